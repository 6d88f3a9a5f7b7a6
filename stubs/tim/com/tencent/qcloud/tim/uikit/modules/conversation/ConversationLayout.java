// Stand-in for TUIKit: conversation screen built in code (title bar + list), refreshed on every service change.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMStandIn;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo;

import java.util.List;

public class ConversationLayout extends LinearLayout {
    private final TitleBarLayout titleBar;
    private final ConversationListLayout conversationList;
    private final Runnable refresh = this::refresh;

    public ConversationLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar);
        conversationList = new ConversationListLayout(context);
        addView(conversationList, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void initDefault() {
        TIMStandIn.addChangeListener(refresh);
        refresh();
    }

    private void refresh() {
        conversationList.getAdapter().setDataSource(ConversationManagerKit.getInstance().loadConversations());
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public ConversationListLayout getConversationList() {
        return conversationList;
    }

    public List<ConversationInfo> getConversationDatas() {
        return conversationList.getAdapter().getmDataSource();
    }

    /** Pins the conversation, or unpins a pinned one. */
    public void setConversationTop(int position, ConversationInfo info) {
        TIMManager.getInstance().getConversation(type(info), info.getId()).setTop(!info.isTop());
    }

    /**
     * Here position is unused and the SDK call finds the conversation by type and id alone. The
     * shown list changes only when refresh reloads it, whereas TUIKit's layout also drops the row
     * at that position itself.
     */
    public void deleteConversation(int position, ConversationInfo info) {
        TIMManager.getInstance().deleteConversation(type(info), info.getId());
    }

    private static TIMConversationType type(ConversationInfo info) {
        return info.isGroup() ? TIMConversationType.Group : TIMConversationType.C2C;
    }
}
