/*
 * Converts dp to whole pixels: 10dp at density 2.75 is 27.5, plus 0.5, truncated to 28.
 */
package com.cloud.oa.utils;

import android.content.Context;

/**
 * 尺寸换算
 */
public class DisplayUtils {

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
