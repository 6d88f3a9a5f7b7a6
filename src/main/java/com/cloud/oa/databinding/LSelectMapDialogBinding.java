/*
 * Binds the l_select_map_dialog layout: a LinearLayout root holding four TextViews, one of them a
 * cancel view. inflate creates the view tree and calls bind, which finds each TextView by id. If
 * one is absent, bind throws NullPointerException naming the first; otherwise it returns an
 * immutable holder whose fields are the found views.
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

/**
 * 选择地图
 */
public final class LSelectMapDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSelectMapDialogBaidu;

    @NonNull
    public final TextView tvSelectMapDialogCancel;

    @NonNull
    public final TextView tvSelectMapDialogGaode;

    @NonNull
    public final TextView tvSelectMapDialogTengxun;

    private LSelectMapDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelectMapDialogBaidu,
                                    @NonNull TextView tvSelectMapDialogCancel, @NonNull TextView tvSelectMapDialogGaode,
                                    @NonNull TextView tvSelectMapDialogTengxun) {
        this.rootView = rootView;
        this.tvSelectMapDialogBaidu = tvSelectMapDialogBaidu;
        this.tvSelectMapDialogCancel = tvSelectMapDialogCancel;
        this.tvSelectMapDialogGaode = tvSelectMapDialogGaode;
        this.tvSelectMapDialogTengxun = tvSelectMapDialogTengxun;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LSelectMapDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LSelectMapDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The view is inflated with attachToParent false, so parent only supplies layout params.
        // The addView below does any attaching and needs parent to be non-null.
        View root = inflater.inflate(R.layout.l_select_map_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LSelectMapDialogBinding bind(@NonNull View rootView) {
        // Lookups run in field-declaration order, and id keeps the one in progress. When several
        // views are missing, only the first in this order is reported.
        int id;
        missingId:
        {
            id = R.id.tv_select_map_dialog_baidu;
            TextView tvSelectMapDialogBaidu = rootView.findViewById(id);
            if (tvSelectMapDialogBaidu == null) {
                break missingId;
            }

            id = R.id.tv_select_map_dialog_cancel;
            TextView tvSelectMapDialogCancel = rootView.findViewById(id);
            if (tvSelectMapDialogCancel == null) {
                break missingId;
            }

            id = R.id.tv_select_map_dialog_gaode;
            TextView tvSelectMapDialogGaode = rootView.findViewById(id);
            if (tvSelectMapDialogGaode == null) {
                break missingId;
            }

            id = R.id.tv_select_map_dialog_tengxun;
            TextView tvSelectMapDialogTengxun = rootView.findViewById(id);
            if (tvSelectMapDialogTengxun == null) {
                break missingId;
            }

            // The root is cast only after all four lookups succeed. A non-LinearLayout root
            // therefore fails with ClassCastException rather than the missing-view message.
            return new LSelectMapDialogBinding((LinearLayout) rootView, tvSelectMapDialogBaidu,
                    tvSelectMapDialogCancel, tvSelectMapDialogGaode, tvSelectMapDialogTengxun);
        }
        // Example: if only the cancel view is absent, id is R.id.tv_select_map_dialog_cancel and
        // the message ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
