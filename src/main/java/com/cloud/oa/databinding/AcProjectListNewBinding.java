/*
 * Binds the views of the ac_project_list_new layout, two tab entries, a title bar and a ViewPager,
 * to typed fields on one object. inflate builds the layout and hands its root to bind, which looks
 * up each child by id and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id not found. The title bar is wrapped as a nested
 * LCommonTitleBarBinding.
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

public final class AcProjectListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTab0;

  @NonNull
  public final FrameLayout flTab1;

  /**
   * This holds a nested binding, not a view; the title bar's inner views are reached through its
   * fields.
   */
  @NonNull
  public final LCommonTitleBarBinding llTitleBar;

  @NonNull
  public final TextView tvTab0;

  @NonNull
  public final TextView tvTab1;

  /**
   * Declared as plain View, so bind does no cast and the layout may use any view class for this
   * id.
   */
  @NonNull
  public final View viewTab0;

  @NonNull
  public final View viewTab1;

  @NonNull
  public final ViewPager vpContent;

  private AcProjectListNewBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flTab0,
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
  public static AcProjectListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcProjectListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; adding to it is done by hand so the returned
    // root is the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.ac_project_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcProjectListNewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id naming that view.
    int id;
    // id stays in scope after the labeled block, so the error path can report which lookup failed.
    missingId: {
      id = R.id.flTab0;
      FrameLayout flTab0 = (FrameLayout) rootView.findViewById(id);
      if (flTab0 == null) {
        break missingId;
      }

      id = R.id.flTab1;
      FrameLayout flTab1 = (FrameLayout) rootView.findViewById(id);
      if (flTab1 == null) {
        break missingId;
      }

      id = R.id.llTitleBar;
      View llTitleBar = rootView.findViewById(id);
      if (llTitleBar == null) {
        break missingId;
      }
      // This nested bind checks the title bar's own children and may throw naming one of them.
      LCommonTitleBarBinding binding_llTitleBar = LCommonTitleBarBinding.bind(llTitleBar);

      id = R.id.tvTab0;
      TextView tvTab0 = (TextView) rootView.findViewById(id);
      if (tvTab0 == null) {
        break missingId;
      }

      id = R.id.tvTab1;
      TextView tvTab1 = (TextView) rootView.findViewById(id);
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
      ViewPager vpContent = (ViewPager) rootView.findViewById(id);
      if (vpContent == null) {
        break missingId;
      }

      // Reached only after all lookups succeed; rootView must be a LinearLayout or the cast throws
      // ClassCastException.
      return new AcProjectListNewBinding((LinearLayout) rootView, flTab0, flTab1,
          binding_llTitleBar, tvTab0, tvTab1, viewTab0, viewTab1, vpContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
