// Stand-in for the Baidu Location SDK: reports the position given by a setting (no GPS, no server).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * The position setting: JVM system properties, read again for every fix (coordinates are taken to be
 * in the option's coorType, bd09ll for every caller):
 * <pre>
 *   baidu.location.lat       latitude   (default 34.2658)
 *   baidu.location.lng       longitude  (default 108.9541)
 *   baidu.location.addr      address    (default "中国陕西省西安市碑林区东大街")
 *   baidu.location.province  province   (default "陕西省")
 *   baidu.location.city      city       (default "西安市")
 *   baidu.location.radius    accuracy in metres (default 30)
 * </pre>
 * Tests set them with -D... or {@link #setTestLocation}. Fixes reach the listeners on the main looper:
 * one after start()/restart(), then one every scanSpan ms (scanSpan >= 1000, not onceLocation) until stop().
 */
public class LocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private final Runnable deliver = this::deliver;

    public LocationClient(Context context) {
    }

    /** Sets the position setting (the system properties above). */
    public static void setTestLocation(double lat, double lng, String province, String city, String addr) {
        System.setProperty("baidu.location.lat", String.valueOf(lat));
        System.setProperty("baidu.location.lng", String.valueOf(lng));
        System.setProperty("baidu.location.province", province);
        System.setProperty("baidu.location.city", city);
        System.setProperty("baidu.location.addr", addr);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (!listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public LocationClientOption getLocOption() {
        return option;
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (started) return;
        started = true;
        main.post(deliver);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(deliver);
    }

    public void restart() {
        stop();
        start();
    }

    private void deliver() {
        if (!started) return;
        BDLocation fix = new BDLocation(
                Double.parseDouble(System.getProperty("baidu.location.lat", "34.2658")),
                Double.parseDouble(System.getProperty("baidu.location.lng", "108.9541")),
                Float.parseFloat(System.getProperty("baidu.location.radius", "30")),
                System.getProperty("baidu.location.province", "陕西省"),
                System.getProperty("baidu.location.city", "西安市"),
                option.isNeedAddress ? System.getProperty("baidu.location.addr", "中国陕西省西安市碑林区东大街") : null);
        boolean again = option.scanSpan >= 1000 && !option.onceLocation;
        if (!again) started = false;
        for (BDAbstractLocationListener l : new ArrayList<>(listeners)) l.onReceiveLocation(fix);
        if (again && started) main.postDelayed(deliver, option.scanSpan);
    }
}
