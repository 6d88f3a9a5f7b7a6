/*
 * Attaches a global-layout listener to the first child of the Activity's content frame. When the
 * soft keyboard takes space, the listener resizes that child to the visible height. assistActivity
 * must run after setContentView, because the constructor reads the content frame's child. The
 * registered listener keeps the instance reachable.
 */
package com.cloud.oa.widget;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * 全屏/沉浸式页面弹出软键盘时 adjustResize 不生效的处理：
 * 监听可见区域变化，把内容布局的高度改成可见高度，输入框就不会被键盘挡住
 */
public class HideSoftkeyword {

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    public static void assistActivity(Activity activity) {
        new HideSoftkeyword(activity);
    }

    private HideSoftkeyword(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Only the bottom edge of the visible frame is tracked, since that is the edge the
        // keyboard moves.
        int usableHeightNow = r.bottom;
        // Layout passes that leave the visible bottom unchanged are skipped, so the requestLayout
        // below does not repeat on every pass.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Hiding more than a quarter of the root height counts as the keyboard being shown. On
            // a 2000 px root, a visible bottom of 1200 hides 800 px, so the child is set to 1200
            // px.
            if (heightDifference > usableHeightSansKeyboard / 4) {
                // 键盘弹出
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // 键盘收起
                frameLayoutParams.height = FrameLayout.LayoutParams.MATCH_PARENT;
            }
            mChildOfContent.requestLayout();
            usableHeightPrevious = usableHeightNow;
        }
    }
}
