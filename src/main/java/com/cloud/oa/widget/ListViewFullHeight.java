/*
 * ListView that measures itself tall enough for every item, so an enclosing scroll container
 * scrolls the whole list.
 */
package com.cloud.oa.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ListView;

/**
 * 展开全部条目的 ListView（放在 ScrollView 里时不再自己滚动）
 */
public class ListViewFullHeight extends ListView {

    public ListViewFullHeight(Context context) {
        super(context);
    }

    public ListViewFullHeight(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ListViewFullHeight(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A very large AT_MOST height lets the list size to all its items. The shift by 2 keeps
        // the value clear of the two mode bits of a MeasureSpec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }
}
