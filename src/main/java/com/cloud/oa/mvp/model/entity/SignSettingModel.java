/*
 * Mutable holder for sign settings as sixteen string fields: morning, afternoon and rest times,
 * special and non-working days, an address with longitude, latitude and addressRange, and late and
 * early limits. Each field has a plain getter and setter. Values are stored as given, with no
 * parsing and no checks across fields.
 */
package com.cloud.oa.mvp.model.entity;

public class SignSettingModel {
    /**
     * Declared apart from its accessors, which sit near the end; like every field, it starts null.
     */
    private String earlierLimitTime;

    public String getSpecialMorning() {
        return specialMorning;
    }

    public void setSpecialMorning(String specialMorning) {
        this.specialMorning = specialMorning;
    }

    public String getAllowLateTimes() {
        return allowLateTimes;
    }

    public void setAllowLateTimes(String allowLateTimes) {
        this.allowLateTimes = allowLateTimes;
    }

    /**
     * Even a count-like value such as allowLateTimes is kept as text, so callers must parse it and
     * handle null or non-numeric input.
     */
    private String allowLateTimes;
    private String restStartTime;
    private String afternoon;
    private String restEndTime;

    public String getRestStartTime() {
        return restStartTime;
    }

    /**
     * There is no check that restStartTime precedes restEndTime or that morning precedes
     * afternoon; the setters accept any string.
     */
    public void setRestStartTime(String restStartTime) {
        this.restStartTime = restStartTime;
    }

    public String getAfternoon() {
        return afternoon;
    }

    public void setAfternoon(String afternoon) {
        this.afternoon = afternoon;
    }

    public String getRestEndTime() {
        return restEndTime;
    }

    public void setRestEndTime(String restEndTime) {
        this.restEndTime = restEndTime;
    }

    public String getMorning() {
        return morning;
    }

    public void setMorning(String morning) {
        this.morning = morning;
    }

    private String morning;

    public String getSpecialWorkDay() {
        return specialWorkDay;
    }

    public void setSpecialWorkDay(String specialWorkDay) {
        this.specialWorkDay = specialWorkDay;
    }

    private String specialWorkDay;

    public String getNoWorkDay() {
        return noWorkDay;
    }

    public void setNoWorkDay(String noWorkDay) {
        this.noWorkDay = noWorkDay;
    }

    private String specialMorning;
    private String noWorkDay;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    private String address;

    /**
     * specialMorning and specialAfternoon are kept apart from morning and afternoon; setting one
     * pair does not change the other.
     */
    private  String specialAfternoon;

    public String getSpecialAfternoon() {
        return specialAfternoon;
    }

    public void setSpecialAfternoon(String specialAfternoon) {
        this.specialAfternoon = specialAfternoon;
    }

    public String getAddressRange() {
        return addressRange;
    }

    public void setAddressRange(String addressRange) {
        this.addressRange = addressRange;
    }

    public String getOtherAddress() {
        return otherAddress;
    }

    public void setOtherAddress(String otherAddress) {
        this.otherAddress = otherAddress;
    }

    /**
     * Coordinates are Strings, so a caller comparing a position against addressRange must first
     * parse longitude, latitude and addressRange; a null or malformed value fails only at that
     * parsing step.
     */
    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLateLimitTime() {
        return lateLimitTime;
    }

    public void setLateLimitTime(String lateLimitTime) {
        this.lateLimitTime = lateLimitTime;
    }

    public String getEarlierLimitTime() {
        return earlierLimitTime;
    }

    public void setEarlierLimitTime(String earlierLimitTime) {
        this.earlierLimitTime = earlierLimitTime;
    }

    private String addressRange;
    private String otherAddress;
    private String longitude;
    private  String latitude;
    private String lateLimitTime;


}
