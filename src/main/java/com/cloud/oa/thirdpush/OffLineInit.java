/*
 * Registers the device with the push service so it can receive notifications while the app is not
 * running. The callback only logs: success logs the data the service returns as the token, failure
 * logs the error code and message, and nothing is retried.
 */
package com.cloud.oa.thirdpush;

import android.content.Context;
import android.util.Log;

import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushManager;

/**
 * 离线推送初始化：向推送服务注册本机（结果只记日志）
 */
public class OffLineInit {
    private static final String TAG = "OffLineInit";

    public static void init(Context context) {
        XGPushManager.registerPush(context, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.i(TAG, "离线推送注册成功，token：" + data);
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.i(TAG, "离线推送注册失败，错误码：" + errCode + "，错误信息：" + msg);
            }
        });
    }
}
