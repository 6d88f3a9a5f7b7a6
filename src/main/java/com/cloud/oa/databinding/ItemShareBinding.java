/*
 * Looks up an ImageView and a TextView inside a LinearLayout item and keeps them in final fields.
 * inflate creates the tree and defers to bind, which checks each child in turn. The first child it
 * cannot find ends the binding with an exception.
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
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

/**
 * A view binding class generated for the layout {@code item_share.xml}.
 */
public final class ItemShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemShareIcon;

  @NonNull
  public final TextView tvItemShareName;

  private ItemShareBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemShareIcon,
      @NonNull TextView tvItemShareName) {
    this.rootView = rootView;
    this.ivItemShareIcon = ivItemShareIcon;
    this.tvItemShareName = tvItemShareName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from adding the view. Attaching happens only through the
    // explicit addView when attachToParent is set.
    View root = inflater.inflate(R.layout.item_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both views are absent only
      // the icon's id appears in the exception.
      id = R.id.iv_item_share_icon;
      ImageView ivItemShareIcon = rootView.findViewById(id);
      if (ivItemShareIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_share_name;
      TextView tvItemShareName = rootView.findViewById(id);
      if (tvItemShareName == null) {
        break missingId;
      }

      return new ItemShareBinding((LinearLayout) rootView, ivItemShareIcon, tvItemShareName);
    }
    // This line is reached only through a break, at which point id is the last id assigned before
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
