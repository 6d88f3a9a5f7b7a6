/*
 * GridLayoutManager whose vertical scrolling can be switched off at run time through setCanScroll.
 */
package com.cloud.oa.utils.layout_manager;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * 可关闭竖向滚动的 GridLayoutManager（嵌在 ScrollView 里的日历等）
 */
public class GridLayoutManagerIsCanScroll extends GridLayoutManager {

    private boolean isCanScroll = true;

    public GridLayoutManagerIsCanScroll(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setCanScroll(boolean canScroll) {
        isCanScroll = canScroll;
    }

    @Override
    public boolean canScrollVertically() {
        // Both the flag and the base check must pass, so a horizontal grid stays non-scrolling
        // vertically.
        return isCanScroll && super.canScrollVertically();
    }
}
