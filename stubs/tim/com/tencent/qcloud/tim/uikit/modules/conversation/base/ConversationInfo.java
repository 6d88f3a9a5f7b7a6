// Stand-in for TUIKit: one row of the conversation list.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import java.util.List;

public class ConversationInfo {
    private final String id;
    private final boolean group;
    private final boolean top;
    private final long unRead;
    /**
     * The last message is kept only as its preview text, whereas TUIKit's class holds it as a
     * MessageInfo.
     */
    private final String lastMessage;
    private String title;
    private List<Object> iconUrlList;

    public ConversationInfo(String id, boolean group, String title, List<Object> iconUrlList, boolean top,
                            long unRead, String lastMessage) {
        this.id = id;
        this.group = group;
        this.title = title;
        this.iconUrlList = iconUrlList;
        this.top = top;
        this.unRead = unRead;
        this.lastMessage = lastMessage;
    }

    public String getId() {
        return id;
    }

    public boolean isGroup() {
        return group;
    }

    public boolean isTop() {
        return top;
    }

    public long getUnRead() {
        return unRead;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setIconUrlList(List<Object> iconUrlList) {
        this.iconUrlList = iconUrlList;
    }
}
