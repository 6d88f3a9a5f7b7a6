// Stand-in for TUIKit (app's fork): the pager of the full-screen photo viewer.
package com.tencent.qcloud.tim.uikit.qtt.showphoto;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

public class PhotoViewPager extends ViewPager {
    public PhotoViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
