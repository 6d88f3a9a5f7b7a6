/*
 * Binds the l_select_list_dialog layout: a LinearLayout root with a top ImageView, a RecyclerView
 * list and a title TextView. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves the three children by id and throws NullPointerException with the first missing
 * id's resource name. llSelectListDialogMain is the root itself, so the root is reachable both
 * through getRoot and through that field.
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

import com.cloud.oa.R;

/**
 * 列表选择框Dialog
 */
public final class LSelectListDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivHintDialogTopPic;

    /**
     * This is set from the cast root, not from a child lookup, so it is the same view that getRoot
     * returns.
     */
    @NonNull
    public final LinearLayout llSelectListDialogMain;

    @NonNull
    public final RecyclerView rvSelectListDialogList;

    @NonNull
    public final TextView tvSelectListDialogTitle;

    private LSelectListDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHintDialogTopPic,
                                     @NonNull LinearLayout llSelectListDialogMain,
                                     @NonNull RecyclerView rvSelectListDialogList,
                                     @NonNull TextView tvSelectListDialogTitle) {
        this.rootView = rootView;
        this.ivHintDialogTopPic = ivHintDialogTopPic;
        this.llSelectListDialogMain = llSelectListDialogMain;
        this.rvSelectListDialogList = rvSelectListDialogList;
        this.tvSelectListDialogTitle = tvSelectListDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LSelectListDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LSelectListDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                   boolean attachToParent) {
        // attachToParent is never forwarded to the inflater. parent shapes the layout params, and
        // the addView below does the attaching, which needs a non-null parent.
        View root = inflater.inflate(R.layout.l_select_list_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LSelectListDialogBinding bind(@NonNull View rootView) {
        // id is assigned before every lookup, so after a break it identifies the absent view.
        int id;
        missingId:
        {
            id = R.id.iv_hint_dialog_top_pic;
            ImageView ivHintDialogTopPic = rootView.findViewById(id);
            if (ivHintDialogTopPic == null) {
                break missingId;
            }

            // This throws ClassCastException if the root is not a LinearLayout. It runs after the
            // image lookup and before the list and title lookups.
            LinearLayout llSelectListDialogMain = (LinearLayout) rootView;

            id = R.id.rv_select_list_dialog_list;
            RecyclerView rvSelectListDialogList = rootView.findViewById(id);
            if (rvSelectListDialogList == null) {
                break missingId;
            }

            id = R.id.tv_select_list_dialog_title;
            TextView tvSelectListDialogTitle = rootView.findViewById(id);
            if (tvSelectListDialogTitle == null) {
                break missingId;
            }

            return new LSelectListDialogBinding((LinearLayout) rootView, ivHintDialogTopPic, llSelectListDialogMain,
                    rvSelectListDialogList, tvSelectListDialogTitle);
        }
        // Example: if the title is missing, id is R.id.tv_select_list_dialog_title and its
        // resource name ends the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
