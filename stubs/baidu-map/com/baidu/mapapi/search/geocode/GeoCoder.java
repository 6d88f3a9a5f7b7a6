// Stand-in for the Baidu Map SDK: reverse geocoding over the place file (search/places.json), answered on the main looper.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class GeoCoder {
    private static final int PAGE_CAPACITY = 10;
    /** Farther than this from every known place, a point gets no address. */
    private static final double ADDRESS_RANGE = 50000;
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    /** Address: the nearest known place's; places: those within the radius, nearest first, at most one page. */
    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        List<Places.Place> near = new ArrayList<>(Places.all());
        near.sort(Comparator.comparingDouble(p -> DistanceUtil.getDistance(option.location, p.location)));
        String address = near.isEmpty() || DistanceUtil.getDistance(option.location, near.get(0).location) > ADDRESS_RANGE
                ? "" : near.get(0).address;
        List<PoiInfo> pois = new ArrayList<>();
        for (Places.Place p : near) {
            if (pois.size() == PAGE_CAPACITY || DistanceUtil.getDistance(option.location, p.location) > option.radius) break;
            pois.add(p.toPoiInfo());
        }
        ReverseGeoCodeResult result = new ReverseGeoCodeResult(option.location, address, pois);
        OnGetGeoCoderResultListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGetReverseGeoCodeResult(result));
        return true;
    }

    /** Releases the listener; searches after this deliver nothing. */
    public void destroy() {
        listener = null;
    }
}
