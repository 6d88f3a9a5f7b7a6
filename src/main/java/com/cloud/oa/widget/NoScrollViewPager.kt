/*
 * ViewPager that ignores touches entirely when scrollEnabled is false, both when intercepting and
 * when handling them.
 */
package com.cloud.oa.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager whose swipe paging can be switched off; setCurrentItem still changes the page.
 */
class NoScrollViewPager(context: Context, attrs: AttributeSet?) : ViewPager(context, attrs) {

    private var scrollEnabled = true

    fun setScrollEnabled(enabled: Boolean) {
        scrollEnabled = enabled
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Returning false lets child views keep the touch stream while paging is off.
        return scrollEnabled && super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // With paging off, the touch is reported as unhandled and no drag starts.
        return scrollEnabled && super.onTouchEvent(ev)
    }
}
