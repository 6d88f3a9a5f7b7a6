package com.cloud.oa.meeting;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.location.LocationManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.oa.AppHost;
import com.cloud.oa.MyApp;
import com.cloud.oa.R;
import com.cloud.oa.ui.activity.LoginActivity;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.utils.sharedpreferences.UserShared;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Meeting/exam tests' shared steps: log in as a user to the main frame, tap rows by their text, read toasts. */
public final class OaSession {
    private OaSession() {
    }

    /** Agreed terms, granted location/camera, GPS on; logs in through LoginActivity and returns the main frame. */
    public static MainFrameActivity logIn(AppHost host, String serverUrl, String user, String password) {
        UserShared.setIsAgree(true);
        MyApp.getInstance().extracted();
        AppHost.useServer(serverUrl);
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf((LocationManager) app.getSystemService(Application.LOCATION_SERVICE))
                .setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        LoginActivity login = host.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etLoginAccount)).setText(user);
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText(password);
        AppHost.click(login.getWindow().getDecorView(), "登录");
        return host.waitFor(MainFrameActivity.class);
    }

    /** Taps the nearest clickable view holding the shown text (a list row or menu item), waiting for it to show. */
    public static void tap(Activity a, String text) {
        View root = a.getWindow().getDecorView();
        AppHost.waitUntil(() -> shows(a, text));
        View v = find(root, text);
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
        AppHost.idle();
    }

    /** Lets a frame pass (the looper clock moves on), so lists whose data changed are laid out again. */
    public static void settle() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View hit = find(group.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Waits until the latest toast holds the text (the app reuses one Toast, changing its text). */
    public static void waitToast(String text) {
        AppHost.waitUntil(() -> {
            CharSequence t = ShadowToast.getTextOfLatestToast();
            return t != null && t.toString().contains(text);
        });
    }

    public static boolean shows(Activity a, String text) {
        settle();
        return find(a.getWindow().getDecorView(), text) != null;
    }
}
