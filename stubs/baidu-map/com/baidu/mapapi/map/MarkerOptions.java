// Stand-in for the Baidu Map SDK: marker settings; drag, perspective and animation have no effect on the plain map.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public final class MarkerOptions extends OverlayOptions {
    public enum MarkerAnimateType { none, jump }

    private LatLng position;
    private BitmapDescriptor icon;
    private int zIndex;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }

    public MarkerOptions icon(BitmapDescriptor icon) { this.icon = icon; return this; }

    public MarkerOptions zIndex(int zIndex) { this.zIndex = zIndex; return this; }

    public MarkerOptions draggable(boolean draggable) { return this; }

    public MarkerOptions perspective(boolean perspective) { return this; }

    public MarkerOptions animateType(MarkerAnimateType type) { return this; }

    @Override
    Overlay create() {
        return new Marker(position, icon, zIndex);
    }
}
