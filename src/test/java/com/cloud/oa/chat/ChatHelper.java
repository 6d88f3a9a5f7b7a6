package com.cloud.oa.chat;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cloud.oa.AppHost;
import com.cloud.oa.R;
import com.cloud.oa.ui.activity.chats.ChatActivity;
import com.cloud.oa.ui.activity.MainFrameActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMStandIn;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout;

import java.util.List;

import stubserver.OaServer;

/** The chat tests' setup: a user logged in, the main frame open; finding and tapping in the chat views. */
final class ChatHelper {
    private ChatHelper() {
    }

    /** Logs in through LoginActivity (server login, then IM login with the id and sig it gave); the main frame opens. */
    static MainFrameActivity login(AppHost host, OaServer server, String user, String password) {
        return AppHost.logIn(host, server.url(), user, password);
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

    /** Opens the chat with a person or group as the app's callers do (ChatActivity.goChat); returns its layout. */
    static ChatLayout openChat(AppHost host, Activity from, String id, String name, boolean group) {
        ChatActivity.Companion.goChat(from, id, name, group);
        return host.waitFor(ChatActivity.class).findViewById(R.id.chatLayout);
    }

    /** The newest message the IM service holds in a conversation. */
    static TIMMessage last(TIMConversationType type, String peer) {
        List<TIMMessage> list = TIMManager.getInstance().getConversation(type, peer).getMessages();
        return list.get(list.size() - 1);
    }
}
