/*
 * Inflates the item_kqtj_state_qing_jia layout and keeps its LinearLayout root, a nested
 * LinearLayout and five TextViews as final public fields for an adapter or screen to fill in.
 * Creation always goes through bind, either directly on an existing view or via one of the inflate
 * overloads. bind checks the six children one at a time by id. Success yields a holder whose
 * fields are all non-null, and the first missing child stops the process with a
 * NullPointerException naming that id.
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

public final class ItemKqtjStateQingJiaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both this container and the TextView with the same suffix must be present, because bind looks
   * them up under two separate ids.
   */
  @NonNull
  public final LinearLayout llItemKqtjStateQingJiaShiYou;

  @NonNull
  public final TextView tvItemKqtjStateQingJiaDayNum;

  @NonNull
  public final TextView tvItemKqtjStateQingJiaEndTime;

  @NonNull
  public final TextView tvItemKqtjStateQingJiaShiYou;

  @NonNull
  public final TextView tvItemKqtjStateQingJiaStartTime;

  @NonNull
  public final TextView tvItemKqtjStateQingJiaType;

  /**
   * The constructor is private, so instances come only from bind, which has already rejected any
   * null child.
   */
  private ItemKqtjStateQingJiaBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemKqtjStateQingJiaShiYou,
      @NonNull TextView tvItemKqtjStateQingJiaDayNum,
      @NonNull TextView tvItemKqtjStateQingJiaEndTime,
      @NonNull TextView tvItemKqtjStateQingJiaShiYou,
      @NonNull TextView tvItemKqtjStateQingJiaStartTime,
      @NonNull TextView tvItemKqtjStateQingJiaType) {
    this.rootView = rootView;
    this.llItemKqtjStateQingJiaShiYou = llItemKqtjStateQingJiaShiYou;
    this.tvItemKqtjStateQingJiaDayNum = tvItemKqtjStateQingJiaDayNum;
    this.tvItemKqtjStateQingJiaEndTime = tvItemKqtjStateQingJiaEndTime;
    this.tvItemKqtjStateQingJiaShiYou = tvItemKqtjStateQingJiaShiYou;
    this.tvItemKqtjStateQingJiaStartTime = tvItemKqtjStateQingJiaStartTime;
    this.tvItemKqtjStateQingJiaType = tvItemKqtjStateQingJiaType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqtjStateQingJiaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attach false, so the caller owns placing the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqtjStateQingJiaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach even when attachToParent is true, because attaching there
    // would make it return the parent. The separate addView keeps bind working on the item root
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_kqtj_state_qing_jia, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqtjStateQingJiaBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the constructor takes its arguments. The id variable always holds
    // the id currently being checked, so a break at, say, the fourth lookup reports
    // tv_item_kqtj_state_qingJia_shiYou and leaves startTime and type unchecked.
    missingId: {
      id = R.id.ll_item_kqtj_state_qingJia_shiYou;
      LinearLayout llItemKqtjStateQingJiaShiYou = rootView.findViewById(id);
      if (llItemKqtjStateQingJiaShiYou == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_state_qingJia_dayNum;
      TextView tvItemKqtjStateQingJiaDayNum = rootView.findViewById(id);
      if (tvItemKqtjStateQingJiaDayNum == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_state_qingJia_endTime;
      TextView tvItemKqtjStateQingJiaEndTime = rootView.findViewById(id);
      if (tvItemKqtjStateQingJiaEndTime == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_state_qingJia_shiYou;
      TextView tvItemKqtjStateQingJiaShiYou = rootView.findViewById(id);
      if (tvItemKqtjStateQingJiaShiYou == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_state_qingJia_startTime;
      TextView tvItemKqtjStateQingJiaStartTime = rootView.findViewById(id);
      if (tvItemKqtjStateQingJiaStartTime == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_state_qingJia_type;
      TextView tvItemKqtjStateQingJiaType = rootView.findViewById(id);
      if (tvItemKqtjStateQingJiaType == null) {
        break missingId;
      }

      // Only reached after all six lookups succeed. A root that is not a LinearLayout fails here
      // with ClassCastException instead of the missing-view message.
      return new ItemKqtjStateQingJiaBinding((LinearLayout) rootView, llItemKqtjStateQingJiaShiYou,
          tvItemKqtjStateQingJiaDayNum, tvItemKqtjStateQingJiaEndTime, tvItemKqtjStateQingJiaShiYou,
          tvItemKqtjStateQingJiaStartTime, tvItemKqtjStateQingJiaType);
    }
    // Resolves the failing numeric id to its resource name for a readable exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
