/*
 * Binds the ac_customer_service layout, whose root is a FrameLayout, to its search field and
 * search icon, two LinearLayout entries, a content container, a RecyclerView of feedback types and
 * an empty-state text. Both inflate overloads end in bind. bind resolves the seven views in order
 * and either builds the instance or throws an exception naming the first missing ID.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcCustomerServiceBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final EditText etCSSearchContent;

    @NonNull
    public final LinearLayout llAddFeedBack;

    @NonNull
    public final LinearLayout llCustomerServiceContent;

    @NonNull
    public final LinearLayout llMyFeedBack;

    @NonNull
    public final RecyclerView rvCSFeedBackType;

    /**
     * Typed as ImageView, so the view carrying this ID must be an ImageView or a subclass;
     * otherwise the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final ImageView tvCSSearchContent;

    @NonNull
    public final TextView tvCustomerServiceEmpty;

    private AcCustomerServiceBinding(@NonNull FrameLayout rootView,
            @NonNull EditText etCSSearchContent, @NonNull LinearLayout llAddFeedBack,
            @NonNull LinearLayout llCustomerServiceContent, @NonNull LinearLayout llMyFeedBack,
            @NonNull RecyclerView rvCSFeedBackType, @NonNull ImageView tvCSSearchContent,
            @NonNull TextView tvCustomerServiceEmpty) {
        this.rootView = rootView;
        this.etCSSearchContent = etCSSearchContent;
        this.llAddFeedBack = llAddFeedBack;
        this.llCustomerServiceContent = llCustomerServiceContent;
        this.llMyFeedBack = llMyFeedBack;
        this.rvCSFeedBackType = rvCSFeedBackType;
        this.tvCSSearchContent = tvCSSearchContent;
        this.tvCustomerServiceEmpty = tvCustomerServiceEmpty;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AcCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, or parent.addView throws a
     * NullPointerException. The parent is used only for layout params during inflation, and
     * attaching happens separately after inflation.
     */
    @NonNull
    public static AcCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ac_customer_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AcCustomerServiceBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID first, so a break leaves id naming the absent view. Later
        // lookups are skipped once one fails.
        missingId: {
            // IDs are read from com.star.kyqq.R while the layout comes from the imported R. Each
            // value must equal the ID the inflated views actually carry, or findViewById returns
            // null and bind throws for that ID.
            id = com.star.kyqq.R.id.etCSSearchContent;
            EditText etCSSearchContent = rootView.findViewById(id);
            if (etCSSearchContent == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.llAddFeedBack;
            LinearLayout llAddFeedBack = rootView.findViewById(id);
            if (llAddFeedBack == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.llCustomerServiceContent;
            LinearLayout llCustomerServiceContent = rootView.findViewById(id);
            if (llCustomerServiceContent == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.llMyFeedBack;
            LinearLayout llMyFeedBack = rootView.findViewById(id);
            if (llMyFeedBack == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.rvCSFeedBackType;
            RecyclerView rvCSFeedBackType = rootView.findViewById(id);
            if (rvCSFeedBackType == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvCSSearchContent;
            ImageView tvCSSearchContent = rootView.findViewById(id);
            if (tvCSSearchContent == null) {
                break missingId;
            }

            id = com.star.kyqq.R.id.tvCustomerServiceEmpty;
            TextView tvCustomerServiceEmpty = rootView.findViewById(id);
            if (tvCustomerServiceEmpty == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails here with ClassCastException after all seven
            // lookups have succeeded.
            return new AcCustomerServiceBinding((FrameLayout) rootView, etCSSearchContent,
                    llAddFeedBack, llCustomerServiceContent, llMyFeedBack, rvCSFeedBackType,
                    tvCSSearchContent, tvCustomerServiceEmpty);
        }
        // Converts the failing numeric ID into its full resource name so the exception message
        // identifies the view in the layout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
