/*
 * Binds the fg_network_disk_list layout, whose root must be a FrameLayout. Alongside three plain
 * child views it holds a nested LNetworkDiskOperationBinding built from the view with id
 * operationLayout. inflate inflates the layout, optionally attaches it, and calls bind. bind
 * checks the children in order and throws at the first missing id.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class FgNetworkDiskListBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final LinearLayout llDataEmpty;

    /**
     * A nested binding rather than a View, so its own children are reached through this object;
     * bind creates it from the operationLayout view.
     */
    @NonNull
    public final LNetworkDiskOperationBinding operationLayout;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvDataEmptyAdd;

    private FgNetworkDiskListBinding(@NonNull FrameLayout rootView,
            @NonNull LinearLayout llDataEmpty, @NonNull LNetworkDiskOperationBinding operationLayout,
            @NonNull RecyclerView rvList, @NonNull TextView tvDataEmptyAdd) {
        this.rootView = rootView;
        this.llDataEmpty = llDataEmpty;
        this.operationLayout = operationLayout;
        this.rvList = rvList;
        this.tvDataEmptyAdd = tvDataEmptyAdd;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FgNetworkDiskListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FgNetworkDiskListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Returns the FrameLayout root itself because attach is false; parent must be non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.fg_network_disk_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FgNetworkDiskListBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = com.star.kyqq.R.id.llDataEmpty;
            LinearLayout llDataEmpty = rootView.findViewById(id);
            if (llDataEmpty == null) {
                break missingId;
            }

            id = R.id.operationLayout;
            // Kept as a plain View because only the nested binding needs it; its type is checked
            // by LNetworkDiskOperationBinding.bind, not here.
            View operationLayout = rootView.findViewById(id);
            if (operationLayout == null) {
                break missingId;
            }
            // The nested bind runs before rvList and tvDataEmptyAdd are checked, so any failure it
            // raises surfaces first.
            LNetworkDiskOperationBinding binding_operationLayout = LNetworkDiskOperationBinding.bind(operationLayout);

            // This id and the two after operationLayout come from com.cloud.oa.R, while
            // llDataEmpty's comes from com.star.kyqq.R.
            id = R.id.rvList;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tvDataEmptyAdd;
            TextView tvDataEmptyAdd = rootView.findViewById(id);
            if (tvDataEmptyAdd == null) {
                break missingId;
            }

            // The root is cast to FrameLayout only after every lookup has succeeded.
            return new FgNetworkDiskListBinding((FrameLayout) rootView, llDataEmpty,
                    binding_operationLayout, rvList, tvDataEmptyAdd);
        }
        // The resource name of the id that was not found is used for the NullPointerException
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
