/*
 * Binds the l_select_department layout: a LinearLayout root with a close ImageView, a RecyclerView
 * and a title TextView. inflate creates the view tree and calls bind. bind checks each child by
 * id, in the order the fields are declared, and throws NullPointerException naming the first
 * missing one. The close icon and title use the same ids, iv_select_company_close and
 * tv_hint_dialog_title, as LSelectCompanyBinding.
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
 * 选择部门Dialog
 */
public final class LSelectDepartmentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelectCompanyClose;

    /**
     * This is the same object as rootView: bind assigns the cast root to both.
     */
    @NonNull
    public final LinearLayout llHintDialogMain;

    @NonNull
    public final RecyclerView rvSelectDepartment;

    @NonNull
    public final TextView tvHintDialogTitle;

    private LSelectDepartmentBinding(@NonNull LinearLayout rootView,
                                     @NonNull ImageView ivSelectCompanyClose,
                                     @NonNull LinearLayout llHintDialogMain,
                                     @NonNull RecyclerView rvSelectDepartment,
                                     @NonNull TextView tvHintDialogTitle) {
        this.rootView = rootView;
        this.ivSelectCompanyClose = ivSelectCompanyClose;
        this.llHintDialogMain = llHintDialogMain;
        this.rvSelectDepartment = rvSelectDepartment;
        this.tvHintDialogTitle = tvHintDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses parent for layout params only. Attaching is left to addView, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.l_select_department, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LSelectDepartmentBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress so that the exception below can name it.
        int id;
        missingId:
        {
            id = R.id.iv_select_company_close;
            ImageView ivSelectCompanyClose = rootView.findViewById(id);
            if (ivSelectCompanyClose == null) {
                break missingId;
            }

            // This field is a cast rather than a lookup. A root that is not a LinearLayout throws
            // ClassCastException here, after the close icon lookup has passed.
            LinearLayout llHintDialogMain = (LinearLayout) rootView;

            id = R.id.rv_select_department;
            RecyclerView rvSelectDepartment = rootView.findViewById(id);
            if (rvSelectDepartment == null) {
                break missingId;
            }

            id = R.id.tv_hint_dialog_title;
            TextView tvHintDialogTitle = rootView.findViewById(id);
            if (tvHintDialogTitle == null) {
                break missingId;
            }

            return new LSelectDepartmentBinding((LinearLayout) rootView, ivSelectCompanyClose, llHintDialogMain,
                    rvSelectDepartment, tvHintDialogTitle);
        }
        // This is reached only by a break. For example, a missing RecyclerView yields a message
        // ending in the name of R.id.rv_select_department.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
