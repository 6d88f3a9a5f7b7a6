/*
 * Binds nine required children of the fg_my layout to typed fields, with a LinearLayout as the
 * root. inflate inflates the layout without attaching it, adds it to parent if asked, and passes
 * the root to bind. bind checks each child in a fixed order, stops at the first missing one, and
 * throws with that id's resource name; otherwise it builds the immutable binding.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;

public final class FgMyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivMyBirthdayBox;

    /**
     * YLCircleImageView comes from com.android.library; the layout element for ivMyHead must be
     * that class, because bind assigns findViewById's result to this type.
     */
    @NonNull
    public final YLCircleImageView ivMyHead;

    @NonNull
    public final LinearLayout llMyJiFen;

    /**
     * Declared as a FrameLayout, so the layout element with id llMyUserInfo must be a FrameLayout
     * or bind fails with ClassCastException at assignment.
     */
    @NonNull
    public final FrameLayout llMyUserInfo;

    /**
     * Only the RecyclerView reference is held; no adapter is set here.
     */
    @NonNull
    public final RecyclerView rvMyMenu;

    @NonNull
    public final TextView tvMyJiFen;

    @NonNull
    public final TextView tvMyUserName;

    @NonNull
    public final TextView tvMyUserPost;

    @NonNull
    public final TextView tvMyUserSign;

    /**
     * Private, and called only from bind once every argument has been found non-null.
     */
    private FgMyBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyBirthdayBox,
            @NonNull YLCircleImageView ivMyHead, @NonNull LinearLayout llMyJiFen,
            @NonNull FrameLayout llMyUserInfo, @NonNull RecyclerView rvMyMenu,
            @NonNull TextView tvMyJiFen, @NonNull TextView tvMyUserName,
            @NonNull TextView tvMyUserPost, @NonNull TextView tvMyUserSign) {
        this.rootView = rootView;
        this.ivMyBirthdayBox = ivMyBirthdayBox;
        this.ivMyHead = ivMyHead;
        this.llMyJiFen = llMyJiFen;
        this.llMyUserInfo = llMyUserInfo;
        this.rvMyMenu = rvMyMenu;
        this.tvMyJiFen = tvMyJiFen;
        this.tvMyUserName = tvMyUserName;
        this.tvMyUserPost = tvMyUserPost;
        this.tvMyUserSign = tvMyUserSign;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FgMyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FgMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // False keeps the returned view as the layout root for bind; parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.fg_my, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FgMyBinding bind(@NonNull View rootView) {
        int id;
        // Any failed lookup breaks here to the throw, with id left at the id that was not found.
        missingId: {
            id = com.star.kyqq.R.id.ivMyBirthdayBox;
            ImageView ivMyBirthdayBox = rootView.findViewById(id);
            if (ivMyBirthdayBox == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.ivMyHead;
            YLCircleImageView ivMyHead = rootView.findViewById(id);
            if (ivMyHead == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.llMyJiFen;
            LinearLayout llMyJiFen = rootView.findViewById(id);
            if (llMyJiFen == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.llMyUserInfo;
            FrameLayout llMyUserInfo = rootView.findViewById(id);
            if (llMyUserInfo == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.rvMyMenu;
            RecyclerView rvMyMenu = rootView.findViewById(id);
            if (rvMyMenu == null) {
                break missingId;
            }

            // Unlike the other lookups in this method, this id is read from com.cloud.oa.R, so the
            // constant must exist there.
            id = R.id.tvMyJiFen;
            TextView tvMyJiFen = rootView.findViewById(id);
            if (tvMyJiFen == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvMyUserName;
            TextView tvMyUserName = rootView.findViewById(id);
            if (tvMyUserName == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvMyUserPost;
            TextView tvMyUserPost = rootView.findViewById(id);
            if (tvMyUserPost == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvMyUserSign;
            TextView tvMyUserSign = rootView.findViewById(id);
            if (tvMyUserSign == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all nine children are found.
            return new FgMyBinding((LinearLayout) rootView, ivMyBirthdayBox, ivMyHead, llMyJiFen,
                    llMyUserInfo, rvMyMenu, tvMyJiFen, tvMyUserName, tvMyUserPost, tvMyUserSign);
        }
        // Turns the id that was not found into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
