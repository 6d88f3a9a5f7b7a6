/*
 * Binds the ac_common_refresh_list layout, a FrameLayout root holding a RecyclerView, a
 * SmartRefreshLayout, the tvEmptyHint text view and the ivGoToTop image. inflate creates the
 * layout and passes the root to bind. bind resolves four children by id and reuses the root itself
 * for the fifth field. A missing child stops bind with an exception naming it.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class AcCommonRefreshListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * bind assigns the root itself here instead of looking up a child, so this field and getRoot
   * return one object.
   */
  @NonNull
  public final FrameLayout flRefreshListMain;

  @NonNull
  public final ImageView ivGoToTop;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvEmptyHint;

  private AcCommonRefreshListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flRefreshListMain, @NonNull ImageView ivGoToTop,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEmptyHint) {
    this.rootView = rootView;
    this.flRefreshListMain = flRefreshListMain;
    this.ivGoToTop = ivGoToTop;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvEmptyHint = tvEmptyHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AcCommonRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AcCommonRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ac_common_refresh_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AcCommonRefreshListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // No findViewById and no null check for this field: the cast root is reused, so a root that
      // is not a FrameLayout fails here with ClassCastException before any child is checked.
      FrameLayout flRefreshListMain = (FrameLayout) rootView;

      id = R.id.ivGoToTop;
      ImageView ivGoToTop = rootView.findViewById(id);
      if (ivGoToTop == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // Typed as SmartRefreshLayout from the refresh library, so the layout must use that class
      // under this id or the lookup throws ClassCastException.
      id = com.star.kyqq.R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = com.star.kyqq.R.id.tvEmptyHint;
      TextView tvEmptyHint = rootView.findViewById(id);
      if (tvEmptyHint == null) {
        break missingId;
      }

      return new AcCommonRefreshListBinding((FrameLayout) rootView, flRefreshListMain, ivGoToTop,
          recyclerView, refreshLayout, tvEmptyHint);
    }
    // The reported name is that of the first absent view among ivGoToTop, recyclerView,
    // refreshLayout and tvEmptyHint, checked in that order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
