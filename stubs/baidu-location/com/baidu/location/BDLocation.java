// Stand-in for the Baidu Location SDK: one fix, built by LocationClient from its position setting.
package com.baidu.location;

public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final float radius;
    private final String province;
    private final String city;
    private final Address address;

    BDLocation(double latitude, double longitude, float radius, String province, String city, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
        this.province = province;
        this.city = city;
        this.address = new Address(address);
    }

    public double getLatitude() { return latitude; }

    public double getLongitude() { return longitude; }

    /** Accuracy radius in metres. */
    public float getRadius() { return radius; }

    public String getProvince() { return province; }

    public String getCity() { return city; }

    public Address getAddress() { return address; }
}
