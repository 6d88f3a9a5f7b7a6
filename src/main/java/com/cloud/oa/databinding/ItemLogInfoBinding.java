/*
 * Caches the five TextViews of the item_log_info layout behind final fields. Both inflate
 * overloads produce the view tree and delegate to bind. bind finds each TextView by id in
 * declaration order and throws NullPointerException naming the first id it cannot find. On
 * success, the LinearLayout root and the five views stay fixed for the life of the object.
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

public final class ItemLogInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemLogInfoContentGanWu;

  @NonNull
  public final TextView tvItemLogInfoContentPlan;

  @NonNull
  public final TextView tvItemLogInfoContentResult;

  @NonNull
  public final TextView tvItemLogInfoUpdateDate;

  @NonNull
  public final TextView tvItemLogInfoUserInfo;

  /**
   * Only bind calls this, after every lookup has returned non-null.
   */
  private ItemLogInfoBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvItemLogInfoContentGanWu, @NonNull TextView tvItemLogInfoContentPlan,
      @NonNull TextView tvItemLogInfoContentResult, @NonNull TextView tvItemLogInfoUpdateDate,
      @NonNull TextView tvItemLogInfoUserInfo) {
    this.rootView = rootView;
    this.tvItemLogInfoContentGanWu = tvItemLogInfoContentGanWu;
    this.tvItemLogInfoContentPlan = tvItemLogInfoContentPlan;
    this.tvItemLogInfoContentResult = tvItemLogInfoContentResult;
    this.tvItemLogInfoUpdateDate = tvItemLogInfoUpdateDate;
    this.tvItemLogInfoUserInfo = tvItemLogInfoUserInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attachment is left to the explicit addView
    // below, so bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.item_log_info, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLogInfoBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    missingId: {
      // Each lookup overwrites id first, so a failed lookup breaks out with id still naming that
      // view; a missing updateDate view after three found ones is reported as
      // tv_item_log_info_updateDate.
      id = R.id.tv_item_log_info_content_ganWu;
      TextView tvItemLogInfoContentGanWu = rootView.findViewById(id);
      if (tvItemLogInfoContentGanWu == null) {
        break missingId;
      }

      id = R.id.tv_item_log_info_content_plan;
      TextView tvItemLogInfoContentPlan = rootView.findViewById(id);
      if (tvItemLogInfoContentPlan == null) {
        break missingId;
      }

      id = R.id.tv_item_log_info_content_result;
      TextView tvItemLogInfoContentResult = rootView.findViewById(id);
      if (tvItemLogInfoContentResult == null) {
        break missingId;
      }

      id = R.id.tv_item_log_info_updateDate;
      TextView tvItemLogInfoUpdateDate = rootView.findViewById(id);
      if (tvItemLogInfoUpdateDate == null) {
        break missingId;
      }

      id = R.id.tv_item_log_info_userInfo;
      TextView tvItemLogInfoUserInfo = rootView.findViewById(id);
      if (tvItemLogInfoUserInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemLogInfoBinding((LinearLayout) rootView, tvItemLogInfoContentGanWu,
          tvItemLogInfoContentPlan, tvItemLogInfoContentResult, tvItemLogInfoUpdateDate,
          tvItemLogInfoUserInfo);
    }
    // Converts the int id into a package:type/entry string so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
