// Stand-in for TUIKit: the logged-in user's conversation list and unread total, with change listeners.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMStandIn;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ConversationManagerKit {
    public interface ConversationNumListener {
        void onConversationNum(int count);
    }

    public interface MessageUnreadWatcher {
        void updateUnread(int count);
    }

    private static final ConversationManagerKit instance = new ConversationManagerKit();
    private Runnable numListener;

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /** Called now and after every change. */
    public void setConversationNumListener(ConversationNumListener listener) {
        TIMStandIn.removeChangeListener(numListener);
        numListener = () -> listener.onConversationNum(TIMManager.getInstance().getConversationList().size());
        TIMStandIn.addChangeListener(numListener);
        numListener.run();
    }

    /** Called now and after every change with the total of unread messages. */
    public void addUnreadWatcher(MessageUnreadWatcher watcher) {
        Runnable r = () -> {
            int total = 0;
            for (TIMConversation c : TIMManager.getInstance().getConversationList()) total += c.getUnreadMessageNum();
            watcher.updateUnread(total);
        };
        TIMStandIn.addChangeListener(r);
        r.run();
    }

    /** Pinned first, then latest first. */
    public List<ConversationInfo> loadConversations() {
        List<ConversationInfo> list = new ArrayList<>();
        for (TIMConversation c : TIMManager.getInstance().getConversationList()) {
            boolean group = c.getType() == TIMConversationType.Group;
            String title = c.getPeer();
            String face = "";
            if (group) {
                TIMGroupDetailInfoResult g = TIMGroupManager.getInstance().queryGroupInfo(c.getPeer());
                if (g != null) {
                    title = g.getGroupName();
                    face = g.getFaceUrl();
                }
            } else {
                TIMUserProfile p = TIMFriendshipManager.getInstance().queryUserProfile(c.getPeer());
                title = p.getNickName();
                face = p.getFaceUrl();
            }
            List<TIMMessage> msgs = c.getMessages();
            String last = new MessageInfo(msgs.get(msgs.size() - 1)).getExtra();
            list.add(new ConversationInfo(c.getPeer(), group, title, new ArrayList<>(Collections.singletonList(face)),
                    c.isTop(), c.getUnreadMessageNum(), last));
        }
        // Only the pinned flag is compared here. List.sort is stable, so within the pinned and the
        // unpinned rows the order stays as getConversationList gives it. No message time is
        // compared, unlike TUIKit, which also orders conversations by the time of their last
        // message.
        list.sort((a, b) -> Boolean.compare(b.isTop(), a.isTop()));
        return list;
    }
}
