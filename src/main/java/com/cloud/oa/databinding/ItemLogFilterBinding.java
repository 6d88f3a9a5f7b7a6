/*
 * Binds the item_log_filter layout to typed fields. inflate builds the view tree and passes it to
 * bind, which resolves the select icon, the content text and the divider line by id, in that
 * order, and fails on the first one missing. The main LinearLayout is not looked up at all; it is
 * the root itself.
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

public final class ItemLogFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemLogFilterSelect;

  /**
   * Same object as rootView, so changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llItemLogFilterMain;

  @NonNull
  public final TextView tvItemLogFilterContent;

  @NonNull
  public final View viewItemLogFilterLine;

  private ItemLogFilterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemLogFilterSelect, @NonNull LinearLayout llItemLogFilterMain,
      @NonNull TextView tvItemLogFilterContent, @NonNull View viewItemLogFilterLine) {
    this.rootView = rootView;
    this.ivItemLogFilterSelect = ivItemLogFilterSelect;
    this.llItemLogFilterMain = llItemLogFilterMain;
    this.tvItemLogFilterContent = tvItemLogFilterContent;
    this.viewItemLogFilterLine = viewItemLogFilterLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_log_filter, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogFilterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      id = R.id.iv_item_log_filter_select;
      ImageView ivItemLogFilterSelect = rootView.findViewById(id);
      if (ivItemLogFilterSelect == null) {
        break missingId;
      }

      // Cast rather than looked up, so it can never trigger the missing-view path; a root that is
      // not a LinearLayout throws ClassCastException here, before the remaining lookups run.
      LinearLayout llItemLogFilterMain = (LinearLayout) rootView;

      id = R.id.tv_item_log_filter_content;
      TextView tvItemLogFilterContent = rootView.findViewById(id);
      if (tvItemLogFilterContent == null) {
        break missingId;
      }

      id = R.id.view_item_log_filter_line;
      View viewItemLogFilterLine = rootView.findViewById(id);
      if (viewItemLogFilterLine == null) {
        break missingId;
      }

      return new ItemLogFilterBinding((LinearLayout) rootView, ivItemLogFilterSelect,
          llItemLogFilterMain, tvItemLogFilterContent, viewItemLogFilterLine);
    }
    // id still holds the last value assigned before the break, e.g. the line view's id if only
    // that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
