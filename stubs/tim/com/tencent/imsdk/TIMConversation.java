// Stand-in for the Tencent IM SDK: one conversation of one user, with its messages, unread count, pin flag and draft.
package com.tencent.imsdk;

import com.tencent.imsdk.ext.message.TIMMessageDraft;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds messages, unread count, pin flag and draft in memory only. getMessages returns a copy.
 * setTop always calls TIMStandIn.changed, and setReadMessage calls it only when something was
 * unread; setDraft never does.
 */
public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    final List<TIMMessage> messages = new ArrayList<>();
    long lastSeq;
    private int unread;
    private boolean top;
    private TIMMessageDraft draft;

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    void add(TIMMessage msg, boolean incoming, long seq) {
        messages.add(msg);
        lastSeq = seq;
        if (incoming) unread++;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    public List<TIMMessage> getMessages() {
        return new ArrayList<>(messages);
    }

    public long getUnreadMessageNum() {
        return unread;
    }

    public void setReadMessage() {
        if (unread == 0) return;
        unread = 0;
        TIMStandIn.changed();
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
        TIMStandIn.changed();
    }

    public boolean hasDraft() {
        return draft != null;
    }

    public TIMMessageDraft getDraft() {
        return draft;
    }

    public void setDraft(TIMMessageDraft draft) {
        this.draft = draft;
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> cb) {
        TIMStandIn.send(TIMStandIn.loginUser, type, peer, msg, cb);
    }
}
