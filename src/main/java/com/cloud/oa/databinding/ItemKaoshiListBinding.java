/*
 * Wraps the item_kaoshi_list layout: a LinearLayout root holding one LinearLayout and six
 * TextViews, each exposed as a public final field. Callers get an instance through either inflate
 * overload, which inflates the layout and delegates to bind, or by calling bind directly on an
 * existing root. bind checks the seven ids one after another and builds the object only when none
 * is missing, so a caller holding an instance can use every field without null checks.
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

public final class ItemKaoshiListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up by id separately from rootView; getRoot returns rootView, not this view.
   */
  @NonNull
  public final LinearLayout llItemKaoshiListMain;

  @NonNull
  public final TextView tvItemKaoshiListEnter;

  @NonNull
  public final TextView tvItemKaoshiListState;

  @NonNull
  public final TextView tvItemKaoshiListTime;

  @NonNull
  public final TextView tvItemKaoshiListTimeKey;

  @NonNull
  public final TextView tvItemKaoshiListTitle;

  @NonNull
  public final TextView tvItemKaoshiListType;

  private ItemKaoshiListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemKaoshiListMain, @NonNull TextView tvItemKaoshiListEnter,
      @NonNull TextView tvItemKaoshiListState, @NonNull TextView tvItemKaoshiListTime,
      @NonNull TextView tvItemKaoshiListTimeKey, @NonNull TextView tvItemKaoshiListTitle,
      @NonNull TextView tvItemKaoshiListType) {
    this.rootView = rootView;
    this.llItemKaoshiListMain = llItemKaoshiListMain;
    this.tvItemKaoshiListEnter = tvItemKaoshiListEnter;
    this.tvItemKaoshiListState = tvItemKaoshiListState;
    this.tvItemKaoshiListTime = tvItemKaoshiListTime;
    this.tvItemKaoshiListTimeKey = tvItemKaoshiListTimeKey;
    this.tvItemKaoshiListTitle = tvItemKaoshiListTitle;
    this.tvItemKaoshiListType = tvItemKaoshiListType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no attachment.
   */
  @NonNull
  public static ItemKaoshiListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params. Attachment is handled here by
   * addView, so the binding still wraps the layout root. attachToParent true requires a non-null
   * parent.
   */
  @NonNull
  public static ItemKaoshiListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kaoshi_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaoshiListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Example: if tv_item_kaoshi_list_time is absent, the first three lookups succeed, id is set
    // to that id, and control jumps past the return to the exception below. Later ids, such as the
    // title, are never checked.
    missingId: {
      id = R.id.ll_item_kaoshi_list_main;
      LinearLayout llItemKaoshiListMain = rootView.findViewById(id);
      if (llItemKaoshiListMain == null) {
        break missingId;
      }

      id = R.id.tv_item_kaoshi_list_enter;
      TextView tvItemKaoshiListEnter = rootView.findViewById(id);
      if (tvItemKaoshiListEnter == null) {
        break missingId;
      }

      id = R.id.tv_item_kaoshi_list_state;
      TextView tvItemKaoshiListState = rootView.findViewById(id);
      if (tvItemKaoshiListState == null) {
        break missingId;
      }

      id = R.id.tv_item_kaoshi_list_time;
      TextView tvItemKaoshiListTime = rootView.findViewById(id);
      if (tvItemKaoshiListTime == null) {
        break missingId;
      }

      id = R.id.tv_item_kaoshi_list_time_key;
      TextView tvItemKaoshiListTimeKey = rootView.findViewById(id);
      if (tvItemKaoshiListTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_item_kaoshi_list_title;
      TextView tvItemKaoshiListTitle = rootView.findViewById(id);
      if (tvItemKaoshiListTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_kaoshi_list_type;
      TextView tvItemKaoshiListType = rootView.findViewById(id);
      if (tvItemKaoshiListType == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. rootView is cast to LinearLayout, the type
      // that getRoot returns.
      return new ItemKaoshiListBinding((LinearLayout) rootView, llItemKaoshiListMain,
          tvItemKaoshiListEnter, tvItemKaoshiListState, tvItemKaoshiListTime,
          tvItemKaoshiListTimeKey, tvItemKaoshiListTitle, tvItemKaoshiListType);
    }
    // Converts the failed id into its resource name for the message; the binding is never built in
    // this case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
