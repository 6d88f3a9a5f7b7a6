/*
 * Binds the fg_da_ka layout to twenty typed child references plus its LinearLayout root. The
 * static factories are the only way to get an instance from outside the class: both inflate
 * overloads produce a detached root, attach it to the parent only on request, and pass it to bind.
 * bind resolves every child by id in declaration order and constructs the binding only if all of
 * them exist. Otherwise it throws a NullPointerException carrying the resource name of the first
 * view it could not find.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class FgDaKaBinding implements ViewBinding {
  /**
   * Root view returned by getRoot. It is not looked up by id but taken from the argument to bind,
   * so it is not among the views checked for null.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clDaKaFestivalHint;

  /**
   * A Guideline is a View subclass, so it is found and null-checked like the other children.
   */
  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView ivDaKaSubmit;

  @NonNull
  public final LinearLayout llDaKaSignIn;

  @NonNull
  public final LinearLayout llDaKaSignInAddress;

  @NonNull
  public final LinearLayout llDaKaSignOut;

  @NonNull
  public final LinearLayout llDaKaSignOutAddress;

  @NonNull
  public final NestedScrollView svDaKaMain;

  @NonNull
  public final TextView tvDaKaBiaoYuHint;

  @NonNull
  public final TextView tvDaKaDate;

  @NonNull
  public final TextView tvDaKaSignInAddress;

  @NonNull
  public final TextView tvDaKaSignInHintTime;

  @NonNull
  public final TextView tvDaKaSignInState;

  @NonNull
  public final TextView tvDaKaSignInTime;

  @NonNull
  public final TextView tvDaKaSignOutAddress;

  @NonNull
  public final TextView tvDaKaSignOutHintTime;

  @NonNull
  public final TextView tvDaKaSignOutState;

  @NonNull
  public final TextView tvDaKaSignOutTime;

  @NonNull
  public final TextView tvDaKaTime;

  /**
   * Private: bind is the single caller, and it passes only views it has already checked, so every
   * public field is non-null for the life of the binding.
   */
  private FgDaKaBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clDaKaFestivalHint, @NonNull Guideline guideline3,
      @NonNull ImageView imageView2, @NonNull ImageView ivDaKaSubmit,
      @NonNull LinearLayout llDaKaSignIn, @NonNull LinearLayout llDaKaSignInAddress,
      @NonNull LinearLayout llDaKaSignOut, @NonNull LinearLayout llDaKaSignOutAddress,
      @NonNull NestedScrollView svDaKaMain, @NonNull TextView tvDaKaBiaoYuHint,
      @NonNull TextView tvDaKaDate, @NonNull TextView tvDaKaSignInAddress,
      @NonNull TextView tvDaKaSignInHintTime, @NonNull TextView tvDaKaSignInState,
      @NonNull TextView tvDaKaSignInTime, @NonNull TextView tvDaKaSignOutAddress,
      @NonNull TextView tvDaKaSignOutHintTime, @NonNull TextView tvDaKaSignOutState,
      @NonNull TextView tvDaKaSignOutTime, @NonNull TextView tvDaKaTime) {
    this.rootView = rootView;
    this.clDaKaFestivalHint = clDaKaFestivalHint;
    this.guideline3 = guideline3;
    this.imageView2 = imageView2;
    this.ivDaKaSubmit = ivDaKaSubmit;
    this.llDaKaSignIn = llDaKaSignIn;
    this.llDaKaSignInAddress = llDaKaSignInAddress;
    this.llDaKaSignOut = llDaKaSignOut;
    this.llDaKaSignOutAddress = llDaKaSignOutAddress;
    this.svDaKaMain = svDaKaMain;
    this.tvDaKaBiaoYuHint = tvDaKaBiaoYuHint;
    this.tvDaKaDate = tvDaKaDate;
    this.tvDaKaSignInAddress = tvDaKaSignInAddress;
    this.tvDaKaSignInHintTime = tvDaKaSignInHintTime;
    this.tvDaKaSignInState = tvDaKaSignInState;
    this.tvDaKaSignInTime = tvDaKaSignInTime;
    this.tvDaKaSignOutAddress = tvDaKaSignOutAddress;
    this.tvDaKaSignOutHintTime = tvDaKaSignOutHintTime;
    this.tvDaKaSignOutState = tvDaKaSignOutState;
    this.tvDaKaSignOutTime = tvDaKaSignOutTime;
    this.tvDaKaTime = tvDaKaTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgDaKaBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root. No parent is used, so no parent layout params are applied and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgDaKaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params suited to parent
    // without adding it; the explicit addView below attaches it only when requested. A true flag
    // with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.fg_da_ka, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view is reported only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FgDaKaBinding bind(@NonNull View rootView) {
    // Kept outside the labelled block so the id of the failed lookup survives the break and
    // reaches the error message.
    int id;
    // Every lookup follows the same pattern: assign id, find the view in the subtree under
    // rootView, break on null. Breaking skips the constructor call entirely, so a partly found set
    // of views is never turned into a binding.
    missingId: {
      id = com.star.kyqq.R.id.clDaKaFestivalHint;
      ConstraintLayout clDaKaFestivalHint = rootView.findViewById(id);
      if (clDaKaFestivalHint == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = rootView.findViewById(id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = rootView.findViewById(id);
      if (imageView2 == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ivDaKaSubmit;
      ImageView ivDaKaSubmit = rootView.findViewById(id);
      if (ivDaKaSubmit == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llDaKaSignIn;
      LinearLayout llDaKaSignIn = rootView.findViewById(id);
      if (llDaKaSignIn == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llDaKaSignInAddress;
      LinearLayout llDaKaSignInAddress = rootView.findViewById(id);
      if (llDaKaSignInAddress == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llDaKaSignOut;
      LinearLayout llDaKaSignOut = rootView.findViewById(id);
      if (llDaKaSignOut == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llDaKaSignOutAddress;
      LinearLayout llDaKaSignOutAddress = rootView.findViewById(id);
      if (llDaKaSignOutAddress == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.svDaKaMain;
      NestedScrollView svDaKaMain = rootView.findViewById(id);
      if (svDaKaMain == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvDaKaBiaoYuHint;
      TextView tvDaKaBiaoYuHint = rootView.findViewById(id);
      if (tvDaKaBiaoYuHint == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvDaKaDate;
      TextView tvDaKaDate = rootView.findViewById(id);
      if (tvDaKaDate == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvDaKaSignInAddress;
      TextView tvDaKaSignInAddress = rootView.findViewById(id);
      if (tvDaKaSignInAddress == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvDaKaSignInHintTime;
      TextView tvDaKaSignInHintTime = rootView.findViewById(id);
      if (tvDaKaSignInHintTime == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvDaKaSignInState;
      TextView tvDaKaSignInState = rootView.findViewById(id);
      if (tvDaKaSignInState == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvDaKaSignInTime;
      TextView tvDaKaSignInTime = rootView.findViewById(id);
      if (tvDaKaSignInTime == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvDaKaSignOutAddress;
      TextView tvDaKaSignOutAddress = rootView.findViewById(id);
      if (tvDaKaSignOutAddress == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvDaKaSignOutHintTime;
      TextView tvDaKaSignOutHintTime = rootView.findViewById(id);
      if (tvDaKaSignOutHintTime == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvDaKaSignOutState;
      TextView tvDaKaSignOutState = rootView.findViewById(id);
      if (tvDaKaSignOutState == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvDaKaSignOutTime;
      TextView tvDaKaSignOutTime = rootView.findViewById(id);
      if (tvDaKaSignOutTime == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvDaKaTime;
      TextView tvDaKaTime = rootView.findViewById(id);
      if (tvDaKaTime == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // layout root is not a LinearLayout, which is checked only here, after the lookups.
      return new FgDaKaBinding((LinearLayout) rootView, clDaKaFestivalHint, guideline3, imageView2,
          ivDaKaSubmit, llDaKaSignIn, llDaKaSignInAddress, llDaKaSignOut, llDaKaSignOutAddress,
          svDaKaMain, tvDaKaBiaoYuHint, tvDaKaDate, tvDaKaSignInAddress, tvDaKaSignInHintTime,
          tvDaKaSignInState, tvDaKaSignInTime, tvDaKaSignOutAddress, tvDaKaSignOutHintTime,
          tvDaKaSignOutState, tvDaKaSignOutTime, tvDaKaTime);
    }
    // For example, if tvDaKaSignInState were missing, the checks would stop there with id set to
    // that view's id, and the message would carry its full resource name. Views listed after it
    // are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
