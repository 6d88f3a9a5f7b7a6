/*
 * A single static lookup with no caching, so each call queries the settings provider again.
 */
package com.cloud.oa.utils;

import android.content.Context;
import android.provider.Settings;

/**
 * 设备信息
 */
public class SystemUtil {

    /**
     * 设备的 ANDROID_ID（登录时作为 max 参数发送）；取不到时为空串，表单参数不能为 null
     */
    public static String getANDROID_ID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
