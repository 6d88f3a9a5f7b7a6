/*
 * Binds item_group_info_member, a member entry with a round avatar and a name. bind looks up the
 * avatar, reuses the LinearLayout root itself as llItemGroupInfoMemberMain, then looks up the
 * name. Any missing lookup ends in a NullPointerException naming its id.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;

public final class ItemGroupInfoMemberBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  @androidx.annotation.NonNull
  public final YLCircleImageView ivItemGroupInfoMemberIcon;

  /**
   * The same object as rootView, taken by cast instead of by id, so it can never be reported
   * missing.
   */
  @androidx.annotation.NonNull
  public final LinearLayout llItemGroupInfoMemberMain;

  @androidx.annotation.NonNull
  public final TextView tvItemGroupInfoMemberName;

  private ItemGroupInfoMemberBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull YLCircleImageView ivItemGroupInfoMemberIcon,
      @androidx.annotation.NonNull LinearLayout llItemGroupInfoMemberMain,
      @androidx.annotation.NonNull TextView tvItemGroupInfoMemberName) {
    this.rootView = rootView;
    this.ivItemGroupInfoMemberIcon = ivItemGroupInfoMemberIcon;
    this.llItemGroupInfoMemberMain = llItemGroupInfoMemberMain;
    this.tvItemGroupInfoMemberName = tvItemGroupInfoMemberName;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemGroupInfoMemberBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // With a null parent and false, the root is built without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemGroupInfoMemberBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout params only; the addView below does the attaching.
    View root = inflater.inflate(R.layout.item_group_info_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemGroupInfoMemberBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the missing view.
    int id;
    missingId: {
      // Checked first, so an empty layout reports this id.
      id = R.id.iv_item_group_info_member_icon;
      YLCircleImageView ivItemGroupInfoMemberIcon = rootView.findViewById(id);
      if (ivItemGroupInfoMemberIcon == null) {
        break missingId;
      }

      // Sets no id, and id still holds the avatar id. If the root is not a LinearLayout, the
      // ClassCastException here bypasses the missing-view message.
      LinearLayout llItemGroupInfoMemberMain = (LinearLayout) rootView;

      id = R.id.tv_item_group_info_member_name;
      TextView tvItemGroupInfoMemberName = rootView.findViewById(id);
      if (tvItemGroupInfoMemberName == null) {
        break missingId;
      }

      // The root is cast a second time here; it is the same object passed as
      // llItemGroupInfoMemberMain.
      return new ItemGroupInfoMemberBinding((LinearLayout) rootView, ivItemGroupInfoMemberIcon,
          llItemGroupInfoMemberMain, tvItemGroupInfoMemberName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
