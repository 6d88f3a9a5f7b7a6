/*
 * Binds the l_select_company layout into typed fields: a LinearLayout root containing a close
 * ImageView, a ListView and a title TextView. inflate builds the view tree and passes it to bind.
 * bind resolves the children by id in field order and throws NullPointerException naming the first
 * absent one. The returned object is immutable, and getRoot and llHintDialogMain give back the
 * same root view.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

/**
 * 选择公司Dialog
 */
public final class LSelectCompanyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivSelectCompanyClose;

    /**
     * This field holds the root itself rather than a child, because bind fills it from a cast of
     * rootView.
     */
    @NonNull
    public final LinearLayout llHintDialogMain;

    @NonNull
    public final ListView lvSelectCompanyList;

    @NonNull
    public final TextView tvHintDialogTitle;

    private LSelectCompanyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelectCompanyClose,
                                  @NonNull LinearLayout llHintDialogMain, @NonNull ListView lvSelectCompanyList,
                                  @NonNull TextView tvHintDialogTitle) {
        this.rootView = rootView;
        this.ivSelectCompanyClose = ivSelectCompanyClose;
        this.llHintDialogMain = llHintDialogMain;
        this.lvSelectCompanyList = lvSelectCompanyList;
        this.tvHintDialogTitle = tvHintDialogTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LSelectCompanyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LSelectCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // parent is used only for layout params during inflation. Attaching, when asked for, is
        // done by the explicit addView and requires parent to be non-null.
        View root = inflater.inflate(R.layout.l_select_company, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LSelectCompanyBinding bind(@NonNull View rootView) {
        // Each lookup sets id first, so a break out of the block leaves the failing id for the
        // message.
        int id;
        missingId:
        {
            id = R.id.iv_select_company_close;
            ImageView ivSelectCompanyClose = rootView.findViewById(id);
            if (ivSelectCompanyClose == null) {
                break missingId;
            }

            // No lookup is done for this field; the root is cast instead. The cast throws
            // ClassCastException here if the root is not a LinearLayout, after only the close icon
            // has been checked.
            LinearLayout llHintDialogMain = (LinearLayout) rootView;

            id = R.id.lv_select_company_list;
            ListView lvSelectCompanyList = rootView.findViewById(id);
            if (lvSelectCompanyList == null) {
                break missingId;
            }

            id = R.id.tv_hint_dialog_title;
            TextView tvHintDialogTitle = rootView.findViewById(id);
            if (tvHintDialogTitle == null) {
                break missingId;
            }

            return new LSelectCompanyBinding((LinearLayout) rootView, ivSelectCompanyClose, llHintDialogMain,
                    lvSelectCompanyList, tvHintDialogTitle);
        }
        // Example: if the ListView is absent, id is R.id.lv_select_company_list and the message
        // ends with that resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
