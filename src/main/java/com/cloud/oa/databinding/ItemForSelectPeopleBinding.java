/*
 * Binds the item_for_select_people row: a check box, an icon image and a name text under a
 * LinearLayout root. The inflate overloads produce the view and pass it to bind. bind looks up the
 * three children in order and either returns a holder whose final fields never change or throws on
 * the first missing id.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

/**
 * 通用选择人
 */
public final class ItemForSelectPeopleBinding implements ViewBinding {
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Only the view reference is held; any checked state stays in the CheckBox, not in this binding.
   */
  @androidx.annotation.NonNull
  public final CheckBox cbCheck;

  @androidx.annotation.NonNull
  public final ImageView icon;

  @androidx.annotation.NonNull
  public final TextView tvName;

  private ItemForSelectPeopleBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull CheckBox cbCheck, @androidx.annotation.NonNull ImageView icon,
      @androidx.annotation.NonNull TextView tvName) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.icon = icon;
    this.tvName = tvName;
  }

  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @androidx.annotation.NonNull
  public static ItemForSelectPeopleBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @androidx.annotation.NonNull
  public static ItemForSelectPeopleBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching is done by addView when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_for_select_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @androidx.annotation.NonNull
  public static ItemForSelectPeopleBinding bind(@androidx.annotation.NonNull View rootView) {
    // Each lookup sets id first, so breaking out reports the missing view.
    int id;
    missingId: {
      // Checks run in the order check box, icon, name, so with several missing the message names
      // the first of these.
      id = R.id.cb_check;
      CheckBox cbCheck = rootView.findViewById(id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      // Uses the same id name tv_name as ItemForPeopleBinding, but each lookup only searches its
      // own root, so the two never clash.
      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemForSelectPeopleBinding((LinearLayout) rootView, cbCheck, icon, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
