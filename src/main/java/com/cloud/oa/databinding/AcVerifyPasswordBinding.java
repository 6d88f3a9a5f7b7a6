/*
 * Binds the ac_verify_password layout: inflate creates the view tree and passes its root to bind,
 * which finds a button, an edit text and a guideline by ID and wraps them with the root in one
 * immutable object. A missing view stops binding with an exception naming the first absent ID,
 * checked in the order button, edit text, guideline.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

public final class AcVerifyPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnVerifyPassword;

  @NonNull
  public final EditText etVerifyPassword;

  @NonNull
  public final Guideline guideline10;

  private AcVerifyPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnVerifyPassword, @NonNull EditText etVerifyPassword,
      @NonNull Guideline guideline10) {
    this.rootView = rootView;
    this.btnVerifyPassword = btnVerifyPassword;
    this.etVerifyPassword = etVerifyPassword;
    this.guideline10 = guideline10;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcVerifyPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the call returns the layout root itself, which bind
    // needs; attaching, if requested, happens below.
    View root = inflater.inflate(R.layout.ac_verify_password, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcVerifyPasswordBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block leaves id set to the lookup that returned null, so the throw
    // below names exactly that view.
    missingId: {
      id = com.star.kyqq.R.id.btnVerifyPassword;
      Button btnVerifyPassword = rootView.findViewById(id);
      if (btnVerifyPassword == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.etVerifyPassword;
      EditText etVerifyPassword = rootView.findViewById(id);
      if (etVerifyPassword == null) {
        break missingId;
      }

      // The guideline is required like any other view here, so binding fails if the layout lacks
      // it.
      id = R.id.guideline10;
      Guideline guideline10 = rootView.findViewById(id);
      if (guideline10 == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout root is not a ConstraintLayout.
      return new AcVerifyPasswordBinding((ConstraintLayout) rootView, btnVerifyPassword,
          etVerifyPassword, guideline10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
