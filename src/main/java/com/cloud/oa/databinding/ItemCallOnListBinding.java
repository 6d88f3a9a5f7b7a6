/*
 * Binds the item_call_on_list layout: a LinearLayout root with an arrow image, an inner
 * LinearLayout and four text views. Callers create an instance through either inflate overload or
 * through bind on an existing view; inflate always delegates to bind. bind finds the six children
 * in a fixed order and throws on the first absent one, so a returned instance never holds an
 * unresolved reference. The fields are final, so one instance stays tied to one inflated view
 * tree.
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

public final class ItemCallOnListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemClientListArrow;

  @NonNull
  public final LinearLayout llItemCallOnListMain;

  @NonNull
  public final TextView tvItemCallOnListClientName;

  @NonNull
  public final TextView tvItemCallOnListContent;

  @NonNull
  public final TextView tvItemCallOnListDate;

  @NonNull
  public final TextView tvItemCallOnListUserName;

  private ItemCallOnListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemClientListArrow, @NonNull LinearLayout llItemCallOnListMain,
      @NonNull TextView tvItemCallOnListClientName, @NonNull TextView tvItemCallOnListContent,
      @NonNull TextView tvItemCallOnListDate, @NonNull TextView tvItemCallOnListUserName) {
    this.rootView = rootView;
    this.ivItemClientListArrow = ivItemClientListArrow;
    this.llItemCallOnListMain = llItemCallOnListMain;
    this.tvItemCallOnListClientName = tvItemCallOnListClientName;
    this.tvItemCallOnListContent = tvItemCallOnListContent;
    this.tvItemCallOnListDate = tvItemCallOnListDate;
    this.tvItemCallOnListUserName = tvItemCallOnListUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCallOnListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, which suits building a row before it is placed
    // in any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCallOnListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; addView runs only when attachToParent is true, which then requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_call_on_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCallOnListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Six lookups follow in the order arrow, main layout, client name, content, date, user name;
      // id is overwritten before each so the failure path knows which one failed.
      id = R.id.iv_item_client_list_arrow;
      ImageView ivItemClientListArrow = rootView.findViewById(id);
      if (ivItemClientListArrow == null) {
        break missingId;
      }

      id = R.id.ll_item_call_on_list_main;
      // View.findViewById also matches rootView itself, so this lookup succeeds whether
      // ll_item_call_on_list_main is the root or one of its descendants.
      LinearLayout llItemCallOnListMain = rootView.findViewById(id);
      if (llItemCallOnListMain == null) {
        break missingId;
      }

      id = R.id.tv_item_call_on_list_clientName;
      TextView tvItemCallOnListClientName = rootView.findViewById(id);
      if (tvItemCallOnListClientName == null) {
        break missingId;
      }

      id = R.id.tv_item_call_on_list_content;
      TextView tvItemCallOnListContent = rootView.findViewById(id);
      if (tvItemCallOnListContent == null) {
        break missingId;
      }

      id = R.id.tv_item_call_on_list_date;
      TextView tvItemCallOnListDate = rootView.findViewById(id);
      if (tvItemCallOnListDate == null) {
        break missingId;
      }

      id = R.id.tv_item_call_on_list_userName;
      TextView tvItemCallOnListUserName = rootView.findViewById(id);
      if (tvItemCallOnListUserName == null) {
        break missingId;
      }

      // All six lookups must have passed to get here; the root must also be a LinearLayout or the
      // cast throws ClassCastException.
      return new ItemCallOnListBinding((LinearLayout) rootView, ivItemClientListArrow,
          llItemCallOnListMain, tvItemCallOnListClientName, tvItemCallOnListContent,
          tvItemCallOnListDate, tvItemCallOnListUserName);
    }
    // id is the one assigned just before the failing lookup, for example
    // R.id.tv_item_call_on_list_date when only the date view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
