// Stand-in for Tencent push (XG/TPNS): settings kept in memory.
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static boolean debug;
    static boolean initialized;

    public static void enableDebug(Context context, boolean enable) { debug = enable; }

    public static void init(Context context) { initialized = true; }
}
