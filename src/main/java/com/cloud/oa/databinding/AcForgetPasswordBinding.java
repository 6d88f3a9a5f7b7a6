/*
 * Binds the forgot-password layout, which holds a countdown button for fetching a verify code, a
 * submit button and four text inputs. Inflation always goes through bind, which checks the six
 * required children one by one and throws with the first missing id. The root must be a
 * LinearLayout. The result only holds references; it sets no listeners and reads no input.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.cloud.oa.widget.CountdownButton;

public final class AcForgetPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountdownButton btnForgetPasswordGetVerifyCode;

  @NonNull
  public final Button btnForgetPasswordSubmit;

  @NonNull
  public final EditText etForgetPasswordNewPassword;

  @NonNull
  public final EditText etForgetPasswordPhone;

  @NonNull
  public final EditText etForgetPasswordVerifyCode;

  @NonNull
  public final EditText etForgetPasswordVerifyNewPassword;

  private AcForgetPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull CountdownButton btnForgetPasswordGetVerifyCode,
      @NonNull Button btnForgetPasswordSubmit, @NonNull EditText etForgetPasswordNewPassword,
      @NonNull EditText etForgetPasswordPhone, @NonNull EditText etForgetPasswordVerifyCode,
      @NonNull EditText etForgetPasswordVerifyNewPassword) {
    this.rootView = rootView;
    this.btnForgetPasswordGetVerifyCode = btnForgetPasswordGetVerifyCode;
    this.btnForgetPasswordSubmit = btnForgetPasswordSubmit;
    this.etForgetPasswordNewPassword = etForgetPasswordNewPassword;
    this.etForgetPasswordPhone = etForgetPasswordPhone;
    this.etForgetPasswordVerifyCode = etForgetPasswordVerifyCode;
    this.etForgetPasswordVerifyNewPassword = etForgetPasswordVerifyNewPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload for callers that place the root themselves, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcForgetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout params be built for that parent, while false keeps the
    // inflater from adding it there.
    View root = inflater.inflate(R.layout.ac_forget_password, parent, false);
    if (attachToParent) {
      // The root is added before bind runs, so a missing-view exception leaves it already attached
      // to the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcForgetPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the same order as the constructor parameters; that order decides which id is
    // reported when several are missing.
    missingId: {
      id = com.star.kyqq.R.id.btnForgetPasswordGetVerifyCode;
      // findViewById is generic, so the assignment casts the found view; a view of another class
      // under this id throws ClassCastException rather than taking the missing-view path.
      CountdownButton btnForgetPasswordGetVerifyCode = rootView.findViewById(id);
      if (btnForgetPasswordGetVerifyCode == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.btnForgetPasswordSubmit;
      Button btnForgetPasswordSubmit = rootView.findViewById(id);
      if (btnForgetPasswordSubmit == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etForgetPasswordNewPassword;
      EditText etForgetPasswordNewPassword = rootView.findViewById(id);
      if (etForgetPasswordNewPassword == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etForgetPasswordPhone;
      EditText etForgetPasswordPhone = rootView.findViewById(id);
      if (etForgetPasswordPhone == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etForgetPasswordVerifyCode;
      EditText etForgetPasswordVerifyCode = rootView.findViewById(id);
      if (etForgetPasswordVerifyCode == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etForgetPasswordVerifyNewPassword;
      EditText etForgetPasswordVerifyNewPassword = rootView.findViewById(id);
      if (etForgetPasswordVerifyNewPassword == null) {
        break missingId;
      }

      // Every field is non-null here, matching the @NonNull annotations on the constructor.
      return new AcForgetPasswordBinding((LinearLayout) rootView, btnForgetPasswordGetVerifyCode,
          btnForgetPasswordSubmit, etForgetPasswordNewPassword, etForgetPasswordPhone,
          etForgetPasswordVerifyCode, etForgetPasswordVerifyNewPassword);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown so a layout mismatch fails at bind time instead of as a null
    // field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
