// Stand-in for the Baidu Map SDK: POI search over the place file (search/places.json), answered on the main looper.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int PAGE_CAPACITY = 10;
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /**
     * Places of the city ("西安" and "西安市" are the same) whose name, address or kind holds the keyword,
     * name matches first, at most one page.
     */
    public boolean searchInCity(PoiCitySearchOption option) {
        String city = option.city.trim().replaceAll("市$", "");
        String key = option.keyword.trim().toLowerCase();
        List<PoiInfo> byName = new ArrayList<>(), byOther = new ArrayList<>();
        for (Places.Place p : Places.all()) {
            if (city.isEmpty() || !p.city.replaceAll("市$", "").equals(city)) continue;
            if (p.name.toLowerCase().contains(key)) byName.add(p.toPoiInfo());
            else if (p.address.toLowerCase().contains(key) || p.tag.contains(key)) byOther.add(p.toPoiInfo());
        }
        byName.addAll(byOther);
        List<PoiInfo> found = byName.isEmpty() ? null : new ArrayList<>(byName.subList(0, Math.min(PAGE_CAPACITY, byName.size())));
        OnGetPoiSearchResultListener l = listener;
        if (l != null) new Handler(Looper.getMainLooper()).post(() -> l.onGetPoiResult(new PoiResult(found)));
        return true;
    }

    /** Releases the listener; searches after this deliver nothing. */
    public void destroy() {
        listener = null;
    }
}
