/*
 * Wraps the inflated ac_network_disk_list layout in an object whose final fields hold two tab
 * frames, their labels and marker views, the title bar and a ViewPager. Callers either inflate the
 * layout or pass an existing root to bind, and both paths end in bind. bind looks up each view by
 * ID in a fixed order and builds the instance only when every one is found. The root must itself
 * be a LinearLayout, since it is cast to one and also serves as llMain.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.cloud.oa.R;

public final class AcNetworkDiskListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTab0;

  @NonNull
  public final FrameLayout flTab1;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  @NonNull
  public final TextView tvTab0;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final View viewTab0;

  @NonNull
  public final View viewTab1;

  @NonNull
  public final ViewPager vpContent;

  private AcNetworkDiskListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTab0,
      @NonNull FrameLayout flTab1, @NonNull LinearLayout llMain,
      @NonNull LCommonTitleBarBinding llTitleBar, @NonNull TextView tvTab0,
      @NonNull TextView tvTab1, @NonNull View viewTab0, @NonNull View viewTab1,
      @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.flTab0 = flTab0;
    this.flTab1 = flTab1;
    this.llMain = llMain;
    this.llTitleBar = llTitleBar;
    this.tvTab0 = tvTab0;
    this.tvTab1 = tvTab1;
    this.viewTab0 = viewTab0;
    this.viewTab1 = viewTab1;
    this.vpContent = vpContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcNetworkDiskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcNetworkDiskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false, so parent only supplies layout params; attaching is done
    // by hand below, so a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.ac_network_disk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcNetworkDiskListBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.flTab0;
      FrameLayout flTab0 = rootView.findViewById(id);
      if (flTab0 == null) {
        break missingId;
      }

      id = R.id.flTab1;
      FrameLayout flTab1 = rootView.findViewById(id);
      if (flTab1 == null) {
        break missingId;
      }

      // No lookup here: llMain is the root view itself, so the root must be a LinearLayout or the
      // cast throws ClassCastException before the remaining missing-view checks.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.llTitleBar;
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      // The title bar is an included layout, so its own binding is built from the found view and
      // may throw for views missing inside it.
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      id = R.id.tvTab0;
      TextView tvTab0 = rootView.findViewById(id);
      if (tvTab0 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = rootView.findViewById(id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.viewTab0;
      View viewTab0 = rootView.findViewById(id);
      if (viewTab0 == null) {
        break missingId;
      }

      id = R.id.viewTab1;
      View viewTab1 = rootView.findViewById(id);
      if (viewTab1 == null) {
        break missingId;
      }

      id = R.id.vpContent;
      ViewPager vpContent = rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      return new AcNetworkDiskListBinding((LinearLayout) rootView, flTab0, flTab1, llMain,
          binding_llTitleBar, tvTab0, tvTab1, viewTab0, viewTab1, vpContent);
    }
    // Reached only through a break, with id still holding the last ID tried; for example, if
    // flTab1 is absent, id equals R.id.flTab1 and the message carries its full name in
    // package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
