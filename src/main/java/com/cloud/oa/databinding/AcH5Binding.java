/*
 * Binds a layout that consists of a single LinearLayout, which is both the root and the one
 * exposed field, so bind does no id lookups and just casts the root.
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

public final class AcH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llH5Main;

  /**
   * Both arguments are the same object when built by bind.
   */
  private AcH5Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout llH5Main) {
    this.rootView = rootView;
    this.llH5Main = llH5Main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcH5Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_h5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * This bind cannot report a missing child id, because there are no children to look up.
   */
  @NonNull
  public static AcH5Binding bind(@NonNull View rootView) {
    // The explicit check gives a clear exception for a null view before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as llH5Main, so there is no child lookup, and a root that is not a
    // LinearLayout throws ClassCastException.
    LinearLayout llH5Main = (LinearLayout) rootView;

    return new AcH5Binding((LinearLayout) rootView, llH5Main);
  }
}
