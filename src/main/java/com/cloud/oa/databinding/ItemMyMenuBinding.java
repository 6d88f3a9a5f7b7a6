/*
 * Binds five views of the item_my_menu layout to final fields: an icon, the main LinearLayout, two
 * TextViews and a plain View. inflate produces the tree and passes its root to bind, which looks
 * each view up by id in order. bind builds the binding only if all five are present. The first
 * missing id ends the search with a NullPointerException carrying its resource name.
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

public final class ItemMyMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivMyMenuIcon;

  @NonNull
  public final LinearLayout llItemMyMenuMain;

  @NonNull
  public final TextView tvItemMyMenuName;

  @NonNull
  public final TextView tvItemMyMenuVersionNumber;

  /**
   * Typed as a plain View, so only View methods are available through this field without a cast.
   */
  @NonNull
  public final View viewMyNewVersionRemind;

  private ItemMyMenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMyMenuIcon,
      @NonNull LinearLayout llItemMyMenuMain, @NonNull TextView tvItemMyMenuName,
      @NonNull TextView tvItemMyMenuVersionNumber, @NonNull View viewMyNewVersionRemind) {
    this.rootView = rootView;
    this.ivMyMenuIcon = ivMyMenuIcon;
    this.llItemMyMenuMain = llItemMyMenuMain;
    this.tvItemMyMenuName = tvItemMyMenuName;
    this.tvItemMyMenuVersionNumber = tvItemMyMenuVersionNumber;
    this.viewMyNewVersionRemind = viewMyNewVersionRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so adding getRoot() to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_menu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyMenuBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // id is overwritten before every lookup so the break path reports the view that failed, e.g.
      // the version number's id when the first three are found but it is not.
      id = R.id.iv_my_menu_icon;
      ImageView ivMyMenuIcon = rootView.findViewById(id);
      if (ivMyMenuIcon == null) {
        break missingId;
      }

      id = R.id.ll_item_my_menu_main;
      LinearLayout llItemMyMenuMain = rootView.findViewById(id);
      if (llItemMyMenuMain == null) {
        break missingId;
      }

      id = R.id.tv_item_my_menu_name;
      TextView tvItemMyMenuName = rootView.findViewById(id);
      if (tvItemMyMenuName == null) {
        break missingId;
      }

      id = R.id.tv_item_my_menu_version_number;
      TextView tvItemMyMenuVersionNumber = rootView.findViewById(id);
      if (tvItemMyMenuVersionNumber == null) {
        break missingId;
      }

      id = R.id.view_my_new_version_remind;
      View viewMyNewVersionRemind = rootView.findViewById(id);
      if (viewMyNewVersionRemind == null) {
        break missingId;
      }

      return new ItemMyMenuBinding((LinearLayout) rootView, ivMyMenuIcon, llItemMyMenuMain,
          tvItemMyMenuName, tvItemMyMenuVersionNumber, viewMyNewVersionRemind);
    }
    // Reached only through a break from the block above, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
