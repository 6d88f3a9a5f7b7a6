// Stand-in for MobSDK: keeps the application context; there is no policy server to tell.
package com.mob;

import android.content.Context;

public class MobSDK {
    private static Context context;

    public static void init(Context c) { context = c.getApplicationContext() != null ? c.getApplicationContext() : c; }

    public static Context getContext() { return context; }

    public static void submitPolicyGrantResult(boolean granted, Object callback) { }
}
