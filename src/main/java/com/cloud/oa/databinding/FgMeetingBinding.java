/*
 * Wraps the fg_meeting layout, which has no child views bound by id, so the binding holds only its
 * LinearLayout root. inflate inflates and optionally attaches the root, then passes it to bind,
 * which just casts it.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class FgMeetingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The root is the only state; there are no child fields to check.
     */
    private FgMeetingBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FgMeetingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflated with false so the root, not parent, is returned; parent must be non-null when
     * attachToParent is true.
     */
    @NonNull
    public static FgMeetingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fg_meeting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FgMeetingBinding bind(@NonNull View rootView) {
        // With no child lookups to fail, this null check is the only validation, and it names the
        // parameter in the message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a LinearLayout throws ClassCastException here.
        return new FgMeetingBinding((LinearLayout) rootView);
    }
}
