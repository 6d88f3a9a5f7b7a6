/*
 * Keeps typed references to the picture and the two text views of the item_custom_message_location
 * layout, whose root is a LinearLayout. Instances come from inflate, which builds the layout, or
 * from bind on an existing view. bind looks up each id and throws if any is absent, so the stored
 * fields are never null.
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

public final class ItemCustomMessageLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemCustomMessageLocationPic;

  @NonNull
  public final TextView tvItemCustomMessageLocationAddress;

  @NonNull
  public final TextView tvItemCustomMessageLocationAddressName;

  private ItemCustomMessageLocationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemCustomMessageLocationPic,
      @NonNull TextView tvItemCustomMessageLocationAddress,
      @NonNull TextView tvItemCustomMessageLocationAddressName) {
    this.rootView = rootView;
    this.ivItemCustomMessageLocationPic = ivItemCustomMessageLocationPic;
    this.tvItemCustomMessageLocationAddress = tvItemCustomMessageLocationAddress;
    this.tvItemCustomMessageLocationAddressName = tvItemCustomMessageLocationAddressName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomMessageLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so the root is added to the parent only when
   * attachToParent is true. The parent still shapes the root's layout params. Passing true with a
   * null parent fails at addView.
   */
  @NonNull
  public static ItemCustomMessageLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_message_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomMessageLocationBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run picture, address, address name. If the picture is found but the address is not,
    // id still holds the address id when the block exits, and that is the name reported below.
    missingId: {
      id = R.id.iv_item_custom_message_location_pic;
      ImageView ivItemCustomMessageLocationPic = rootView.findViewById(id);
      if (ivItemCustomMessageLocationPic == null) {
        break missingId;
      }

      id = R.id.tv_item_custom_message_location_address;
      TextView tvItemCustomMessageLocationAddress = rootView.findViewById(id);
      if (tvItemCustomMessageLocationAddress == null) {
        break missingId;
      }

      id = R.id.tv_item_custom_message_location_addressName;
      TextView tvItemCustomMessageLocationAddressName = rootView.findViewById(id);
      if (tvItemCustomMessageLocationAddressName == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other class throws
      // ClassCastException here, after all three lookups have passed.
      return new ItemCustomMessageLocationBinding((LinearLayout) rootView,
          ivItemCustomMessageLocationPic, tvItemCustomMessageLocationAddress,
          tvItemCustomMessageLocationAddressName);
    }
    // getResourceName gives the id's full package:type/entry name for the message, and it throws
    // Resources.NotFoundException for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
