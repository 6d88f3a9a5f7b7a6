// Stand-in for the Baidu Map SDK: a plain map view; no tiles, markers and the info window are placed at their points.
package com.baidu.mapapi.map;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;

public class MapView extends FrameLayout {
    private final BaiduMap map = new BaiduMap(this);

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFF2EFE9); // land colour
    }

    public BaiduMap getMap() { return map; }

    /**
     * Ignored here, whereas the SDK's MapView shows or hides its zoom buttons.
     */
    public void showZoomControls(boolean show) {}

    /**
     * Ignored here, whereas the SDK shows or hides the map's scale bar.
     */
    public void showScaleControl(boolean show) {}

    /**
     * No logo is drawn, so the position is ignored; the SDK moves its logo there.
     */
    public void setLogoPosition(LogoPosition position) {}

    /**
     * Empty here, like onPause and onDestroy below; the SDK's view resumes and pauses its map
     * rendering and releases the map on destroy.
     */
    public void onResume() {}

    public void onPause() {}

    public void onDestroy() {}

    /** Child layout params: the point a child stands on (bottom centre) and its y offset. */
    private static final class Pin extends FrameLayout.LayoutParams {
        final LatLng at;
        final int dy;

        Pin(LatLng at, int dy) {
            super(WRAP_CONTENT, WRAP_CONTENT);
            this.at = at;
            this.dy = dy;
        }
    }

    /** Rebuilds the children from the map's markers and info window. */
    void refresh() {
        removeAllViews();
        for (Overlay overlay : map.overlays) {
            if (!(overlay instanceof Marker)) continue;
            Marker marker = (Marker) overlay;
            ImageView image = new ImageView(getContext());
            if (marker.icon != null && marker.icon.bitmap != null) image.setImageBitmap(marker.icon.bitmap);
            else if (marker.icon != null) image.setImageResource(marker.icon.resId);
            image.setOnClickListener(v -> {
                if (map.markerClickListener != null) map.markerClickListener.onMarkerClick(marker);
            });
            addView(image, new Pin(marker.position, 0));
        }
        if (map.infoWindow != null) {
            View window = map.infoWindow.view;
            if (window.getParent() instanceof ViewGroup) ((ViewGroup) window.getParent()).removeView(window);
            addView(window, new Pin(map.infoWindow.position, map.infoWindow.yOffset));
        }
    }

    /** Web Mercator: world width 256 * 2^zoom pixels, the map status target at the view centre. */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        double scale = 256 * Math.pow(2, map.status.zoom);
        double cx = mercatorX(map.status.target) * scale, cy = mercatorY(map.status.target) * scale;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (!(child.getLayoutParams() instanceof Pin)) continue;
            Pin pin = (Pin) child.getLayoutParams();
            int w = child.getMeasuredWidth(), h = child.getMeasuredHeight();
            int x = (int) Math.round(getWidth() / 2.0 + mercatorX(pin.at) * scale - cx - w / 2.0);
            int y = (int) Math.round(getHeight() / 2.0 + mercatorY(pin.at) * scale - cy + pin.dy);
            child.layout(x, y - h, x + w, y);
        }
    }

    private static double mercatorX(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double mercatorY(LatLng p) {
        double lat = Math.toRadians(Math.max(-85, Math.min(85, p.latitude)));
        return 0.5 - Math.log(Math.tan(Math.PI / 4 + lat / 2)) / (2 * Math.PI);
    }
}
