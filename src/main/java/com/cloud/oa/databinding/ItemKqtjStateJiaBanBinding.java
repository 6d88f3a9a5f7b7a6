/*
 * Inflates the item_kqtj_state_jia_ban layout and holds its LinearLayout root, one nested
 * LinearLayout and four TextViews as final public fields. Callers either inflate a new view or
 * bind an existing one, and both paths end in bind. bind resolves the five children by id in a
 * fixed order and returns the holder only when every one exists. If one is absent, bind stops at
 * that id and throws a NullPointerException carrying the id's resource name, so no partly filled
 * instance can escape.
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

public final class ItemKqtjStateJiaBanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemKqtjStateJiaBanShiYou;

  @NonNull
  public final TextView tvItemKqtjStateJiaBanContent;

  @NonNull
  public final TextView tvItemKqtjStateJiaBanDayNum;

  @NonNull
  public final TextView tvItemKqtjStateJiaBanEndTime;

  @NonNull
  public final TextView tvItemKqtjStateJiaBanStartTime;

  private ItemKqtjStateJiaBanBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemKqtjStateJiaBanShiYou,
      @NonNull TextView tvItemKqtjStateJiaBanContent, @NonNull TextView tvItemKqtjStateJiaBanDayNum,
      @NonNull TextView tvItemKqtjStateJiaBanEndTime,
      @NonNull TextView tvItemKqtjStateJiaBanStartTime) {
    this.rootView = rootView;
    this.llItemKqtjStateJiaBanShiYou = llItemKqtjStateJiaBanShiYou;
    this.tvItemKqtjStateJiaBanContent = tvItemKqtjStateJiaBanContent;
    this.tvItemKqtjStateJiaBanDayNum = tvItemKqtjStateJiaBanDayNum;
    this.tvItemKqtjStateJiaBanEndTime = tvItemKqtjStateJiaBanEndTime;
    this.tvItemKqtjStateJiaBanStartTime = tvItemKqtjStateJiaBanStartTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKqtjStateJiaBanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the result is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKqtjStateJiaBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here and addView is called separately, so the inflater returns the item root
    // rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_kqtj_state_jia_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKqtjStateJiaBanBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup reassigns id before searching, so a break reports exactly the first missing
    // view. For example, with the shiYou container present but the content text absent, the
    // message names tv_item_kqtj_state_jiaBan_content and the remaining three lookups are skipped.
    missingId: {
      id = R.id.ll_item_kqtj_state_jiaBan_shiYou;
      LinearLayout llItemKqtjStateJiaBanShiYou = rootView.findViewById(id);
      if (llItemKqtjStateJiaBanShiYou == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_state_jiaBan_content;
      TextView tvItemKqtjStateJiaBanContent = rootView.findViewById(id);
      if (tvItemKqtjStateJiaBanContent == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_state_jiaBan_dayNum;
      TextView tvItemKqtjStateJiaBanDayNum = rootView.findViewById(id);
      if (tvItemKqtjStateJiaBanDayNum == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_state_jiaBan_endTime;
      TextView tvItemKqtjStateJiaBanEndTime = rootView.findViewById(id);
      if (tvItemKqtjStateJiaBanEndTime == null) {
        break missingId;
      }

      id = R.id.tv_item_kqtj_state_jiaBan_startTime;
      TextView tvItemKqtjStateJiaBanStartTime = rootView.findViewById(id);
      if (tvItemKqtjStateJiaBanStartTime == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null, which is what lets every field be
      // marked NonNull. The root must be a LinearLayout for the cast.
      return new ItemKqtjStateJiaBanBinding((LinearLayout) rootView, llItemKqtjStateJiaBanShiYou,
          tvItemKqtjStateJiaBanContent, tvItemKqtjStateJiaBanDayNum, tvItemKqtjStateJiaBanEndTime,
          tvItemKqtjStateJiaBanStartTime);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the layout id rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
