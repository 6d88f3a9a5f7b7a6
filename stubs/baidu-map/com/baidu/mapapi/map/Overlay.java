// Stand-in for the Baidu Map SDK: something added to the map.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
