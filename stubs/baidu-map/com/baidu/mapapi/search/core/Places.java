// Stand-in for the Baidu Map SDK (not an SDK class): the place file the searches run over, search/places.json on the class path.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Each entry: name, address (province + city + district + street), city, tag (kinds, ";"-separated), lat, lng (bd09ll). */
public final class Places {
    public static final class Place {
        public final String name, address, city, tag;
        public final LatLng location;

        Place(JSONObject o) {
            name = o.optString("name");
            address = o.optString("address");
            city = o.optString("city");
            tag = o.optString("tag");
            location = new LatLng(o.optDouble("lat"), o.optDouble("lng"));
        }

        /** A fresh answer entry, so callers may change it freely. */
        public PoiInfo toPoiInfo() {
            PoiInfo info = new PoiInfo();
            info.name = name;
            info.address = address;
            info.location = location;
            return info;
        }
    }

    private static List<Place> all;

    public static synchronized List<Place> all() {
        if (all == null) {
            List<Place> list = new ArrayList<>();
            try (InputStream in = Places.class.getResourceAsStream("/com/baidu/mapapi/search/places.json")) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
                JSONArray array = new JSONArray(out.toString("UTF-8"));
                for (int i = 0; i < array.length(); i++) list.add(new Place(array.getJSONObject(i)));
            } catch (Exception e) {
                throw new IllegalStateException("places.json missing from the class path", e);
            }
            all = Collections.unmodifiableList(list);
        }
        return all;
    }
}
