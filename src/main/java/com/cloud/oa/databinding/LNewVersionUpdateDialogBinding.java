/*
 * Binds the l_new_version_update_dialog layout: a LinearLayout root holding two Buttons and two
 * TextViews, exposed as public final fields. inflate builds the view tree and delegates to bind.
 * bind resolves each child by id in a fixed order and throws NullPointerException naming the first
 * one it cannot find. Callers that already have the inflated root can call bind directly, and
 * getRoot returns that same root.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

/**
 * 更新提示dialog
 */
public final class LNewVersionUpdateDialogBinding implements ViewBinding {
    /**
     * This is the inflated root, private and reached only through getRoot; bind sets it by casting
     * the view it was given.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnNewVersionUpdateCancel;

    @NonNull
    public final Button btnNewVersionUpdateConfirm;

    @NonNull
    public final TextView tvNewVersionUpdateContent;

    @NonNull
    public final TextView tvNewVersionUpdateTitle;

    private LNewVersionUpdateDialogBinding(@NonNull LinearLayout rootView,
                                           @NonNull Button btnNewVersionUpdateCancel,
                                           @NonNull Button btnNewVersionUpdateConfirm,
                                           @NonNull TextView tvNewVersionUpdateContent,
                                           @NonNull TextView tvNewVersionUpdateTitle) {
        this.rootView = rootView;
        this.btnNewVersionUpdateCancel = btnNewVersionUpdateCancel;
        this.btnNewVersionUpdateConfirm = btnNewVersionUpdateConfirm;
        this.tvNewVersionUpdateContent = tvNewVersionUpdateContent;
        this.tvNewVersionUpdateTitle = tvNewVersionUpdateTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LNewVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LNewVersionUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is false even when attachToParent is true: parent only supplies
        // layout params here. The explicit addView does the attaching, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.l_new_version_update_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LNewVersionUpdateDialogBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup, so at a break it names the view that was not
        // found.
        int id;
        missingId:
        {
            id = R.id.btn_new_version_update_cancel;
            Button btnNewVersionUpdateCancel = rootView.findViewById(id);
            if (btnNewVersionUpdateCancel == null) {
                break missingId;
            }

            id = R.id.btn_new_version_update_confirm;
            Button btnNewVersionUpdateConfirm = rootView.findViewById(id);
            if (btnNewVersionUpdateConfirm == null) {
                break missingId;
            }

            id = R.id.tv_new_version_update_content;
            TextView tvNewVersionUpdateContent = rootView.findViewById(id);
            if (tvNewVersionUpdateContent == null) {
                break missingId;
            }

            id = R.id.tv_new_version_update_title;
            TextView tvNewVersionUpdateTitle = rootView.findViewById(id);
            if (tvNewVersionUpdateTitle == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all four lookups succeed. A root of
            // another type therefore passes the id checks and then throws ClassCastException.
            return new LNewVersionUpdateDialogBinding((LinearLayout) rootView,
                    btnNewVersionUpdateCancel,
                    btnNewVersionUpdateConfirm,
                    tvNewVersionUpdateContent,
                    tvNewVersionUpdateTitle);
        }
        // This is reached only by a break. For example, a missing confirm button gives a message
        // ending in the resource name of R.id.btn_new_version_update_confirm.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
