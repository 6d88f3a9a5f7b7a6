/*
 * Binds the l_select_search_type_dialog layout, a LinearLayout root holding one RecyclerView.
 * inflate creates the view tree and calls bind, which finds the RecyclerView by id and returns an
 * immutable holder of the root and the list.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

/**
 * 选择搜索类型Dialog
 */
public final class LSelectSearchTypeDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSearchType;

    private LSelectSearchTypeDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvSearchType) {
        this.rootView = rootView;
        this.rvSearchType = rvSearchType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LSelectSearchTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LSelectSearchTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, and addView attaches when asked. attachToParent
        // true therefore needs a non-null parent.
        View root = inflater.inflate(R.layout.l_select_search_type_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LSelectSearchTypeDialogBinding bind(@NonNull View rootView) {
        // With only one required view there is no labelled block: a failed lookup throws at once,
        // naming R.id.rvSearchType by its resource name.
        int id = R.id.rvSearchType;
        RecyclerView rvSearchType = rootView.findViewById(id);
        if (rvSearchType == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }

        // The root cast happens after the lookup, so a non-LinearLayout root throws
        // ClassCastException only once the list has been found.
        return new LSelectSearchTypeDialogBinding((LinearLayout) rootView, rvSearchType);
    }
}
