// Stand-in for the Baidu OCR SDK: a generic result carrying the raw JSON (the stand-in never produces one).
package com.baidu.ocr.sdk.model;

public class OcrResponseResult {

    private String jsonRes;

    public String getJsonRes() {
        return jsonRes;
    }
}
