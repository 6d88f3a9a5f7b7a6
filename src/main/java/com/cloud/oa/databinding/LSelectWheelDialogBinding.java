/*
 * Binds the l_select_wheel_dialog layout: a LinearLayout root with cancel and finish TextViews and
 * a WheelView from the com.contrarywind library. inflate builds the view tree and calls bind,
 * which finds each view by id. If one is missing, bind throws NullPointerException naming the
 * first. The resulting binding is immutable.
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
import com.contrarywind.view.WheelView;

/**
 * 滚轮Dialog
 */
public final class LSelectWheelDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvSelectWheelDialogCancel;

    @NonNull
    public final TextView tvSelectWheelDialogFinish;

    @NonNull
    public final WheelView wheelView;

    private LSelectWheelDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView tvSelectWheelDialogCancel,
                                      @NonNull TextView tvSelectWheelDialogFinish, @NonNull WheelView wheelView) {
        this.rootView = rootView;
        this.tvSelectWheelDialogCancel = tvSelectWheelDialogCancel;
        this.tvSelectWheelDialogFinish = tvSelectWheelDialogFinish;
        this.wheelView = wheelView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LSelectWheelDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LSelectWheelDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                    boolean attachToParent) {
        // parent provides layout params only. Attaching happens in the addView below, which
        // requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.l_select_wheel_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LSelectWheelDialogBinding bind(@NonNull View rootView) {
        // id is set before each lookup, so a break leaves the failing view's id for the message.
        int id;
        missingId:
        {
            id = R.id.tv_select_wheel_dialog_cancel;
            TextView tvSelectWheelDialogCancel = rootView.findViewById(id);
            if (tvSelectWheelDialogCancel == null) {
                break missingId;
            }

            id = R.id.tv_select_wheel_dialog_finish;
            TextView tvSelectWheelDialogFinish = rootView.findViewById(id);
            if (tvSelectWheelDialogFinish == null) {
                break missingId;
            }

            // The assignment casts the found view to WheelView. If the view with this id is some
            // other type, ClassCastException is thrown here instead of the missing-view error.
            id = R.id.wheelView;
            WheelView wheelView = rootView.findViewById(id);
            if (wheelView == null) {
                break missingId;
            }

            return new LSelectWheelDialogBinding((LinearLayout) rootView, tvSelectWheelDialogCancel,
                    tvSelectWheelDialogFinish, wheelView);
        }
        // Example: if the wheel is missing, id is R.id.wheelView and the message ends with its
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
