package com.cloud.oa.home;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.oa.AppHost;
import com.cloud.oa.MyApp;
import com.cloud.oa.R;
import com.cloud.oa.ui.activity.LoginActivity;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.utils.sharedpreferences.UserShared;
import com.google.gson.JsonObject;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.robolectric.RuntimeEnvironment;

import stubserver.OaServer;

/** The home/workbench/web tests' shared steps: to the main frame as zhangsan, taps on list rows, the web view. */
final class HomeHost {

    private HomeHost() {
    }

    /** After the first run (consent, server config as LaunchActivity stores it), logs in and waits for the main frame. */
    static MainFrameActivity mainFrame(AppHost host, OaServer server) {
        UserShared.setIsAgree(true);
        MyApp.getInstance().extracted();
        AppHost.useServer(server.url());
        JsonObject config = server.store().object("config");
        UserShared.setPicBaseUrl(config.get("sysurl").getAsString());
        UserShared.setH5BaseUrl(config.get("h5BaseUrl").getAsString());
        LoginActivity login = host.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etLoginAccount)).setText("zhangsan");
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText("Zs123456");
        AppHost.click(login.getWindow().getDecorView(), "登录");
        return host.waitFor(MainFrameActivity.class);
    }

    /** Taps a list row or grid cell by its shown text: the nearest parent that listens for clicks. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in " + AppHost.texts(root));
        }
        while (!v.hasOnClickListeners()) {
            View parent = (View) v.getParent();
            if (parent instanceof android.widget.AdapterView) { // a dialog's list: a click on the row
                android.widget.AdapterView<?> list = (android.widget.AdapterView<?>) parent;
                int pos = list.getPositionForView(v);
                list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
                AppHost.idle();
                return;
            }
            v = parent;
        }
        v.performClick();
        AppHost.idle();
    }

    /** Waits until the view tree shows the text. */
    static void waitText(View root, String text) {
        AppHost.waitUntil(() -> find(root, text) != null);
    }

    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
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

    static WebView webView(Activity a) {
        return webView(a.getWindow().getDecorView());
    }

    private static WebView webView(View v) {
        if (v instanceof WebView) {
            return (WebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) {
                    return w;
                }
            }
        }
        return null;
    }

    /** The address the activity's web view loaded. */
    static String loaded(Activity a) {
        return shadowOf(webView(a)).getLastLoadedUrl();
    }

    /** The next activity the app asked for, without starting it (null when none). */
    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** What the server answers for an address (the page a web view would show). */
    static String fetch(String url) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
