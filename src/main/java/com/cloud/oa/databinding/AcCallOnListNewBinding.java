/*
 * Ties the ac_call_on_list_new layout to typed references. inflate builds the view tree from the
 * layout, and bind looks up every required child by id. The private constructor then stores them
 * in final public fields that callers read directly. Besides the root LinearLayout, the layout
 * needs two FrameLayouts, two TextViews, two plain Views, a ViewPager and an included title bar;
 * if any one is missing, bind throws an exception naming its resource.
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

public final class AcCallOnListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTab0;

  @NonNull
  public final FrameLayout flTab1;

  /**
   * Holds the nested binding for the included title bar rather than a view, created in bind from
   * the view with id llTitleBar.
   */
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

  /**
   * Private so instances come only from bind, after every lookup has succeeded; the fields are
   * never null or reassigned afterwards.
   */
  private AcCallOnListNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTab0,
      @NonNull FrameLayout flTab1, @NonNull LCommonTitleBarBinding llTitleBar,
      @NonNull TextView tvTab0, @NonNull TextView tvTab1, @NonNull View viewTab0,
      @NonNull View viewTab1, @NonNull ViewPager vpContent) {
    this.rootView = rootView;
    this.flTab0 = flTab0;
    this.flTab1 = flTab1;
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
  public static AcCallOnListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCallOnListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets the inflater build layout params from it without
    // adding the view, so attaching is done explicitly below; with attachToParent true the parent
    // must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.ac_call_on_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCallOnListNewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id here before searching, so when a null result breaks out of the
    // block this still holds the id that was not found.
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

      id = R.id.llTitleBar;
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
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

      return new AcCallOnListNewBinding((LinearLayout) rootView, flTab0, flTab1,
          binding_llTitleBar, tvTab0, tvTab1, viewTab0, viewTab1, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
