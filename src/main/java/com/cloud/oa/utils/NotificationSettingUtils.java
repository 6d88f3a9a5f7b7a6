/*
 * Checks whether this app may post notifications and opens the system screen where the user can
 * allow them. openNotificationSetting only reports the current state to an OnNextListener; gotoSet
 * starts the settings screen for a result. The shared instance holds no state, so any screen can
 * use it.
 */
package com.cloud.oa.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;

/**
 * 检查通知权限，未打开时可跳到系统的通知设置页
 */
public class NotificationSettingUtils {

    private static final NotificationSettingUtils instance = new NotificationSettingUtils();

    public static NotificationSettingUtils getInstance() {
        return instance;
    }

    /**
     * 通知已允许时走 onNext，否则走 onSkipSetting（由调用方提示去设置）
     */
    public void openNotificationSetting(Context context, OnNextListener listener) {
        // Checked on every call, so the listener sees the latest setting. Exactly one of the two
        // callbacks runs, synchronously on the calling thread.
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()) {
            listener.onNext();
        } else {
            listener.onSkipSetting();
        }
    }

    /**
     * 打开本应用的通知设置页，返回时回到 onActivityResult(requestCode)
     */
    public void gotoSet(Activity activity, int requestCode) {
        Intent intent;
        // From API 26 the per-app notification page takes the package as an extra. Older releases
        // only have the app details page, addressed by a package: URI.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
        } else {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        }
        try {
            // This method reports nothing itself, so calling openNotificationSetting again in
            // onActivityResult is how a caller learns the new state.
            activity.startActivityForResult(intent, requestCode);
        } catch (RuntimeException e) {
            // If the first page cannot be started, the code falls back to the app details page. A
            // failure there is not caught and reaches the caller.
            Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
            activity.startActivityForResult(details, requestCode);
        }
    }

    public interface OnNextListener {
        /** 通知已允许 */
        void onNext();

        /** 通知未允许 */
        void onSkipSetting();
    }
}
