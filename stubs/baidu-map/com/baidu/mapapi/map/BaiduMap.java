// Stand-in for the Baidu Map SDK: the map's state (status, location data, markers, info window, listeners); MapView shows it.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class BaiduMap {
    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }

    /** Reason passed to onMapStatusChangeStart for a change made by code (setMapStatus). */
    private static final int REASON_DEVELOPER_ANIMATION = 3;

    private final MapView view;
    MapStatus status = new MapStatus(new LatLng(39.915, 116.404), 12f);
    final List<Overlay> overlays = new ArrayList<>();
    InfoWindow infoWindow;
    OnMarkerClickListener markerClickListener;
    private OnMapStatusChangeListener statusListener;
    private boolean myLocationEnabled;
    private MyLocationData locationData;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public boolean isMyLocationEnabled() { return myLocationEnabled; }

    public void setMyLocationEnabled(boolean enabled) { myLocationEnabled = enabled; }

    public void setMyLocationData(MyLocationData data) { locationData = data; }

    public void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) { statusListener = listener; }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) { markerClickListener = listener; }

    /** Moves at once; the listener hears start, change and finish before this returns. */
    public void setMapStatus(MapStatusUpdate update) {
        MapStatus to = update.status;
        status = new MapStatus(to.target != null ? to.target : status.target,
                Float.isNaN(to.zoom) ? status.zoom : Math.max(3f, Math.min(21f, to.zoom)));
        if (statusListener != null) {
            statusListener.onMapStatusChangeStart(status, REASON_DEVELOPER_ANIMATION);
            statusListener.onMapStatusChange(status);
            statusListener.onMapStatusChangeFinish(status);
        }
        view.requestLayout();
    }

    public Overlay addOverlay(OverlayOptions options) {
        Overlay overlay = options.create();
        overlays.add(overlay);
        view.refresh();
        return overlay;
    }

    /** Shows one info window, replacing the one shown before. */
    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        view.refresh();
    }

    /** Removes every overlay and the info window. */
    public void clear() {
        overlays.clear();
        infoWindow = null;
        view.refresh();
    }

    /** The map view drawn into a bitmap (screen size while the view is not laid out), handed over on the main looper. */
    public void snapshot(SnapshotReadyCallback callback) {
        int w = view.getWidth() > 0 ? view.getWidth() : view.getResources().getDisplayMetrics().widthPixels;
        int h = view.getHeight() > 0 ? view.getHeight() : view.getResources().getDisplayMetrics().heightPixels;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        new Handler(Looper.getMainLooper()).post(() -> callback.onSnapshotReady(bitmap));
    }
}
