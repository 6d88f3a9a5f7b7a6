/*
 * Detects whether the soft keyboard is up, and shows or hides it for an activity. isSoftShowing
 * compares the visible window frame with the root view's height. showKeyBoard works on the focused
 * view, or on the decor view when nothing has focus, through the input method service. Both return
 * quietly for a null activity.
 */
package com.cloud.oa.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘状态与显示隐藏
 */
public class KeyboardUtils {

    /**
     * 窗口可见区域比根布局矮出屏幕高度的 1/4 以上时，认为软键盘在显示
     */
    public static boolean isSoftShowing(Activity activity) {
        if (activity == null) return false;
        View decorView = activity.getWindow().getDecorView();
        Rect rect = new Rect();
        decorView.getWindowVisibleDisplayFrame(rect);
        int screenHeight = decorView.getRootView().getHeight();
        // Example: root height 2000 and visible bottom 1300 hide 700 pixels, which is above 2000/4
        // = 500, so the result is true.
        return screenHeight - rect.bottom > screenHeight / 4;
    }

    public static void showKeyBoard(Activity activity, boolean show) {
        if (activity == null) return;
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view still supplies a window token, so the hide path
        // still works.
        if (view == null) view = activity.getWindow().getDecorView();
        if (show) {
            // Focus is requested first because showSoftInput acts on the view that holds input
            // focus; SHOW_IMPLICIT asks for the keyboard rather than forcing it.
            view.requestFocus();
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        } else {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
