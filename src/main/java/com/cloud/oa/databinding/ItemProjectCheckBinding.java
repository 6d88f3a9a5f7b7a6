/*
 * Binds the project-check item, holding a LinearLayout root and one CustomTextView. inflate builds
 * the tree and passes it to bind, which finds the CustomTextView and constructs the binding, or
 * throws naming its ID.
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
import com.cloud.oa.widget.custom.CustomTextView;

/**
 * Exposes the single CustomTextView, which is non-null because instances are built only by bind
 * after the lookup succeeds.
 */
public final class ItemProjectCheckBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvItemProjectCheckContent;

  private ItemProjectCheckBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView tvItemProjectCheckContent) {
    this.rootView = rootView;
    this.tvItemProjectCheckContent = tvItemProjectCheckContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProjectCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProjectCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The new root is added to parent only when attachToParent is true, and then parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_project_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProjectCheckBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.tv_item_project_check_content;
      // Assigning to a CustomTextView means a view of another class under this ID throws
      // ClassCastException here.
      CustomTextView tvItemProjectCheckContent = rootView.findViewById(id);
      if (tvItemProjectCheckContent == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new ItemProjectCheckBinding((LinearLayout) rootView, tvItemProjectCheckContent);
    }
    // getResourceName maps the ID to its package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
