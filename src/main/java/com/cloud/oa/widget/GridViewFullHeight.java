/*
 * GridView that measures itself tall enough for all its rows, so an enclosing scroll container
 * does the scrolling.
 */
package com.cloud.oa.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 展开全部行的 GridView（放在 ScrollView 里时不再自己滚动）
 */
public class GridViewFullHeight extends GridView {

    public GridViewFullHeight(Context context) {
        super(context);
    }

    public GridViewFullHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GridViewFullHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // AT_MOST with a huge size lets the grid take the full height of its rows. The value is
        // shifted right by 2 because a MeasureSpec keeps its mode in the top two bits.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
