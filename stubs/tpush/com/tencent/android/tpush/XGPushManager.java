// Stand-in for Tencent push (XG/TPNS): registration gives this install a token and answers on the main looper.
package com.tencent.android.tpush;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.UUID;

public class XGPushManager {
    private static String token;

    public static void registerPush(Context context, XGIOperateCallback callback) {
        if (token == null) token = UUID.randomUUID().toString().replace("-", "");
        if (XGPushConfig.debug) Log.d("XGPush", "register, initialized=" + XGPushConfig.initialized + ", token=" + token);
        new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(token, 0));
    }
}
