/*
 * Holds direct references to the views of the ac_card_driving_edit layout, so callers can read and
 * fill its form fields without repeated lookups. Both inflate overloads build the view tree from
 * the layout and hand it to bind. bind looks up every required child by id, wraps the included
 * title bar in its own binding, and passes them all to the private constructor. Callers reach a
 * binding through inflate, or through bind when the view tree already exists, and then show the
 * view returned by getRoot. Once built, every field is final and non-null, so the set of views
 * stays fixed for the life of the binding.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcCardDrivingEditBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etCarType;

  @NonNull
  public final EditText etDateOfBirth;

  @NonNull
  public final EditText etFirstLingZheng;

  @NonNull
  public final EditText etGuoJi;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etSex;

  @NonNull
  public final EditText etYouXiaoQi;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llCardRecogLoading;

  /**
   * A nested binding rather than a raw view, so the title bar's children are reached through that
   * binding's own fields.
   */
  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  private AcCardDrivingEditBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAddress, @NonNull EditText etCarType, @NonNull EditText etDateOfBirth,
      @NonNull EditText etFirstLingZheng, @NonNull EditText etGuoJi, @NonNull EditText etName,
      @NonNull EditText etNum, @NonNull EditText etSex, @NonNull EditText etYouXiaoQi,
      @NonNull FrameLayout flPic, @NonNull ImageView ivPic,
      @NonNull LinearLayout llCardRecogLoading, @NonNull LCommonTitleBarBinding llTitleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etCarType = etCarType;
    this.etDateOfBirth = etDateOfBirth;
    this.etFirstLingZheng = etFirstLingZheng;
    this.etGuoJi = etGuoJi;
    this.etName = etName;
    this.etNum = etNum;
    this.etSex = etSex;
    this.etYouXiaoQi = etYouXiaoQi;
    this.flPic = flPic;
    this.ivPic = ivPic;
    this.llCardRecogLoading = llCardRecogLoading;
    this.llTitleBar = llTitleBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCardDrivingEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes have no container to be resolved against,
    // and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCardDrivingEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and passes parent only so the root's layout parameters are
    // generated from it; attaching happens below, so both cases go through the same bind call.
    View root = inflater.inflate(R.layout.ac_card_driving_edit, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCardDrivingEditBinding bind(@NonNull View rootView) {
    // Set before each lookup, so that when the block is left early it still holds the id of the
    // view that was not found.
    int id;
    // A break from this labeled block skips the return and falls through to the exception below;
    // lookups run in field order, so only the first missing id is reported.
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.etAddress;
      EditText etAddress = rootView.findViewById(id);
      if (etAddress == null) {
        break missingId;
      }

      id = R.id.etCarType;
      EditText etCarType = rootView.findViewById(id);
      if (etCarType == null) {
        break missingId;
      }

      id = R.id.etDateOfBirth;
      EditText etDateOfBirth = rootView.findViewById(id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etFirstLingZheng;
      EditText etFirstLingZheng = rootView.findViewById(id);
      if (etFirstLingZheng == null) {
        break missingId;
      }

      id = R.id.etGuoJi;
      EditText etGuoJi = rootView.findViewById(id);
      if (etGuoJi == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // This id, like several below, is read from com.star.kyqq.R rather than the imported R
      // class, so it takes that class's constant.
      id = com.star.kyqq.R.id.etNum;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etSex;
      EditText etSex = rootView.findViewById(id);
      if (etSex == null) {
        break missingId;
      }

      id = R.id.etYouXiaoQi;
      EditText etYouXiaoQi = rootView.findViewById(id);
      if (etYouXiaoQi == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.flPic;
      FrameLayout flPic = rootView.findViewById(id);
      if (flPic == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ivPic;
      ImageView ivPic = rootView.findViewById(id);
      if (ivPic == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llCardRecogLoading;
      LinearLayout llCardRecogLoading = rootView.findViewById(id);
      if (llCardRecogLoading == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      // Reached only after the title bar view is found; the included layout is bound here so that
      // the constructor receives a binding rather than a bare View.
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      // The cast throws ClassCastException if the given root is not a FrameLayout, even when every
      // child was found.
      return new AcCardDrivingEditBinding((FrameLayout) rootView, btnSubmit, etAddress, etCarType,
          etDateOfBirth, etFirstLingZheng, etGuoJi, etName, etNum, etSex, etYouXiaoQi, flPic, ivPic,
          llCardRecogLoading, binding_llTitleBar);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
