/*
 * Holds the three views of the item_select_list_dialog layout under a LinearLayout root: a
 * LinearLayout, a text view and a plain View. The inflate methods create the layout and pass its
 * root to bind. bind looks the views up in order and throws with the resource name of the first
 * one not found.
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

public final class ItemSelectListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemSelectListDialogMain;

  @NonNull
  public final TextView tvItemSelectListDialogName;

  /**
   * Typed as plain View, so the element under this id can be any widget class without causing a
   * cast failure.
   */
  @NonNull
  public final View viewItemSelectListLine;

  private ItemSelectListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemSelectListDialogMain,
      @NonNull TextView tvItemSelectListDialogName, @NonNull View viewItemSelectListLine) {
    this.rootView = rootView;
    this.llItemSelectListDialogMain = llItemSelectListDialogMain;
    this.tvItemSelectListDialogName = tvItemSelectListDialogName;
    this.viewItemSelectListLine = viewItemSelectListLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The caller must add getRoot to a container before it is shown.
   */
  @NonNull
  public static ItemSelectListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself. The explicit addView below is the only attach path, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks is ll_item_select_list_dialog_main, then the name text, then the line.
   * Only the first missing one appears in the exception.
   */
  @NonNull
  public static ItemSelectListDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ll_item_select_list_dialog_main;
      LinearLayout llItemSelectListDialogMain = rootView.findViewById(id);
      if (llItemSelectListDialogMain == null) {
        break missingId;
      }

      id = R.id.tv_item_select_list_dialog_name;
      TextView tvItemSelectListDialogName = rootView.findViewById(id);
      if (tvItemSelectListDialogName == null) {
        break missingId;
      }

      id = R.id.view_item_select_list_line;
      // Any view type matches here, so this lookup fails only when no view in the tree carries the
      // id.
      View viewItemSelectListLine = rootView.findViewById(id);
      if (viewItemSelectListLine == null) {
        break missingId;
      }

      // The cast assumes the top element of the layout is a LinearLayout. Any other root throws
      // ClassCastException after all three lookups have succeeded.
      return new ItemSelectListDialogBinding((LinearLayout) rootView, llItemSelectListDialogMain,
          tvItemSelectListDialogName, viewItemSelectListLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
