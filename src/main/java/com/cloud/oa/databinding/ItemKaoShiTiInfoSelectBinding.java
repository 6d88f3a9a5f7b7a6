/*
 * Holds typed references to the four child views of the item_kao_shi_ti_info_select layout, an
 * ImageView, a LinearLayout and two TextViews, under a LinearLayout root. The inflate overloads
 * build the tree and pass its root to bind, which finds each child by id and constructs the object
 * only when all four exist. After that the fields and getRoot never change.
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

public final class ItemKaoShiTiInfoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemKaoShiTiInfoSelectSelected;

  @NonNull
  public final LinearLayout llItemKaoShiTiInfoSelectMain;

  @NonNull
  public final TextView tvItemKaoShiTiInfoSelectContent;

  @NonNull
  public final TextView tvItemKaoShiTiInfoSelectNum;

  /**
   * Reachable only through bind, so every field is set from a successful lookup.
   */
  private ItemKaoShiTiInfoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemKaoShiTiInfoSelectSelected,
      @NonNull LinearLayout llItemKaoShiTiInfoSelectMain,
      @NonNull TextView tvItemKaoShiTiInfoSelectContent,
      @NonNull TextView tvItemKaoShiTiInfoSelectNum) {
    this.rootView = rootView;
    this.ivItemKaoShiTiInfoSelectSelected = ivItemKaoShiTiInfoSelectSelected;
    this.llItemKaoShiTiInfoSelectMain = llItemKaoShiTiInfoSelectMain;
    this.tvItemKaoShiTiInfoSelectContent = tvItemKaoShiTiInfoSelectContent;
    this.tvItemKaoShiTiInfoSelectNum = tvItemKaoShiTiInfoSelectNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKaoShiTiInfoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without letting the inflater attach, so the returned view is the layout root that
   * bind expects. Attachment, when requested, is done by addView and needs a non-null parent.
   */
  @NonNull
  public static ItemKaoShiTiInfoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kao_shi_ti_info_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKaoShiTiInfoSelectBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The four lookups run in field order, so when several ids are absent the earliest is
    // reported; if all four are missing, the message names the ImageView id.
    missingId: {
      id = R.id.iv_item_kao_shi_ti_info_select_selected;
      ImageView ivItemKaoShiTiInfoSelectSelected = rootView.findViewById(id);
      if (ivItemKaoShiTiInfoSelectSelected == null) {
        break missingId;
      }

      id = R.id.ll_item_kao_shi_ti_info_select_main;
      LinearLayout llItemKaoShiTiInfoSelectMain = rootView.findViewById(id);
      if (llItemKaoShiTiInfoSelectMain == null) {
        break missingId;
      }

      id = R.id.tv_item_kao_shi_ti_info_select_content;
      TextView tvItemKaoShiTiInfoSelectContent = rootView.findViewById(id);
      if (tvItemKaoShiTiInfoSelectContent == null) {
        break missingId;
      }

      id = R.id.tv_item_kao_shi_ti_info_select_num;
      TextView tvItemKaoShiTiInfoSelectNum = rootView.findViewById(id);
      if (tvItemKaoShiTiInfoSelectNum == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other view type fails here with
      // ClassCastException.
      return new ItemKaoShiTiInfoSelectBinding((LinearLayout) rootView,
          ivItemKaoShiTiInfoSelectSelected, llItemKaoShiTiInfoSelectMain,
          tvItemKaoShiTiInfoSelectContent, tvItemKaoShiTiInfoSelectNum);
    }
    // Turns the numeric id that failed into its resource name, so the exception names the layout
    // child rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
