/*
 * Gives typed access to the root of the ac_contacts layout, which exposes no child views; inflate
 * creates it and bind only validates and casts the root.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;

import java.util.Objects;

public final class AcContactsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private AcContactsBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcContactsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_contacts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcContactsBinding bind(@NonNull View rootView) {
    // With no children to look up there is no missing-id path, so a null root is rejected here
    // with a NullPointerException carrying the message rootView.
    Objects.requireNonNull(rootView, "rootView");

    // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new AcContactsBinding((LinearLayout) rootView);
  }
}
