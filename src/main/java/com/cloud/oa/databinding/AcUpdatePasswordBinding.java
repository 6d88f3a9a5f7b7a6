/*
 * Gives typed access to the password-change form in ac_update_password: old, new and confirm-new
 * EditTexts, a submit Button and a hint TextView under a LinearLayout root. inflate creates the
 * view tree and delegates to bind, which resolves all five children by id before it builds the
 * instance. Every public field is therefore non-null once a binding exists. The class only exposes
 * these views and contains no logic for reading or checking the entered passwords.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnUpdatePasswordSubmit;

  @NonNull
  public final EditText etUpdatePasswordNewPassword;

  @NonNull
  public final EditText etUpdatePasswordOldPassword;

  @NonNull
  public final EditText etUpdatePasswordVerifyNewPassword;

  @NonNull
  public final TextView tvUpdatePasswordHint;

  /**
   * The parameters follow alphabetical field order, so the new password comes before the old one;
   * because both are EditText, swapping those two arguments would compile and silently exchange
   * the fields.
   */
  private AcUpdatePasswordBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnUpdatePasswordSubmit, @NonNull EditText etUpdatePasswordNewPassword,
      @NonNull EditText etUpdatePasswordOldPassword,
      @NonNull EditText etUpdatePasswordVerifyNewPassword, @NonNull TextView tvUpdatePasswordHint) {
    this.rootView = rootView;
    this.btnUpdatePasswordSubmit = btnUpdatePasswordSubmit;
    this.etUpdatePasswordNewPassword = etUpdatePasswordNewPassword;
    this.etUpdatePasswordOldPassword = etUpdatePasswordOldPassword;
    this.etUpdatePasswordVerifyNewPassword = etUpdatePasswordVerifyNewPassword;
    this.tvUpdatePasswordHint = tvUpdatePasswordHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so the parent's layout params apply, then attaches by hand; passing
   * attachToParent true with a null parent throws a NullPointerException at addView.
   */
  @NonNull
  public static AcUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcUpdatePasswordBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it identifies the first missing view for
    // the error message.
    int id;
    missingId: {
      // The checks run from the submit button to the hint, and this order decides which missing
      // view is reported when several are absent.
      id = com.star.kyqq.R.id.btnUpdatePasswordSubmit;
      Button btnUpdatePasswordSubmit = rootView.findViewById(id);
      if (btnUpdatePasswordSubmit == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etUpdatePasswordNewPassword;
      EditText etUpdatePasswordNewPassword = rootView.findViewById(id);
      if (etUpdatePasswordNewPassword == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etUpdatePasswordOldPassword;
      EditText etUpdatePasswordOldPassword = rootView.findViewById(id);
      if (etUpdatePasswordOldPassword == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etUpdatePasswordVerifyNewPassword;
      EditText etUpdatePasswordVerifyNewPassword = rootView.findViewById(id);
      if (etUpdatePasswordVerifyNewPassword == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvUpdatePasswordHint;
      TextView tvUpdatePasswordHint = rootView.findViewById(id);
      if (tvUpdatePasswordHint == null) {
        break missingId;
      }

      return new AcUpdatePasswordBinding((LinearLayout) rootView, btnUpdatePasswordSubmit,
          etUpdatePasswordNewPassword, etUpdatePasswordOldPassword, etUpdatePasswordVerifyNewPassword,
          tvUpdatePasswordHint);
    }
    // getResourceName turns the failing id into a full resource name for the message, and it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
