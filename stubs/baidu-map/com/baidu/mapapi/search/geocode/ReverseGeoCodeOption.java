// Stand-in for the Baidu Map SDK: a point to describe and the radius (metres) for its nearby places.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;

public class ReverseGeoCodeOption {
    LatLng location;
    int radius = 1000;

    public ReverseGeoCodeOption location(LatLng location) { this.location = location; return this; }

    public ReverseGeoCodeOption radius(int radius) { this.radius = radius; return this; }

    /** The answer format version; the stand-in has one. */
    public ReverseGeoCodeOption newVersion(int version) { return this; }
}
