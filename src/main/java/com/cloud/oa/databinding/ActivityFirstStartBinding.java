/*
 * Binds the activity_first_start layout, exposing its root LinearLayout twice, through getRoot and
 * as activityFirstStart, alongside two BGABanner views and two text views. inflate creates the
 * tree and hands the root to bind. bind casts the root first, then checks the four child IDs in
 * order and throws with the name of the first missing one.
 */
package com.cloud.oa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cloud.oa.R;

public final class ActivityFirstStartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView; both hold the layout root.
   */
  @NonNull
  public final LinearLayout activityFirstStart;

  @NonNull
  public final BGABanner bannerGuideBackground;

  @NonNull
  public final BGABanner bannerGuideForeground;

  @NonNull
  public final TextView btnGuideEnter;

  @NonNull
  public final TextView tvGuideSkip;

  private ActivityFirstStartBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout activityFirstStart, @NonNull BGABanner bannerGuideBackground,
      @NonNull BGABanner bannerGuideForeground, @NonNull TextView btnGuideEnter,
      @NonNull TextView tvGuideSkip) {
    this.rootView = rootView;
    this.activityFirstStart = activityFirstStart;
    this.bannerGuideBackground = bannerGuideBackground;
    this.bannerGuideForeground = bannerGuideForeground;
    this.btnGuideEnter = btnGuideEnter;
    this.tvGuideSkip = tvGuideSkip;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_first_start, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstStartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself is taken as this view rather than looked up, so no ID check applies to it.
      // The cast runs before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before any missing-view check.
      LinearLayout activityFirstStart = (LinearLayout) rootView;

      // From here, each null lookup breaks out of the block with id naming the view that was not
      // found.
      id = R.id.banner_guide_background;
      BGABanner bannerGuideBackground = rootView.findViewById(id);
      if (bannerGuideBackground == null) {
        break missingId;
      }

      id = R.id.banner_guide_foreground;
      BGABanner bannerGuideForeground = rootView.findViewById(id);
      if (bannerGuideForeground == null) {
        break missingId;
      }

      id = R.id.btn_guide_enter;
      TextView btnGuideEnter = rootView.findViewById(id);
      if (btnGuideEnter == null) {
        break missingId;
      }

      id = R.id.tv_guide_skip;
      TextView tvGuideSkip = rootView.findViewById(id);
      if (tvGuideSkip == null) {
        break missingId;
      }

      return new ActivityFirstStartBinding((LinearLayout) rootView, activityFirstStart,
          bannerGuideBackground, bannerGuideForeground, btnGuideEnter, tvGuideSkip);
    }
    // For example, if only tv_guide_skip is absent, the first three lookups pass, id keeps the
    // tv_guide_skip ID, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
