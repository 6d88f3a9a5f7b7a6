package com.cloud.oa.contacts;

import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.cloud.oa.AppHost;
import com.cloud.oa.MyApp;
import com.cloud.oa.R;
import com.cloud.oa.ui.activity.LoginActivity;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.utils.sharedpreferences.UserShared;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMStandIn;

import java.util.ArrayList;
import java.util.List;

import stubserver.OaServer;

/** Contacts and My page tests: a first login through LoginActivity, then a tab of the main frame. */
public final class Session {
    public final AppHost host = new AppHost();
    public MainFrameActivity main;

    /** Consent given, app pointed at the server, IM groups seeded from the server's data; logs in as a user would. */
    public static Session login(OaServer server, String account, String password) {
        Session s = new Session();
        UserShared.setIsAgree(true);
        MyApp.getInstance().extracted();
        AppHost.useServer(server.url());
        // what LaunchActivity stores from the server's config
        JsonObject config = server.store().object("config");
        UserShared.setPicBaseUrl(config.get("sysurl").getAsString());
        UserShared.setH5BaseUrl(config.get("h5BaseUrl").getAsString());
        UserShared.setIsUpdatePassword("1".equals(config.get("isUpdatePassword").getAsString()));
        TIMStandIn.reset();
        for (JsonElement e : server.store().list("imGroups")) {
            JsonObject g = e.getAsJsonObject();
            List<String> ids = new ArrayList<>();
            g.getAsJsonArray("memberIds").forEach(m -> ids.add(m.getAsString()));
            TIMStandIn.addGroup(g.get("id").getAsString(), g.get("name").getAsString(), "",
                    g.get("introduction").getAsString(), g.get("notification").getAsString(), ids);
        }
        LoginActivity login = s.host.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etLoginAccount)).setText(account);
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText(password);
        AppHost.click(login.getWindow().getDecorView(), "登录");
        return s;
    }

    public Session toMain() {
        main = host.waitFor(MainFrameActivity.class);
        return this;
    }

    /** Taps the main frame tab at index (3 contacts, 4 my). */
    public View tab(int index) {
        RadioGroup tabs = main.findViewById(R.id.rgMainFrameTab);
        tabs.getChildAt(index).performClick();
        AppHost.idle();
        return main.getWindow().getDecorView();
    }

    /** Clicks the nearest clickable view holding the shown text (a list row, a menu item). */
    public static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text + " in " + AppHost.texts(root));
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            if (v.getParent() instanceof AdapterView) { // a row of a list or grid with an item listener
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int position = list.getPositionForView(v);
                list.performItemClick(v, position, list.getItemIdAtPosition(position));
                AppHost.idle();
                return;
            }
            v = (View) v.getParent();
        }
        v.performClick();
        AppHost.idle();
    }

    /** The first shown view whose text is the given one. */
    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) view;
            for (int i = 0; i < g.getChildCount(); i++) {
                View hit = find(g.getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Waits until the view tree shows the text. */
    public static void waitText(View root, String text) {
        try {
            AppHost.waitUntil(() -> find(root, text) != null);
        } catch (AssertionError e) {
            throw new AssertionError("no " + text + " in " + AppHost.texts(root));
        }
    }
}
