package com.cloud.oa.chat;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.cloud.oa.AppHost;
import com.cloud.oa.MyApp;
import com.cloud.oa.R;
import com.cloud.oa.ui.activity.LoginActivity;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.cloud.oa.utils.sharedpreferences.UserShared;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMStandIn;
import com.tencent.imsdk.TIMTextElem;

import java.util.ArrayList;
import java.util.List;

import stubserver.OaServer;

/** The chat tests' setup: the IM service seeded from the server's data, a user logged in, the main frame open. */
final class ChatHelper {
    private ChatHelper() {
    }

    /** Fills the IM stand-in with the server's people (users) and IM groups (contacts.json imGroups). */
    static void seed(OaServer server) {
        TIMStandIn.reset();
        for (JsonElement e : server.store().list("users")) {
            JsonObject u = e.getAsJsonObject();
            TIMStandIn.addUser(u.get("imId").getAsString(), u.get("name").getAsString(), u.get("photo").getAsString());
        }
        for (JsonElement e : server.store().list("imGroups")) {
            JsonObject g = e.getAsJsonObject();
            List<String> ids = new ArrayList<>();
            g.getAsJsonArray("memberIds").forEach(m -> ids.add(m.getAsString()));
            TIMStandIn.addGroup(g.get("id").getAsString(), g.get("name").getAsString(), g.get("faceUrl").getAsString(),
                    g.get("introduction").getAsString(), g.get("notification").getAsString(), ids);
        }
    }

    /** Logs in through LoginActivity (server login, then IM login with the id and sig it gave); the main frame opens. */
    static MainFrameActivity login(AppHost host, OaServer server, String user, String password) {
        UserShared.setIsAgree(true);
        MyApp.getInstance().extracted();
        AppHost.useServer(server.url());
        UserShared.setPicBaseUrl(server.store().object("config").get("sysurl").getAsString());
        LoginActivity login = host.start(LoginActivity.class);
        ((EditText) login.findViewById(R.id.etLoginAccount)).setText(user);
        ((EditText) login.findViewById(R.id.etLoginPassword)).setText(password);
        AppHost.click(login.getWindow().getDecorView(), "登录");
        return host.waitFor(MainFrameActivity.class);
    }

    /** Taps a view by its shown text (start): the nearest parent that listens for clicks. */
    static void tap(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no view shows " + text + " in " + AppHost.texts(root));
        while (!v.hasOnClickListeners()) v = (View) v.getParent();
        v.performClick();
        AppHost.idle();
    }

    /** Waits until the view tree shows a text starting with the given one. */
    static void waitText(View root, String text) {
        AppHost.waitUntil(() -> find(root, text) != null);
    }

    /** Clicks the row of a list (ListView) that shows the text, as a tap on an item does. */
    static void clickItem(View root, String text) {
        View v = find(root, text);
        if (v == null) throw new AssertionError("no row shows " + text + " in " + AppHost.texts(root));
        while (!(v.getParent() instanceof AdapterView)) v = (View) v.getParent();
        AdapterView<?> list = (AdapterView<?>) v.getParent();
        int pos = list.getPositionForView(v);
        list.performItemClick(v, pos, list.getItemIdAtPosition(pos));
        AppHost.idle();
    }

    /** The first shown view whose text starts with the given one. */
    static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(text)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) return hit;
            }
        }
        return null;
    }

    /** A text message from another user, as if sent from their device. */
    static void deliverText(String from, TIMConversationType type, String peer, String text) {
        TIMMessage msg = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        msg.addElement(elem);
        TIMStandIn.deliver(from, type, peer, msg);
        AppHost.idle();
    }
}
