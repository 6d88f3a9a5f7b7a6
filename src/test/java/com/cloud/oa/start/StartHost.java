package com.cloud.oa.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.View;
import android.widget.EditText;

import com.cloud.oa.AppHost;
import com.cloud.oa.ui.activity.LaunchActivity;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/** The start area's shared steps: the device's answers, the launcher, its prompts, typing. */
final class StartHost {
    static final String[] PERMISSIONS = {
            "android.permission.READ_PHONE_STATE", "android.permission.READ_CALL_LOG",
            "android.permission.WRITE_EXTERNAL_STORAGE"};

    private StartHost() {
    }

    /** The device already allows what the launch screen asks for, so no prompt shows. */
    static void allowAll() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PERMISSIONS);
        ShadowSettings.setCanDrawOverlays(true);
    }

    static void notificationsEnabled(boolean on) {
        NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE);
        shadowOf(nm).setNotificationsEnabled(on);
    }

    /** Starts the launcher and waits for the screen it ends on (prompts must be allowed beforehand). */
    static <T extends Activity> T launch(AppHost host, Class<T> end) {
        host.start(LaunchActivity.class);
        return host.waitFor(end);
    }

    /** Waits for a prompt (popup) showing the text and returns its root. */
    static View prompt(AppHost host, String text) {
        AppHost.waitUntil(() -> {
            host.follow();
            View v = AppHost.overlay();
            return v != null && AppHost.texts(v).toString().contains(text);
        });
        return AppHost.overlay();
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }
}
