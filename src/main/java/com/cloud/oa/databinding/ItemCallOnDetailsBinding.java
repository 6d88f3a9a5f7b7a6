package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class ItemCallOnDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNavigate;

  /**
   * Looked up by its own ID among the root's descendants. It is a separate view from rootView,
   * even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvKey;

  @NonNull
  public final TextView tvValue;

  /**
   * Only bind creates instances, passing views it has confirmed exist.
   */
  private ItemCallOnDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNavigate,
      @NonNull LinearLayout llMain, @NonNull TextView tvKey, @NonNull TextView tvValue) {
    this.rootView = rootView;
    this.ivNavigate = ivNavigate;
    this.llMain = llMain;
    this.tvKey = tvKey;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallOnDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent-based layout params. The caller must attach
    // getRoot() if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallOnDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done manually below, so bind
    // always receives the inflated root.
    View root = inflater.inflate(R.layout.item_call_on_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallOnDetailsBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivNavigate;
      ImageView ivNavigate = rootView.findViewById(id);
      if (ivNavigate == null) {
        break missingId;
      }

      id = R.id.llMain;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.tvKey;
      TextView tvKey = rootView.findViewById(id);
      if (tvKey == null) {
        break missingId;
      }

      id = R.id.tvValue;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout, or a ClassCastException is
      // raised.
      return new ItemCallOnDetailsBinding((LinearLayout) rootView, ivNavigate, llMain, tvKey,
          tvValue);
    }
    // If tvKey is the first missing child, id holds R.id.tvKey, and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
