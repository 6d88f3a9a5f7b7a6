// Stand-in for the Baidu Location SDK: the options LocationClient reads (scan span, once, address wanted).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy }

    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    /** 0: one fix per start(); 1000 ms or more: a fix every scanSpan ms until stop(). */
    int scanSpan;
    boolean onceLocation;
    boolean isNeedAddress;
    boolean isNeedLocationDescribe;

    public LocationMode getLocationMode() { return locationMode; }

    public void setLocationMode(LocationMode mode) { locationMode = mode; }

    public String getCoorType() { return coorType; }

    public void setCoorType(String coorType) { this.coorType = coorType; }

    public void setScanSpan(int scanSpan) { this.scanSpan = scanSpan; }

    public void setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; }

    public void setIsNeedAddress(boolean isNeedAddress) { this.isNeedAddress = isNeedAddress; }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) { this.isNeedLocationDescribe = isNeedLocationDescribe; }
}
