package com.cloud.oa;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import com.cloud.oa.ui.activity.LoginActivity;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.ui.activity.PrivateActivity;
import com.cloud.oa.ui.activity.LaunchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The README's start example: runs the app from LaunchActivity to the main frame against the
 * backend stand-in at -Doa.server.url, printing each screen that opens and its shown text. The
 * host's part only: it starts the screens the app asks for and answers its prompts as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void run() {
        AppHost.useServer(System.getProperty("oa.server.url", "http://127.0.0.1:8090/"));
        AppHost host = new AppHost();
        host.onStart = a -> System.out.println("== " + a.getClass().getSimpleName());

        host.start(LaunchActivity.class);
        PrivateActivity consent = host.waitFor(PrivateActivity.class);
        print(consent);
        AppHost.click(consent.getWindow().getDecorView(), "同意");

        // the launch prompts: permissions, overlay, notifications; each answered "取消"
        while (true) {
            AppHost.waitUntil(() -> {
                host.follow();
                return host.top() instanceof LoginActivity || AppHost.overlay() != null;
            });
            if (host.top() instanceof LoginActivity) {
                break;
            }
            View prompt = AppHost.overlay();
            System.out.println("   prompt: " + AppHost.texts(prompt));
            AppHost.click(prompt, "取消");
        }
        LoginActivity login = (LoginActivity) host.top();
        print(login);
        ((EditText) login.findViewById(R.id.etLoginAccount)).setText(System.getProperty("oa.user", "zhangsan"));
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText(System.getProperty("oa.password", "Zs123456"));
        AppHost.click(login.getWindow().getDecorView(), "登录");
        print(host.waitFor(MainFrameActivity.class));
    }

    private static void print(Activity a) {
        AppHost.idle();
        System.out.println("   " + AppHost.texts(a.getWindow().getDecorView()));
    }
}
