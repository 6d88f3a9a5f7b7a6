// Stand-in for Tencent Bugly crash reporting: a remote service this machine may not reach; it keeps the settings it is given.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    public static String appId;
    public static boolean debug;

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
        debug = isDebug;
    }
}
