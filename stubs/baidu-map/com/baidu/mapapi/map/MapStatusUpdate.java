// Stand-in for the Baidu Map SDK: a change of map status handed to BaiduMap.setMapStatus.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
