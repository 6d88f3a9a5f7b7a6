/*
 * Gives typed access to the views of the ac_card_xing_shi_edit layout: a submit button, ten text
 * fields, a picture frame with its image view, and a loading row. The inflate overloads create the
 * view tree and pass its root to bind. bind finds each view by id, stops at the first absent one,
 * and otherwise hands them all to the private constructor. Unlike the driving and ID card bindings
 * above, this one has no title bar binding, so every field is a plain platform view. After
 * construction the fields are final and non-null, and getRoot returns the outer FrameLayout.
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

public final class AcCardXingShiEditBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, which returns it typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnCardXingShiEditSubmit;

  @NonNull
  public final EditText etCardXingShiEditAddress;

  @NonNull
  public final EditText etCardXingShiEditCLLX;

  @NonNull
  public final EditText etCardXingShiEditCLSBDH;

  @NonNull
  public final EditText etCardXingShiEditFDJHM;

  @NonNull
  public final EditText etCardXingShiEditFZRQ;

  @NonNull
  public final EditText etCardXingShiEditHPHM;

  @NonNull
  public final EditText etCardXingShiEditPPXH;

  @NonNull
  public final EditText etCardXingShiEditSYR;

  @NonNull
  public final EditText etCardXingShiEditSYXZ;

  @NonNull
  public final EditText etCardXingShiEditZCRQ;

  @NonNull
  public final FrameLayout flCardXingShiEditPic;

  @NonNull
  public final ImageView ivCardXingShiEditPic;

  /**
   * Carries the same id name as the loading row in the other card edit bindings, and is read here
   * from com.star.kyqq.R.id.
   */
  @NonNull
  public final LinearLayout llCardRecogLoading;

  /**
   * Arguments are positional and ten of them share the EditText type, so swapping two in the call
   * at the end of bind would still compile but store views under the wrong fields.
   */
  private AcCardXingShiEditBinding(@NonNull FrameLayout rootView,
      @NonNull Button btnCardXingShiEditSubmit, @NonNull EditText etCardXingShiEditAddress,
      @NonNull EditText etCardXingShiEditCLLX, @NonNull EditText etCardXingShiEditCLSBDH,
      @NonNull EditText etCardXingShiEditFDJHM, @NonNull EditText etCardXingShiEditFZRQ,
      @NonNull EditText etCardXingShiEditHPHM, @NonNull EditText etCardXingShiEditPPXH,
      @NonNull EditText etCardXingShiEditSYR, @NonNull EditText etCardXingShiEditSYXZ,
      @NonNull EditText etCardXingShiEditZCRQ, @NonNull FrameLayout flCardXingShiEditPic,
      @NonNull ImageView ivCardXingShiEditPic, @NonNull LinearLayout llCardRecogLoading) {
    this.rootView = rootView;
    this.btnCardXingShiEditSubmit = btnCardXingShiEditSubmit;
    this.etCardXingShiEditAddress = etCardXingShiEditAddress;
    this.etCardXingShiEditCLLX = etCardXingShiEditCLLX;
    this.etCardXingShiEditCLSBDH = etCardXingShiEditCLSBDH;
    this.etCardXingShiEditFDJHM = etCardXingShiEditFDJHM;
    this.etCardXingShiEditFZRQ = etCardXingShiEditFZRQ;
    this.etCardXingShiEditHPHM = etCardXingShiEditHPHM;
    this.etCardXingShiEditPPXH = etCardXingShiEditPPXH;
    this.etCardXingShiEditSYR = etCardXingShiEditSYR;
    this.etCardXingShiEditSYXZ = etCardXingShiEditSYXZ;
    this.etCardXingShiEditZCRQ = etCardXingShiEditZCRQ;
    this.flCardXingShiEditPic = flCardXingShiEditPic;
    this.ivCardXingShiEditPic = ivCardXingShiEditPic;
    this.llCardRecogLoading = llCardRecogLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCardXingShiEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, so the caller must add the root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCardXingShiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false here even when attachToParent is true, so that bind always receives the
    // inflated root rather than the parent that would otherwise be returned.
    View root = inflater.inflate(R.layout.ac_card_xing_shi_edit, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCardXingShiEditBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break it names the missing view.
    int id;
    // Every failed lookup breaks out of this labeled block to the exception below; the order of
    // the lookups decides which id is reported when several are missing.
    missingId: {
      // The button id comes from the imported R class, while every other id in this method comes
      // from com.star.kyqq.R.
      id = R.id.btnCardXingShiEditSubmit;
      Button btnCardXingShiEditSubmit = rootView.findViewById(id);
      if (btnCardXingShiEditSubmit == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etCardXingShiEditAddress;
      EditText etCardXingShiEditAddress = rootView.findViewById(id);
      if (etCardXingShiEditAddress == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etCardXingShiEditCLLX;
      EditText etCardXingShiEditCLLX = rootView.findViewById(id);
      if (etCardXingShiEditCLLX == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etCardXingShiEditCLSBDH;
      EditText etCardXingShiEditCLSBDH = rootView.findViewById(id);
      if (etCardXingShiEditCLSBDH == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etCardXingShiEditFDJHM;
      EditText etCardXingShiEditFDJHM = rootView.findViewById(id);
      if (etCardXingShiEditFDJHM == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etCardXingShiEditFZRQ;
      EditText etCardXingShiEditFZRQ = rootView.findViewById(id);
      if (etCardXingShiEditFZRQ == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etCardXingShiEditHPHM;
      EditText etCardXingShiEditHPHM = rootView.findViewById(id);
      if (etCardXingShiEditHPHM == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etCardXingShiEditPPXH;
      EditText etCardXingShiEditPPXH = rootView.findViewById(id);
      if (etCardXingShiEditPPXH == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etCardXingShiEditSYR;
      EditText etCardXingShiEditSYR = rootView.findViewById(id);
      if (etCardXingShiEditSYR == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etCardXingShiEditSYXZ;
      EditText etCardXingShiEditSYXZ = rootView.findViewById(id);
      if (etCardXingShiEditSYXZ == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etCardXingShiEditZCRQ;
      EditText etCardXingShiEditZCRQ = rootView.findViewById(id);
      if (etCardXingShiEditZCRQ == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.flCardXingShiEditPic;
      FrameLayout flCardXingShiEditPic = rootView.findViewById(id);
      if (flCardXingShiEditPic == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.ivCardXingShiEditPic;
      ImageView ivCardXingShiEditPic = rootView.findViewById(id);
      if (ivCardXingShiEditPic == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.llCardRecogLoading;
      LinearLayout llCardRecogLoading = rootView.findViewById(id);
      if (llCardRecogLoading == null) {
        break missingId;
      }

      // Reached only when all fourteen child views were found; the cast then requires rootView to
      // be a FrameLayout, or ClassCastException is thrown.
      return new AcCardXingShiEditBinding((FrameLayout) rootView, btnCardXingShiEditSubmit,
          etCardXingShiEditAddress, etCardXingShiEditCLLX, etCardXingShiEditCLSBDH,
          etCardXingShiEditFDJHM, etCardXingShiEditFZRQ, etCardXingShiEditHPHM,
          etCardXingShiEditPPXH, etCardXingShiEditSYR, etCardXingShiEditSYXZ,
          etCardXingShiEditZCRQ, flCardXingShiEditPic, ivCardXingShiEditPic, llCardRecogLoading);
    }
    // Turns the remembered id into its resource name, of the form package:id/entry, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
