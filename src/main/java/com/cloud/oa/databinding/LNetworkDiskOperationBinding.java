/*
 * Wraps the views of the l_network_disk_operation layout in one immutable object: a LinearLayout
 * root holding five TextViews. Both inflate overloads build the view tree and pass it to bind,
 * which finds each required child by id. bind can also be called on a view that is already
 * inflated. If any child is missing, bind throws instead of returning a partly filled binding.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class LNetworkDiskOperationBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is not a child view: bind casts the root itself and passes it both here and as
     * rootView, so both fields hold the same LinearLayout.
     */
    @NonNull
    public final LinearLayout llMain;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvDownload;

    @NonNull
    public final TextView tvMove;

    @NonNull
    public final TextView tvReName;

    @NonNull
    public final TextView tvSelectAll;

    private LNetworkDiskOperationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
                                         @NonNull TextView tvDelete, @NonNull TextView tvDownload, @NonNull TextView tvMove,
                                         @NonNull TextView tvReName, @NonNull TextView tvSelectAll) {
        this.rootView = rootView;
        this.llMain = llMain;
        this.tvDelete = tvDelete;
        this.tvDownload = tvDownload;
        this.tvMove = tvMove;
        this.tvReName = tvReName;
        this.tvSelectAll = tvSelectAll;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LNetworkDiskOperationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LNetworkDiskOperationBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent applies its layout params, but attaching is done by the addView
        // below. If attachToParent is true and parent is null, addView throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.l_network_disk_operation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LNetworkDiskOperationBinding bind(@NonNull View rootView) {
        LinearLayout llMain = (LinearLayout) rootView;

        int id;
        // Each lookup sets id before it runs, so a break leaves the missing view's id for the
        // message below. Only the first missing view in this order is reported.
        missingId:
        {
            id = R.id.tvDelete;
            TextView tvDelete = rootView.findViewById(id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            TextView tvDownload = rootView.findViewById(id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tvMove;
            TextView tvMove = rootView.findViewById(id);
            if (tvMove == null) {
                break missingId;
            }

            id = R.id.tvReName;
            TextView tvReName = rootView.findViewById(id);
            if (tvReName == null) {
                break missingId;
            }

            id = R.id.tvSelectAll;
            TextView tvSelectAll = rootView.findViewById(id);
            if (tvSelectAll == null) {
                break missingId;
            }

            return new LNetworkDiskOperationBinding((LinearLayout) rootView, llMain, tvDelete, tvDownload, tvMove,
                    tvReName, tvSelectAll);
        }
        // Example: if tvMove is absent, id is R.id.tvMove and the message ends with that id's
        // resource name in package:id/entry form.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
