// Stand-in for the Baidu OCR SDK: the access token handed to initAccessTokenWithAkSk's listener.
package com.baidu.ocr.sdk.model;

public class AccessToken {
}
