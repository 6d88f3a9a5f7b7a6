/*
 * Binds the fg_homepage layout to references for its ten required children, including a Banner, a
 * SmartRefreshLayout and two RecyclerViews. inflate creates the view tree detached, adds it to the
 * parent only when asked, then hands the root to bind. bind finds each child by id in field order
 * and either returns the finished binding or throws a NullPointerException naming the first absent
 * id.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cloud.oa.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

public final class FgHomepageBinding implements ViewBinding {
  /**
   * The layout root, exposed through getRoot. It comes from the argument to bind rather than from
   * a lookup.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llJiFenAnimation;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMenu;

  @NonNull
  public final RecyclerView rvNews;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvJiFenAnimationHint;

  @NonNull
  public final TextView tvNewsMore;

  private FgHomepageBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout llJiFenAnimation, @NonNull LinearLayout llNews,
      @NonNull LinearLayout llTitle, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvMenu, @NonNull RecyclerView rvNews,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvJiFenAnimationHint,
      @NonNull TextView tvNewsMore) {
    this.rootView = rootView;
    this.banner = banner;
    this.llJiFenAnimation = llJiFenAnimation;
    this.llNews = llNews;
    this.llTitle = llTitle;
    this.refreshLayout = refreshLayout;
    this.rvMenu = rvMenu;
    this.rvNews = rvNews;
    this.scrollView = scrollView;
    this.tvJiFenAnimationHint = tvJiFenAnimationHint;
    this.tvNewsMore = tvNewsMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FgHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FgHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. attachToRoot is
    // false and attachment is done below, so a true flag requires a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.fg_homepage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FgHomepageBinding bind(@NonNull View rootView) {
    // id lives outside the labelled block because after a break it must still identify the lookup
    // that returned null.
    int id;
    // Lookups run in field order and each null breaks straight to the throw. For example, a
    // missing rvMenu stops the checks there, and rvNews, scrollView and the two text views are not
    // examined.
    missingId: {
      id = com.star.kyqq.R.id.banner;
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.llJiFenAnimation;
      LinearLayout llJiFenAnimation = rootView.findViewById(id);
      if (llJiFenAnimation == null) {
        break missingId;
      }

      id = R.id.llNews;
      LinearLayout llNews = rootView.findViewById(id);
      if (llNews == null) {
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

      id = R.id.rvMenu;
      RecyclerView rvMenu = rootView.findViewById(id);
      if (rvMenu == null) {
        break missingId;
      }

      id = R.id.rvNews;
      RecyclerView rvNews = rootView.findViewById(id);
      if (rvNews == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvJiFenAnimationHint;
      TextView tvJiFenAnimationHint = rootView.findViewById(id);
      if (tvJiFenAnimationHint == null) {
        break missingId;
      }

      id = R.id.tvNewsMore;
      TextView tvNewsMore = rootView.findViewById(id);
      if (tvNewsMore == null) {
        break missingId;
      }

      // All ten children were found. The root cast throws ClassCastException if the inflated root
      // is not a LinearLayout.
      return new FgHomepageBinding((LinearLayout) rootView, banner, llJiFenAnimation, llNews,
          llTitle, refreshLayout, rvMenu, rvNews, scrollView, tvJiFenAnimationHint, tvNewsMore);
    }
    // The resource name gives a readable id for the message instead of the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
