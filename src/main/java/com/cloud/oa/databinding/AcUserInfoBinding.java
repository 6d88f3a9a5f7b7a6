/*
 * Holds typed references to the views of the ac_user_info layout so callers avoid repeated
 * lookups. A binding comes either from inflate, which inflates the layout and hands its root to
 * bind, or from bind called directly on an already inflated view. bind looks up each required view
 * by ID in a fixed order and builds the object only once all nineteen are found. The first missing
 * view ends the lookup with an exception naming its resource. All references are final and set
 * once in the private constructor, so a binding stays tied to the one view tree it was built from.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;
import com.cloud.oa.widget.GridViewFullHeight;

public final class AcUserInfoBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, narrowed to FrameLayout; getRoot hands it back so the
   * caller can place it in a window or a parent.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GridViewFullHeight gvPersonalInfoEmailList;

  @NonNull
  public final GridViewFullHeight gvPersonalInfoPhoneList;

  @NonNull
  public final YLCircleImageView ivPersonalInfoIcon;

  @NonNull
  public final ImageView ivPersonalInfoSignEdit;

  @NonNull
  public final LinearLayout llPersonalInfoEmailAdd;

  @NonNull
  public final LinearLayout llPersonalInfoEmailMain;

  @NonNull
  public final LinearLayout llPersonalInfoPhoneAdd;

  @NonNull
  public final LinearLayout llPersonalInfoPhoneMain;

  @NonNull
  public final LinearLayout llPersonalInfoQrCode;

  @NonNull
  public final LinearLayout llUserInfoDefaultPhone;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPersonalInfoCompany;

  @NonNull
  public final TextView tvPersonalInfoDept;

  @NonNull
  public final TextView tvPersonalInfoJob;

  @NonNull
  public final TextView tvPersonalInfoMessage;

  @NonNull
  public final TextView tvPersonalInfoSign;

  @NonNull
  public final TextView tvUserInfoDefaultPhone;

  @NonNull
  public final TextView tvUserInfoDefaultPhoneHint;

  @NonNull
  public final TextView tvUserInfoLoginOut;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null before calling here.
   */
  private AcUserInfoBinding(@NonNull FrameLayout rootView,
      @NonNull GridViewFullHeight gvPersonalInfoEmailList,
      @NonNull GridViewFullHeight gvPersonalInfoPhoneList,
      @NonNull YLCircleImageView ivPersonalInfoIcon, @NonNull ImageView ivPersonalInfoSignEdit,
      @NonNull LinearLayout llPersonalInfoEmailAdd,
      @NonNull LinearLayout llPersonalInfoEmailMain,
      @NonNull LinearLayout llPersonalInfoPhoneAdd,
      @NonNull LinearLayout llPersonalInfoPhoneMain,
      @NonNull LinearLayout llPersonalInfoQrCode,
      @NonNull LinearLayout llUserInfoDefaultPhone, @NonNull TextView tvName,
      @NonNull TextView tvPersonalInfoCompany, @NonNull TextView tvPersonalInfoDept,
      @NonNull TextView tvPersonalInfoJob, @NonNull TextView tvPersonalInfoMessage,
      @NonNull TextView tvPersonalInfoSign, @NonNull TextView tvUserInfoDefaultPhone,
      @NonNull TextView tvUserInfoDefaultPhoneHint, @NonNull TextView tvUserInfoLoginOut) {
    this.rootView = rootView;
    this.gvPersonalInfoEmailList = gvPersonalInfoEmailList;
    this.gvPersonalInfoPhoneList = gvPersonalInfoPhoneList;
    this.ivPersonalInfoIcon = ivPersonalInfoIcon;
    this.ivPersonalInfoSignEdit = ivPersonalInfoSignEdit;
    this.llPersonalInfoEmailAdd = llPersonalInfoEmailAdd;
    this.llPersonalInfoEmailMain = llPersonalInfoEmailMain;
    this.llPersonalInfoPhoneAdd = llPersonalInfoPhoneAdd;
    this.llPersonalInfoPhoneMain = llPersonalInfoPhoneMain;
    this.llPersonalInfoQrCode = llPersonalInfoQrCode;
    this.llUserInfoDefaultPhone = llUserInfoDefaultPhone;
    this.tvName = tvName;
    this.tvPersonalInfoCompany = tvPersonalInfoCompany;
    this.tvPersonalInfoDept = tvPersonalInfoDept;
    this.tvPersonalInfoJob = tvPersonalInfoJob;
    this.tvPersonalInfoMessage = tvPersonalInfoMessage;
    this.tvPersonalInfoSign = tvPersonalInfoSign;
    this.tvUserInfoDefaultPhone = tvUserInfoDefaultPhone;
    this.tvUserInfoDefaultPhoneHint = tvUserInfoDefaultPhoneHint;
    this.tvUserInfoLoginOut = tvUserInfoLoginOut;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is inflated without parent layout params and is not
   * attached anywhere.
   */
  @NonNull
  public static AcUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // is false so the call returns the layout root itself, which bind needs, rather than the
    // parent, and attaching is left to the next step.
    View root = inflater.inflate(R.layout.ac_user_info, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUserInfoBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up; after a break out of the labeled block it still
    // names the view that was not found, and the error message reports it.
    int id;
    // Each lookup below breaks out of this block on null, which skips the constructor call and
    // falls through to the throw; reaching the return means every lookup succeeded.
    missingId: {
      id = com.star.kyqq.R.id.gv_personalInfo_email_list;
      // findViewById searches rootView and its descendants, and its result is assigned to the
      // declared type, so an ID that resolves to a view of another class fails with
      // ClassCastException rather than the missing-view error.
      GridViewFullHeight gvPersonalInfoEmailList = rootView.findViewById(id);
      if (gvPersonalInfoEmailList == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.gv_personalInfo_phone_list;
      GridViewFullHeight gvPersonalInfoPhoneList = rootView.findViewById(id);
      if (gvPersonalInfoPhoneList == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.iv_personalInfo_icon;
      YLCircleImageView ivPersonalInfoIcon = rootView.findViewById(id);
      if (ivPersonalInfoIcon == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.iv_personalInfo_sign_edit;
      ImageView ivPersonalInfoSignEdit = rootView.findViewById(id);
      if (ivPersonalInfoSignEdit == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ll_personalInfo_email_add;
      LinearLayout llPersonalInfoEmailAdd = rootView.findViewById(id);
      if (llPersonalInfoEmailAdd == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ll_personalInfo_email_main;
      LinearLayout llPersonalInfoEmailMain = rootView.findViewById(id);
      if (llPersonalInfoEmailMain == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ll_personalInfo_phone_add;
      LinearLayout llPersonalInfoPhoneAdd = rootView.findViewById(id);
      if (llPersonalInfoPhoneAdd == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ll_personalInfo_phone_main;
      LinearLayout llPersonalInfoPhoneMain = rootView.findViewById(id);
      if (llPersonalInfoPhoneMain == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ll_personal_info_qrCode;
      LinearLayout llPersonalInfoQrCode = rootView.findViewById(id);
      if (llPersonalInfoQrCode == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llUserInfoDefaultPhone;
      LinearLayout llUserInfoDefaultPhone = rootView.findViewById(id);
      if (llUserInfoDefaultPhone == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvName;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tv_personalInfo_company;
      TextView tvPersonalInfoCompany = rootView.findViewById(id);
      if (tvPersonalInfoCompany == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tv_personalInfo_dept;
      TextView tvPersonalInfoDept = rootView.findViewById(id);
      if (tvPersonalInfoDept == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tv_personalInfo_job;
      TextView tvPersonalInfoJob = rootView.findViewById(id);
      if (tvPersonalInfoJob == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tv_personalInfo_message;
      TextView tvPersonalInfoMessage = rootView.findViewById(id);
      if (tvPersonalInfoMessage == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tv_personalInfo_sign;
      TextView tvPersonalInfoSign = rootView.findViewById(id);
      if (tvPersonalInfoSign == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvUserInfoDefaultPhone;
      TextView tvUserInfoDefaultPhone = rootView.findViewById(id);
      if (tvUserInfoDefaultPhone == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvUserInfoDefaultPhoneHint;
      TextView tvUserInfoDefaultPhoneHint = rootView.findViewById(id);
      if (tvUserInfoDefaultPhoneHint == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvUserInfoLoginOut;
      TextView tvUserInfoLoginOut = rootView.findViewById(id);
      if (tvUserInfoLoginOut == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; a different root class throws
      // ClassCastException here, after all the child lookups have passed.
      return new AcUserInfoBinding((FrameLayout) rootView, gvPersonalInfoEmailList,
          gvPersonalInfoPhoneList, ivPersonalInfoIcon, ivPersonalInfoSignEdit,
          llPersonalInfoEmailAdd, llPersonalInfoEmailMain, llPersonalInfoPhoneAdd,
          llPersonalInfoPhoneMain, llPersonalInfoQrCode, llUserInfoDefaultPhone, tvName,
          tvPersonalInfoCompany, tvPersonalInfoDept, tvPersonalInfoJob, tvPersonalInfoMessage,
          tvPersonalInfoSign, tvUserInfoDefaultPhone, tvUserInfoDefaultPhoneHint,
          tvUserInfoLoginOut);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, when
    // tvName is absent but the ten views before it exist, id still holds the tvName ID and the
    // message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of both inflate overloads, since neither of
    // them catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
