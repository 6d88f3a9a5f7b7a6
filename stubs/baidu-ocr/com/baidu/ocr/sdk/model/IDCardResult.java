// Stand-in for the Baidu OCR SDK: an ID-card result (the stand-in never produces one).
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    /**
     * Nothing fills these fields, so each getter gives null here, while the SDK fills them from
     * the service's answer.
     */
    private String imageStatus;
    private Word name;
    private Word idNumber;
    private Word birthday;
    private Word address;
    private Word issueAuthority;
    private Word signDate;
    private Word expiryDate;

    public String getImageStatus() {
        return imageStatus;
    }

    public Word getName() {
        return name;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getAddress() {
        return address;
    }

    public Word getIssueAuthority() {
        return issueAuthority;
    }

    public Word getSignDate() {
        return signDate;
    }

    public Word getExpiryDate() {
        return expiryDate;
    }
}
