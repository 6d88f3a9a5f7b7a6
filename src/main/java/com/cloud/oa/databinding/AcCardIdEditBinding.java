/*
 * Caches the views of the ac_card_id_edit layout: text fields, two picture frames with their image
 * views, a loading row, a title bar and a scroll container. inflate builds the tree from the
 * layout and delegates to bind. bind resolves each child by id in a fixed order and stops at the
 * first one that is absent. The title bar is an included layout, so bind wraps it in its own
 * binding before the private constructor stores everything in final fields. getRoot returns the
 * outer FrameLayout for the caller to display.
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
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcCardIdEditBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, typed as FrameLayout instead of the
   * plain View that ViewBinding declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final EditText etAddress;

  @NonNull
  public final EditText etDateOfBirth;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etQianFaJiGuan;

  @NonNull
  public final EditText etYouXiaoQi;

  @NonNull
  public final FrameLayout flFanPic;

  @NonNull
  public final FrameLayout flZhengPic;

  @NonNull
  public final ImageView ivFanPic;

  @NonNull
  public final ImageView ivZhengPic;

  @NonNull
  public final LinearLayout llCardRecogLoading;

  /**
   * Holds a binding for the included title bar layout, not the included view itself.
   */
  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  /**
   * The scroll container is bound as well, so callers can control the form's scroll position
   * directly.
   */
  @NonNull
  public final ScrollView svMain;

  private AcCardIdEditBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull EditText etAddress, @NonNull EditText etDateOfBirth, @NonNull EditText etName,
      @NonNull EditText etNum, @NonNull EditText etQianFaJiGuan, @NonNull EditText etYouXiaoQi,
      @NonNull FrameLayout flFanPic, @NonNull FrameLayout flZhengPic, @NonNull ImageView ivFanPic,
      @NonNull ImageView ivZhengPic, @NonNull LinearLayout llCardRecogLoading,
      @NonNull LCommonTitleBarBinding llTitleBar, @NonNull ScrollView svMain) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.etAddress = etAddress;
    this.etDateOfBirth = etDateOfBirth;
    this.etName = etName;
    this.etNum = etNum;
    this.etQianFaJiGuan = etQianFaJiGuan;
    this.etYouXiaoQi = etYouXiaoQi;
    this.flFanPic = flFanPic;
    this.flZhengPic = flZhengPic;
    this.ivFanPic = ivFanPic;
    this.ivZhengPic = ivZhengPic;
    this.llCardRecogLoading = llCardRecogLoading;
    this.llTitleBar = llTitleBar;
    this.svMain = svMain;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCardIdEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no parent and no
    // container-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCardIdEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent is used only to build the
    // root's layout parameters, and attaching is done by the next step.
    View root = inflater.inflate(R.layout.ac_card_id_edit, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCardIdEditBinding bind(@NonNull View rootView) {
    // Reassigned before every findViewById, so after an early break it identifies the failing view
    // for the error message.
    int id;
    // Each null check breaks out of this block; the return is reached only when all fifteen
    // lookups succeed.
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

      id = R.id.etDateOfBirth;
      EditText etDateOfBirth = rootView.findViewById(id);
      if (etDateOfBirth == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      // Read from com.star.kyqq.R instead of the imported R, as is llCardRecogLoading below.
      id = com.star.kyqq.R.id.etNum;
      EditText etNum = rootView.findViewById(id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etQianFaJiGuan;
      EditText etQianFaJiGuan = rootView.findViewById(id);
      if (etQianFaJiGuan == null) {
        break missingId;
      }

      id = R.id.etYouXiaoQi;
      EditText etYouXiaoQi = rootView.findViewById(id);
      if (etYouXiaoQi == null) {
        break missingId;
      }

      id = R.id.flFanPic;
      FrameLayout flFanPic = rootView.findViewById(id);
      if (flFanPic == null) {
        break missingId;
      }

      id = R.id.flZhengPic;
      FrameLayout flZhengPic = rootView.findViewById(id);
      if (flZhengPic == null) {
        break missingId;
      }

      id = R.id.ivFanPic;
      ImageView ivFanPic = rootView.findViewById(id);
      if (ivFanPic == null) {
        break missingId;
      }

      id = R.id.ivZhengPic;
      ImageView ivZhengPic = rootView.findViewById(id);
      if (ivZhengPic == null) {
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
      // The raw title bar view is discarded after being wrapped; only the nested binding is passed
      // to the constructor.
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      // Looked up after the title bar, so if both are absent, the title bar's id is the one
      // reported.
      id = R.id.svMain;
      ScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      // The cast fails with ClassCastException when rootView is not a FrameLayout, after all
      // lookups have already passed.
      return new AcCardIdEditBinding((FrameLayout) rootView, btnSubmit, etAddress, etDateOfBirth,
          etName, etNum, etQianFaJiGuan, etYouXiaoQi, flFanPic, flZhengPic, ivFanPic, ivZhengPic,
          llCardRecogLoading, binding_llTitleBar, svMain);
    }
    // Converts the remembered id into its resource name, so the message names the view rather than
    // a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
