package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FgWorkBenchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's Banner class, so the view under this ID must be a Banner or a subclass
   * of it.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvFlowMenu;

  @NonNull
  public final NestedScrollView svMain;

  /**
   * Trusts its arguments. Only bind constructs instances, and it passes the views it has just
   * found.
   */
  private FgWorkBenchBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvFlowMenu, @NonNull NestedScrollView svMain) {
    this.rootView = rootView;
    this.banner = banner;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.rvFlowMenu = rvFlowMenu;
    this.svMain = svMain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgWorkBenchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root detached and without container-specific layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgWorkBenchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the inflated root itself. That root is what
    // bind needs, and adding it to the parent is done separately.
    View root = inflater.inflate(R.layout.fg_work_bench, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgWorkBenchBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = com.star.kyqq.R.id.banner;
      // Each lookup is checked before the next. A layout missing both banner and svMain stops
      // here, at the banner check.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.llTitle;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rvFlowMenu;
      RecyclerView rvFlowMenu = rootView.findViewById(id);
      if (rvFlowMenu == null) {
        break missingId;
      }

      id = R.id.svMain;
      NestedScrollView svMain = rootView.findViewById(id);
      if (svMain == null) {
        break missingId;
      }

      // The root cast requires fg_work_bench's top-level element to be a LinearLayout, or
      // ClassCastException is thrown.
      return new FgWorkBenchBinding((LinearLayout) rootView, banner, llTitle, refreshLayout,
          rvFlowMenu, svMain);
    }
    // id names the lookup that failed. For example, with banner and llTitle present but
    // refreshLayout absent, the message carries refreshLayout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
