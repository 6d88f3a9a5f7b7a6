/*
 * Binds the l_search_client_dialog layout: a LinearLayout root with a RecyclerView and a
 * CustomTextView. inflate creates the view tree and calls bind, which looks up both children by
 * id. If either is missing, bind throws NullPointerException naming the first one; otherwise it
 * returns an immutable holder of the three views.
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
import com.cloud.oa.widget.custom.CustomTextView;

/**
 * 搜索客户弹框
 */
public final class LSearchClientDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvSearchClientDialog;

    @NonNull
    public final CustomTextView tvNameSearchBox;

    private LSearchClientDialogBinding(@NonNull LinearLayout rootView,
                                       @NonNull RecyclerView rvSearchClientDialog,
                                       @NonNull CustomTextView tvNameSearchBox) {
        this.rootView = rootView;
        this.rvSearchClientDialog = rvSearchClientDialog;
        this.tvNameSearchBox = tvNameSearchBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LSearchClientDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LSearchClientDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated without attaching, so the addView below is the only attach step. A
        // true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.l_search_client_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LSearchClientDialogBinding bind(@NonNull View rootView) {
        // The lookup order, list first and then search box, decides which id is reported when both
        // are missing; id keeps the one being tried.
        int id;
        missingId:
        {
            id = R.id.rv_search_client_dialog;
            RecyclerView rvSearchClientDialog = rootView.findViewById(id);
            if (rvSearchClientDialog == null) {
                break missingId;
            }

            id = R.id.tvNameSearchBox;
            CustomTextView tvNameSearchBox = rootView.findViewById(id);
            if (tvNameSearchBox == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a root of another type throws
            // ClassCastException even when both children are found.
            return new LSearchClientDialogBinding((LinearLayout) rootView, rvSearchClientDialog, tvNameSearchBox);
        }
        // Example: without tvNameSearchBox, id is R.id.tvNameSearchBox and its full resource name
        // ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
