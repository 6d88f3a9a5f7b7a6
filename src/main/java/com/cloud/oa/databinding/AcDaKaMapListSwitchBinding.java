/*
 * Binds the ac_da_ka_map_list_switch layout, whose root is a LinearLayout, to a switch control
 * made of an image, a container and a text, plus a Baidu MapView, a RecyclerView list, a date text
 * and an empty-list hint. Inflation through either overload ends in bind. bind resolves the seven
 * children in order and returns a populated instance only if all are present; otherwise it throws
 * an exception naming the first missing ID.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.baidu.mapapi.map.MapView;
import com.cloud.oa.R;

public final class AcDaKaMapListSwitchBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivDaKaMapListSwitch;

    @NonNull
    public final LinearLayout llDaKaMapListSwitch;

    /**
     * The map view is held only as a reference; this binding calls none of its lifecycle methods.
     */
    @NonNull
    public final MapView mvDaKaMapList;

    @NonNull
    public final RecyclerView rvDaKaMapList;

    @NonNull
    public final TextView tvDaKaMapListDate;

    @NonNull
    public final TextView tvDaKaMapListEmptyHint;

    @NonNull
    public final TextView tvDaKaMapListSwitch;

    private AcDaKaMapListSwitchBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivDaKaMapListSwitch, @NonNull LinearLayout llDaKaMapListSwitch,
            @NonNull MapView mvDaKaMapList, @NonNull RecyclerView rvDaKaMapList,
            @NonNull TextView tvDaKaMapListDate, @NonNull TextView tvDaKaMapListEmptyHint,
            @NonNull TextView tvDaKaMapListSwitch) {
        this.rootView = rootView;
        this.ivDaKaMapListSwitch = ivDaKaMapListSwitch;
        this.llDaKaMapListSwitch = llDaKaMapListSwitch;
        this.mvDaKaMapList = mvDaKaMapList;
        this.rvDaKaMapList = rvDaKaMapList;
        this.tvDaKaMapListDate = tvDaKaMapListDate;
        this.tvDaKaMapListEmptyHint = tvDaKaMapListEmptyHint;
        this.tvDaKaMapListSwitch = tvDaKaMapListSwitch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcDaKaMapListSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A true attachToParent with a null parent makes parent.addView throw a NullPointerException.
     * The root is inflated without attaching and added afterwards, so root is the layout's own
     * root.
     */
    @NonNull
    public static AcDaKaMapListSwitchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_da_ka_map_list_switch, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcDaKaMapListSwitchBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before calling findViewById, so when a lookup breaks out, id
        // names the view that was missing.
        missingId: {
            // This first ID comes from the imported R, while the remaining IDs come from
            // com.star.kyqq.R. Each value must match the ID in the inflated layout for its lookup
            // to succeed.
            id = R.id.ivDaKaMapListSwitch;
            ImageView ivDaKaMapListSwitch = rootView.findViewById(id);
            if (ivDaKaMapListSwitch == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.llDaKaMapListSwitch;
            LinearLayout llDaKaMapListSwitch = rootView.findViewById(id);
            if (llDaKaMapListSwitch == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.mvDaKaMapList;
            MapView mvDaKaMapList = rootView.findViewById(id);
            if (mvDaKaMapList == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.rvDaKaMapList;
            RecyclerView rvDaKaMapList = rootView.findViewById(id);
            if (rvDaKaMapList == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvDaKaMapListDate;
            TextView tvDaKaMapListDate = rootView.findViewById(id);
            if (tvDaKaMapListDate == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvDaKaMapListEmptyHint;
            TextView tvDaKaMapListEmptyHint = rootView.findViewById(id);
            if (tvDaKaMapListEmptyHint == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvDaKaMapListSwitch;
            TextView tvDaKaMapListSwitch = rootView.findViewById(id);
            if (tvDaKaMapListSwitch == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after every child is found. A different root
            // type throws ClassCastException.
            return new AcDaKaMapListSwitchBinding((LinearLayout) rootView, ivDaKaMapListSwitch,
                    llDaKaMapListSwitch, mvDaKaMapList, rvDaKaMapList, tvDaKaMapListDate,
                    tvDaKaMapListEmptyHint, tvDaKaMapListSwitch);
        }
        // Looks up the resource name of the ID that failed, so the message carries the full name
        // instead of the integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
