package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class IOnDutyDialogBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, matching the cast in bind. The layout's root element must therefore be a
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivConfirmDialogTopPic;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvViewMore;

  @NonNull
  public final TextView tvWorkDialogConfirm;

  private IOnDutyDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivConfirmDialogTopPic, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvState, @NonNull TextView tvTime, @NonNull TextView tvViewMore,
      @NonNull TextView tvWorkDialogConfirm) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivConfirmDialogTopPic = ivConfirmDialogTopPic;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvViewMore = tvViewMore;
    this.tvWorkDialogConfirm = tvWorkDialogConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IOnDutyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root is neither attached nor given layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IOnDutyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the inflated root rather than the
    // parent. That root is the view bind expects to receive.
    View root = inflater.inflate(R.layout.i_on_duty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IOnDutyDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.iv_confirm_dialog_top_pic;
      ImageView ivConfirmDialogTopPic = rootView.findViewById(id);
      if (ivConfirmDialogTopPic == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      // The layout ID tv_2 becomes the field tv2, so the underscore before the digit is dropped.
      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // tv_view_more is looked up seventh. A missing tv_view_more is reported only if the first
      // six lookups succeeded.
      id = R.id.tv_view_more;
      TextView tvViewMore = rootView.findViewById(id);
      if (tvViewMore == null) {
        break missingId;
      }

      id = R.id.tv_work_dialog_confirm;
      TextView tvWorkDialogConfirm = rootView.findViewById(id);
      if (tvWorkDialogConfirm == null) {
        break missingId;
      }

      // Runs only after all eight lookups succeed. A root of another type than FrameLayout throws
      // ClassCastException here.
      return new IOnDutyDialogBinding((FrameLayout) rootView, iv, ivConfirmDialogTopPic, tv, tv2,
          tvState, tvTime, tvViewMore, tvWorkDialogConfirm);
    }
    // With iv found but iv_confirm_dialog_top_pic absent, id equals
    // R.id.iv_confirm_dialog_top_pic. That is the resource name reported in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
