/*
 * Binds the item_kqtj_bu_men_detail layout: a LinearLayout root with ten children looked up by id,
 * namely a YLCircleImageView, an ImageView, two LinearLayouts, a RelativeLayout, a RecyclerView
 * and four TextViews. Either inflate overload inflates the layout and passes its root to bind.
 * bind resolves the ids in field order and calls the private constructor only when every one is
 * found. The resulting object cannot change: its fields and getRoot always return the views
 * captured when bind ran.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;

public final class ItemKqtjBuMenDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the YLCircleImageView type, so findViewById's generic result is cast to that
   * type when assigned in bind; a view of another class under this id fails at that assignment.
   */
  @NonNull
  public final YLCircleImageView ivItemKqtjBuMenDetailPhoto;

  @NonNull
  public final ImageView ivItemKqtjBuMenDetailSwitch;

  @NonNull
  public final LinearLayout llItemKqtjBuMenDetailCount;

  /**
   * Unlike the other fields, this name lacks the Item prefix; it comes from the id
   * ll_kqtj_bu_men_detail_main.
   */
  @NonNull
  public final LinearLayout llKqtjBuMenDetailMain;

  @NonNull
  public final RelativeLayout rlItemKqtjBuMenDetail;

  @NonNull
  public final RecyclerView rvItemKqtjBuMenDetailList;

  @NonNull
  public final TextView tvItemKqtjBuMenDetailCount;

  @NonNull
  public final TextView tvItemKqtjBuMenDetailDept;

  @NonNull
  public final TextView tvItemKqtjBuMenDetailDeptMonth;

  @NonNull
  public final TextView tvItemKqtjBuMenDetailName;

  /**
   * Private; only bind calls it, after all ten views are found.
   */
  private ItemKqtjBuMenDetailBinding(@NonNull LinearLayout rootView,
      @NonNull YLCircleImageView ivItemKqtjBuMenDetailPhoto,
      @NonNull ImageView ivItemKqtjBuMenDetailSwitch,
      @NonNull LinearLayout llItemKqtjBuMenDetailCount,
      @NonNull LinearLayout llKqtjBuMenDetailMain,
      @NonNull RelativeLayout rlItemKqtjBuMenDetail,
      @NonNull RecyclerView rvItemKqtjBuMenDetailList,
      @NonNull TextView tvItemKqtjBuMenDetailCount,
      @NonNull TextView tvItemKqtjBuMenDetailDept,
      @NonNull TextView tvItemKqtjBuMenDetailDeptMonth,
      @NonNull TextView tvItemKqtjBuMenDetailName) {
    this.rootView = rootView;
    this.ivItemKqtjBuMenDetailPhoto = ivItemKqtjBuMenDetailPhoto;
    this.ivItemKqtjBuMenDetailSwitch = ivItemKqtjBuMenDetailSwitch;
    this.llItemKqtjBuMenDetailCount = llItemKqtjBuMenDetailCount;
    this.llKqtjBuMenDetailMain = llKqtjBuMenDetailMain;
    this.rlItemKqtjBuMenDetail = rlItemKqtjBuMenDetail;
    this.rvItemKqtjBuMenDetailList = rvItemKqtjBuMenDetailList;
    this.tvItemKqtjBuMenDetailCount = tvItemKqtjBuMenDetailCount;
    this.tvItemKqtjBuMenDetailDept = tvItemKqtjBuMenDetailDept;
    this.tvItemKqtjBuMenDetailDeptMonth = tvItemKqtjBuMenDetailDeptMonth;
    this.tvItemKqtjBuMenDetailName = tvItemKqtjBuMenDetailName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, so the root's layout attributes cannot be turned into
   * layout params until a parent adds the view.
   */
  @NonNull
  public static ItemKqtjBuMenDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is told not to attach, so it returns the layout root. Attachment then happens
   * through addView, which needs parent to be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ItemKqtjBuMenDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kqtj_bu_men_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqtjBuMenDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Ten lookups in field order. findViewById searches rootView and its whole subtree, so nesting
    // depth does not matter, but an id repeated in the tree yields only one of its views.
    missingId: {
      id = R.id.iv_item_kqtj_bu_men_detail_photo;
      YLCircleImageView ivItemKqtjBuMenDetailPhoto = rootView.findViewById(id);
      if (ivItemKqtjBuMenDetailPhoto == null) {
        break missingId;
      }

      id = R.id.iv_item_kqtj_bu_men_detail_switch;
      ImageView ivItemKqtjBuMenDetailSwitch = rootView.findViewById(id);
      if (ivItemKqtjBuMenDetailSwitch == null) {
        break missingId;
      }

      id = R.id.ll_item_kqtj_bu_men_detail_count;
      LinearLayout llItemKqtjBuMenDetailCount = rootView.findViewById(id);
      if (llItemKqtjBuMenDetailCount == null) {
        break missingId;
      }

      id = R.id.ll_kqtj_bu_men_detail_main;
      LinearLayout llKqtjBuMenDetailMain = rootView.findViewById(id);
      if (llKqtjBuMenDetailMain == null) {
        break missingId;
      }

      id = R.id.rl_item_kqtj_bu_men_detail;
      RelativeLayout rlItemKqtjBuMenDetail = rootView.findViewById(id);
      if (rlItemKqtjBuMenDetail == null) {
        break missingId;
      }

      id = R.id.rv_item_kqtj_bu_men_detail_list;
      RecyclerView rvItemKqtjBuMenDetailList = rootView.findViewById(id);
      if (rvItemKqtjBuMenDetailList == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_bu_men_detail_count;
      TextView tvItemKqtjBuMenDetailCount = rootView.findViewById(id);
      if (tvItemKqtjBuMenDetailCount == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_bu_men_detail_dept;
      TextView tvItemKqtjBuMenDetailDept = rootView.findViewById(id);
      if (tvItemKqtjBuMenDetailDept == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_bu_men_detail_dept_month;
      TextView tvItemKqtjBuMenDetailDeptMonth = rootView.findViewById(id);
      if (tvItemKqtjBuMenDetailDeptMonth == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_bu_men_detail_name;
      TextView tvItemKqtjBuMenDetailName = rootView.findViewById(id);
      if (tvItemKqtjBuMenDetailName == null) {
        break missingId;
      }

      // Reached only when no lookup failed; the cast needs rootView to be a LinearLayout.
      return new ItemKqtjBuMenDetailBinding((LinearLayout) rootView, ivItemKqtjBuMenDetailPhoto,
          ivItemKqtjBuMenDetailSwitch, llItemKqtjBuMenDetailCount, llKqtjBuMenDetailMain,
          rlItemKqtjBuMenDetail, rvItemKqtjBuMenDetailList, tvItemKqtjBuMenDetailCount,
          tvItemKqtjBuMenDetailDept, tvItemKqtjBuMenDetailDeptMonth, tvItemKqtjBuMenDetailName);
    }
    // Example: if rl_item_kqtj_bu_men_detail is missing, the photo, switch and both LinearLayout
    // lookups pass, id is set to the RelativeLayout id, and the message names it. The RecyclerView
    // and TextViews are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means that every public field is non-null once a binding exists.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
