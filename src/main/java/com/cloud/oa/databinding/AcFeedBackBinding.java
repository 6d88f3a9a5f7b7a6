/*
 * Binds the ac_feed_back layout, whose root is a LinearLayout, to a submit button, a content field
 * with a counter text, a photo grid, a voice image and a RecyclerView of feedback types. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to the parent, and
 * then delegate to bind. bind returns an instance only after all six lookups succeed; otherwise it
 * throws an exception naming the first absent ID.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.cloud.oa.widget.GridViewFullHeight;

public final class AcFeedBackBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnFeedBacksubmit;

    @NonNull
    public final EditText etFeedBackContent;

    /**
     * Typed as the project's GridViewFullHeight, so the view carrying this ID must be that class
     * or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final GridViewFullHeight gvFeedBackPhoto;

    @NonNull
    public final ImageView ivFeedBackVoice;

    @NonNull
    public final RecyclerView rvFeedBackType;

    @NonNull
    public final TextView tvFeedBackContentNum;

    private AcFeedBackBinding(@NonNull LinearLayout rootView, @NonNull Button btnFeedBacksubmit,
            @NonNull EditText etFeedBackContent, @NonNull GridViewFullHeight gvFeedBackPhoto,
            @NonNull ImageView ivFeedBackVoice, @NonNull RecyclerView rvFeedBackType,
            @NonNull TextView tvFeedBackContentNum) {
        this.rootView = rootView;
        this.btnFeedBacksubmit = btnFeedBacksubmit;
        this.etFeedBackContent = etFeedBackContent;
        this.gvFeedBackPhoto = gvFeedBackPhoto;
        this.ivFeedBackVoice = ivFeedBackVoice;
        this.rvFeedBackType = rvFeedBackType;
        this.tvFeedBackContentNum = tvFeedBackContentNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AcFeedBackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens below, and only when
        // attachToParent is true, in which case parent must not be null.
        View root = inflater.inflate(R.layout.ac_feed_back, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcFeedBackBinding bind(@NonNull View rootView) {
        int id;
        // The six lookups run in a fixed order. The first null result breaks out with id still
        // holding that view's ID, and every later lookup is skipped.
        missingId: {
            // These IDs come from com.star.kyqq.R, so each value must match the ID the inflated
            // layout gives the view.
            id = com.star.kyqq.R.id.btnFeedBacksubmit;
            Button btnFeedBacksubmit = rootView.findViewById(id);
            if (btnFeedBacksubmit == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.etFeedBackContent;
            EditText etFeedBackContent = rootView.findViewById(id);
            if (etFeedBackContent == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.gvFeedBackPhoto;
            GridViewFullHeight gvFeedBackPhoto = rootView.findViewById(id);
            if (gvFeedBackPhoto == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.ivFeedBackVoice;
            ImageView ivFeedBackVoice = rootView.findViewById(id);
            if (ivFeedBackVoice == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.rvFeedBackType;
            RecyclerView rvFeedBackType = rootView.findViewById(id);
            if (rvFeedBackType == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvFeedBackContentNum;
            TextView tvFeedBackContentNum = rootView.findViewById(id);
            if (tvFeedBackContentNum == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException even though
            // all children were found.
            return new AcFeedBackBinding((LinearLayout) rootView, btnFeedBacksubmit,
                    etFeedBackContent, gvFeedBackPhoto, ivFeedBackVoice, rvFeedBackType,
                    tvFeedBackContentNum);
        }
        // Reached only when a lookup failed. The numeric ID is turned into its full resource name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
