// Stand-in for the Tencent IM SDK: login state and the logged-in user's conversations (store in TIMStandIn).
package com.tencent.imsdk;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TIMManager {
    private static final TIMManager instance = new TIMManager();

    public static TIMManager getInstance() {
        return instance;
    }

    /** Any non-empty sig is accepted: the app's server hands it out. */
    public void login(String identifier, String userSig, TIMCallBack cb) {
        // The real service also checks that the userSig is a valid signature for this identifier;
        // this stub only checks that both strings are non-empty.
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            TIMStandIn.post(() -> cb.onError(6017, "invalid identifier or userSig"));
            return;
        }
        TIMStandIn.loginUser = identifier;
        TIMStandIn.user(identifier);
        TIMStandIn.changed();
        TIMStandIn.post(cb::onSuccess);
    }

    public String getLoginUser() {
        return TIMStandIn.loginUser;
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return TIMStandIn.conversation(getLoginUser(), type, peer);
    }

    /** Conversations holding messages, latest first. */
    public List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>();
        Map<String, TIMConversation> mine = TIMStandIn.conversations.get(getLoginUser());
        if (mine != null) {
            for (TIMConversation c : mine.values()) {
                if (!c.messages.isEmpty()) list.add(c);
            }
        }
        list.sort((a, b) -> Long.compare(b.lastSeq, a.lastSeq));
        return list;
    }

    public boolean deleteConversation(TIMConversationType type, String peer) {
        Map<String, TIMConversation> mine = TIMStandIn.conversations.get(getLoginUser());
        boolean removed = mine != null && mine.remove(type + "/" + peer) != null;
        TIMStandIn.changed();
        return removed;
    }
}
