/*
 * Binds the item_select_department layout: its LinearLayout root, which is also exposed as
 * llItemSelectDepartmentMain, and two text views. inflate builds the layout and hands the root to
 * bind. bind casts the root, finds both text views by id, and throws with the first missing view's
 * resource name.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class ItemSelectDepartmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root itself, so it and getRoot always return the same object.
   */
  @NonNull
  public final LinearLayout llItemSelectDepartmentMain;

  @NonNull
  public final TextView tvItemSelectDepartmentName;

  @NonNull
  public final TextView tvItemSelectDepartmentSelected;

  private ItemSelectDepartmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemSelectDepartmentMain,
      @NonNull TextView tvItemSelectDepartmentName,
      @NonNull TextView tvItemSelectDepartmentSelected) {
    this.rootView = rootView;
    this.llItemSelectDepartmentMain = llItemSelectDepartmentMain;
    this.tvItemSelectDepartmentName = tvItemSelectDepartmentName;
    this.tvItemSelectDepartmentSelected = tvItemSelectDepartmentSelected;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout parameters even when the root is not attached to it.
    View root = inflater.inflate(R.layout.item_select_department, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Because the root is cast before any lookup, a root of the wrong type fails with
   * ClassCastException before any missing-view check.
   */
  @NonNull
  public static ItemSelectDepartmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // Needs no lookup and cannot trigger the break. id is first assigned on the next step, and
      // that assignment precedes every break.
      LinearLayout llItemSelectDepartmentMain = (LinearLayout) rootView;

      id = R.id.tv_item_select_department_name;
      TextView tvItemSelectDepartmentName = rootView.findViewById(id);
      if (tvItemSelectDepartmentName == null) {
        break missingId;
      }

      // If the name text view exists but this one does not, the message names
      // tv_item_select_department_selected.
      id = R.id.tv_item_select_department_selected;
      TextView tvItemSelectDepartmentSelected = rootView.findViewById(id);
      if (tvItemSelectDepartmentSelected == null) {
        break missingId;
      }

      return new ItemSelectDepartmentBinding((LinearLayout) rootView, llItemSelectDepartmentMain,
          tvItemSelectDepartmentName, tvItemSelectDepartmentSelected);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
