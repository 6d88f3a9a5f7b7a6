// Stand-in for the Baidu Map SDK: a kind of answer the listener declares; the stand-in's searches never give it.
package com.baidu.mapapi.search.poi;

public class PoiDetailResult {
}
