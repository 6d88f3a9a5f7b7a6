/*
 * Gives typed access to the item_kqtj_bu_men_hui_zong_by_month layout, whose LinearLayout root
 * contains one LinearLayout and two TextViews found by id. Both inflate overloads inflate the
 * layout and delegate to bind. bind builds the object only when all three views are present, and
 * otherwise throws with the resource name of the missing id.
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

public final class ItemKqtjBuMenHuiZongByMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by id inside the root; getRoot returns the root, not this view.
   */
  @NonNull
  public final LinearLayout llItemKqtjBuMenMonthMain;

  @NonNull
  public final TextView tvItemKqtjBuMenMonthNum;

  @NonNull
  public final TextView tvItemKqtjBuMenMonthState;

  private ItemKqtjBuMenHuiZongByMonthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemKqtjBuMenMonthMain,
      @NonNull TextView tvItemKqtjBuMenMonthNum,
      @NonNull TextView tvItemKqtjBuMenMonthState) {
    this.rootView = rootView;
    this.llItemKqtjBuMenMonthMain = llItemKqtjBuMenMonthMain;
    this.tvItemKqtjBuMenMonthNum = tvItemKqtjBuMenMonthNum;
    this.tvItemKqtjBuMenMonthState = tvItemKqtjBuMenMonthState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqtjBuMenHuiZongByMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The inflater itself never attaches, so bind
   * always receives the layout root.
   */
  @NonNull
  public static ItemKqtjBuMenHuiZongByMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kqtj_bu_men_hui_zong_by_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqtjBuMenHuiZongByMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // The ids are checked as ll_item_kqtj_bu_men_month_main, then tv_item_kqtj_bu_men_month_num,
    // then tv_item_kqtj_bu_men_month_state, so a failure reports the first of these that is
    // absent.
    missingId: {
      id = R.id.ll_item_kqtj_bu_men_month_main;
      LinearLayout llItemKqtjBuMenMonthMain = rootView.findViewById(id);
      if (llItemKqtjBuMenMonthMain == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_bu_men_month_num;
      TextView tvItemKqtjBuMenMonthNum = rootView.findViewById(id);
      if (tvItemKqtjBuMenMonthNum == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_bu_men_month_state;
      TextView tvItemKqtjBuMenMonthState = rootView.findViewById(id);
      if (tvItemKqtjBuMenMonthState == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast to succeed.
      return new ItemKqtjBuMenHuiZongByMonthBinding((LinearLayout) rootView, llItemKqtjBuMenMonthMain,
          tvItemKqtjBuMenMonthNum, tvItemKqtjBuMenMonthState);
    }
    // Builds the message from the resource name of id, which at this point is the id that
    // findViewById could not resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
