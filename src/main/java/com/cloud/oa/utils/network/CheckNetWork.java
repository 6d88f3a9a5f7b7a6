/*
 * Reads the active network from ConnectivityManager. Both public queries go through getActiveInfo,
 * which yields null for a null context or a missing service.
 */
package com.cloud.oa.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 网络状态
 */
public class CheckNetWork {

    /**
     * 是否有可用的网络连接
     */
    public static boolean getNetWorkState(Context context) {
        NetworkInfo info = getActiveInfo(context);
        // An active network that exists but is not connected still counts as having no usable
        // network.
        return info != null && info.isConnected();
    }

    /**
     * 当前网络类型："WIFI"、"MOBILE"…，没有网络时为空串
     */
    public static String getNetworkType(Context context) {
        NetworkInfo info = getActiveInfo(context);
        return info == null ? "" : info.getTypeName();
    }

    private static NetworkInfo getActiveInfo(Context context) {
        if (context == null) return null;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
