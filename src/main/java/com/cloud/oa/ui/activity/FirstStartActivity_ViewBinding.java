/*
 * Connects FirstStartActivity's two guide banners and its skip text to views found by id under a
 * given root, which defaults to the window's decor view, and clears them again on unbind.
 * Utils.findRequiredViewAsType fails when a view is missing or has another type, and puts the
 * quoted field name in the message.
 */
package com.cloud.oa.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.cloud.oa.R;

public class FirstStartActivity_ViewBinding implements Unbinder {
  private FirstStartActivity target;

  public FirstStartActivity_ViewBinding(FirstStartActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public FirstStartActivity_ViewBinding(FirstStartActivity target, View source) {
    this.target = target;

    target.mBackgroundBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_background, "field 'mBackgroundBanner'", BGABanner.class);
    target.mForegroundBanner = Utils.findRequiredViewAsType(source, R.id.banner_guide_foreground, "field 'mForegroundBanner'", BGABanner.class);
    target.tvGuideSkip = Utils.findRequiredViewAsType(source, R.id.tv_guide_skip, "field 'tvGuideSkip'", TextView.class);
  }

  @Override
  public void unbind() {
    FirstStartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind call hit the IllegalStateException
    // check above.
    this.target = null;

    target.mBackgroundBanner = null;
    target.mForegroundBanner = null;
    target.tvGuideSkip = null;
  }
}
