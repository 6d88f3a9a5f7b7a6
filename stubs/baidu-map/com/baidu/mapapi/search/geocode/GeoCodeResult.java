// Stand-in for the Baidu Map SDK: a kind of answer the listener declares; the stand-in never gives it (geocode is not called).
package com.baidu.mapapi.search.geocode;

public class GeoCodeResult {
}
