/*
 * Inflates the item_kqtj_my_hui_zong_by_month layout and keeps direct references to its
 * LinearLayout root, two Guideline views and two TextViews, so callers read fields instead of
 * repeating findViewById. Both inflate overloads end in bind, which looks up each child by id in a
 * fixed order. It builds the immutable holder only when all four are found, and otherwise throws a
 * NullPointerException naming the first id that was absent.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class ItemKqtjMyHuiZongByMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final TextView tvItemKqtjMyMonthNum;

  @NonNull
  public final TextView tvItemKqtjMyMonthState;

  private ItemKqtjMyHuiZongByMonthBinding(@NonNull LinearLayout rootView,
      @NonNull Guideline guideline7, @NonNull Guideline guideline8,
      @NonNull TextView tvItemKqtjMyMonthNum, @NonNull TextView tvItemKqtjMyMonthState) {
    this.rootView = rootView;
    this.guideline7 = guideline7;
    this.guideline8 = guideline8;
    this.tvItemKqtjMyMonthNum = tvItemKqtjMyMonthNum;
    this.tvItemKqtjMyMonthState = tvItemKqtjMyMonthState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqtjMyHuiZongByMonthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no parent layout params and the
    // caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqtjMyHuiZongByMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the parent only supplies layout params
    // and the inflater returns the item root rather than the parent. A true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_kqtj_my_hui_zong_by_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqtjMyHuiZongByMonthBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump to the error path with id still holding the
    // id that was not found. For example, if guideline8 is absent the message names guideline8,
    // and the two TextViews are never looked up.
    missingId: {
      id = R.id.guideline7;
      Guideline guideline7 = rootView.findViewById(id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = rootView.findViewById(id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_my_month_num;
      TextView tvItemKqtjMyMonthNum = rootView.findViewById(id);
      if (tvItemKqtjMyMonthNum == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_my_month_state;
      TextView tvItemKqtjMyMonthState = rootView.findViewById(id);
      if (tvItemKqtjMyMonthState == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast means a root that is not a
      // LinearLayout fails with ClassCastException.
      return new ItemKqtjMyHuiZongByMonthBinding((LinearLayout) rootView, guideline7, guideline8,
          tvItemKqtjMyMonthNum, tvItemKqtjMyMonthState);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
