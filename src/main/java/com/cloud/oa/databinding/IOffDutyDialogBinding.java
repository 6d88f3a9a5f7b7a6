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

public final class IOffDutyDialogBinding implements ViewBinding {
  /**
   * The root here is a FrameLayout, unlike the LinearLayout roots of other bindings, so getRoot()
   * and the cast in bind use that type.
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
  public final TextView tvDiaryKeeping;

  @NonNull
  public final TextView tvKnowDialogConfirm;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, which supplies the root and all eight children after confirming each is
   * non-null.
   */
  private IOffDutyDialogBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull ImageView ivConfirmDialogTopPic, @NonNull TextView tv, @NonNull TextView tv2,
      @NonNull TextView tvDiaryKeeping, @NonNull TextView tvKnowDialogConfirm,
      @NonNull TextView tvState, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iv = iv;
    this.ivConfirmDialogTopPic = ivConfirmDialogTopPic;
    this.tv = tv;
    this.tv2 = tv2;
    this.tvDiaryKeeping = tvDiaryKeeping;
    this.tvKnowDialogConfirm = tvKnowDialogConfirm;
    this.tvState = tvState;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IOffDutyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with no attach. The root stays detached with no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IOffDutyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only to build layout params. Attaching is done manually so
    // that bind always gets the inflated root.
    View root = inflater.inflate(R.layout.i_off_duty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IOffDutyDialogBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // Layout IDs here use underscores, as with R.id.iv_confirm_dialog_top_pic, while the fields
      // drop them. Renaming an ID in the layout needs a matching change here.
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

      // The layout ID tv_2 maps to the field tv2, so the underscore before the digit is dropped as
      // well.
      id = R.id.tv_2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_diary_keeping;
      TextView tvDiaryKeeping = rootView.findViewById(id);
      if (tvDiaryKeeping == null) {
        break missingId;
      }

      id = R.id.tv_know_dialog_confirm;
      TextView tvKnowDialogConfirm = rootView.findViewById(id);
      if (tvKnowDialogConfirm == null) {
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

      // Reached only with all eight views found. The cast requires the layout's root element to be
      // a FrameLayout, or it throws ClassCastException.
      return new IOffDutyDialogBinding((FrameLayout) rootView, iv, ivConfirmDialogTopPic, tv, tv2,
          tvDiaryKeeping, tvKnowDialogConfirm, tvState, tvTime);
    }
    // The message names only the first failed lookup. If tv_state and tv_time are both missing, it
    // reports tv_state, because tv_time is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
