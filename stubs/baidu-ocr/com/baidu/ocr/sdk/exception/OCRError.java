// Stand-in for the Baidu OCR SDK: the error a request answers with.
package com.baidu.ocr.sdk.exception;

public class OCRError extends Exception {

    private int errorCode;

    public OCRError() {
    }

    public OCRError(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
