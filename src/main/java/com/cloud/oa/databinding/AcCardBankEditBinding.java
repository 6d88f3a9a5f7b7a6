/*
 * Binds the ac_card_bank_edit layout. inflate builds it under an optional parent, and bind fetches
 * a button, four EditTexts, a FrameLayout, an ImageView, a LinearLayout and the included title bar
 * by id, in that order. The private constructor then stores them. Lookups mix ids from the
 * imported R class with ids from a second R class, and the first id not found ends binding with an
 * exception naming it.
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

public final class AcCardBankEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etType;

  @NonNull
  public final FrameLayout flPic;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final LinearLayout llCardRecogLoading;

  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  /**
   * Private; instances exist only through bind, which passes nine references after confirming none
   * is null.
   */
  private AcCardBankEditBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etBankName, @NonNull EditText etName, @NonNull EditText etNum,
      @NonNull EditText etType, @NonNull FrameLayout flPic, @NonNull ImageView ivPic,
      @NonNull LinearLayout llCardRecogLoading, @NonNull LCommonTitleBarBinding llTitleBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etBankName = etBankName;
    this.etName = etName;
    this.etNum = etNum;
    this.etType = etType;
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
  public static AcCardBankEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate with a null parent and no attaching, so the returned root is left
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCardBankEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_card_bank_edit, parent, false);
    // The view is inflated with attach false and added here only on request; a true flag with a
    // null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCardBankEditBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSubmit;
      Button btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      // This id is taken from the other R class instead of the imported one, so the inflated
      // layout must carry a view with exactly this id value for the lookup to succeed.
      id = com.star.kyqq.R.id.etBankName;
      EditText etBankName = rootView.findViewById(id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etNum;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etType;
      EditText etType = rootView.findViewById(id);
      if (etType == null) {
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
      // The title bar lookup is last here, so its nested binding is only built once every other
      // view has been found.
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      return new AcCardBankEditBinding((FrameLayout) rootView, btnSubmit, etBankName, etName, etNum,
          etType, flPic, ivPic, llCardRecogLoading, binding_llTitleBar);
    }
    // getResourceName maps the failing id back to its name; if the id is unknown to these
    // resources it throws Resources.NotFoundException in place of the intended message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
