/*
 * Shows the two-banner guide on first start. onCreate inflates the layout, binds the views through
 * FirstStartActivity_ViewBinding, makes the window full screen and wires the skip text. Tapping
 * the skip text stores the first-start flag and replaces this screen with LaunchActivity.
 */
package com.cloud.oa.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.cloud.oa.R;
import com.cloud.oa.ui._base.BaseLddActivity;
import com.cloud.oa.utils.sharedpreferences.UserShared;

import butterknife.Unbinder;
import cn.bingoogolapple.bgabanner.BGABanner;

/**
 * 首次启动的引导页：跳过（或进入）后记下已看过引导，再进入启动页
 */
public class FirstStartActivity extends BaseLddActivity {
    // Filled by FirstStartActivity_ViewBinding.
    BGABanner mBackgroundBanner;
    BGABanner mForegroundBanner;
    TextView tvGuideSkip;
    private Unbinder unbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_start);
        unbinder = new FirstStartActivity_ViewBinding(this);
        mImmersionBar.reset().fullScreen(true).init();
        tvGuideSkip.setOnClickListener(this::enter);
    }

    private void enter(View view) {
        UserShared.setFirstStartTag(true);
        startActivityAndFinish(LaunchActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding created in onCreate, so this relies on onCreate having set
        // unbinder.
        unbinder.unbind();
    }
}
