/*
 * Two static helpers with no shared state. showToast shows a short toast with the given context
 * and must run on a thread with a Looper, normally the main thread.
 */
package com.cloud.oa.utils;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import com.cloud.oa.BuildConfig;

/**
 * 日志与提示：log_i 只在 BuildConfig.LOG_PRINT 打开时输出
 */
public class MessageUtil {

    public static void log_i(String tag, String msg) {
        if (BuildConfig.LOG_PRINT) {
            Log.i(tag, msg);
        }
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
