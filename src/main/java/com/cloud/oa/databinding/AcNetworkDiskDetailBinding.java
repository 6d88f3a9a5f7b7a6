/*
 * Binds the ac_network_disk_detail layout, whose root doubles as the llMain container, together
 * with its title bar binding. inflate creates the tree and hands its root to bind, which checks
 * only the title bar id and throws with that id's name if it is absent.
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

public final class AcNetworkDiskDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  private AcNetworkDiskDetailBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMain,
      @NonNull LCommonTitleBarBinding llTitleBar) {
    this.rootView = rootView;
    this.llMain = llMain;
    this.llTitleBar = llTitleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcNetworkDiskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcNetworkDiskDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the new root rather than the parent; a given parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.ac_network_disk_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcNetworkDiskDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    missingId: {
      // llMain is the root itself, cast rather than looked up, so it can never be reported
      // missing; a root of another type fails here with a ClassCastException, and llMain and
      // getRoot return the same object.
      LinearLayout llMain = (LinearLayout) rootView;

      // The title bar is the only child checked, so id is only ever set to this value before the
      // exception is thrown.
      id = R.id.llTitleBar;
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      // rootView and llMain are the same object, passed twice, so the constructor stores one view
      // in both fields.
      return new AcNetworkDiskDetailBinding((LinearLayout) rootView, llMain, binding_llTitleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
