// Stand-in for TUIKit: chat screen built in code (title bar, message list, input) over one conversation.
package com.tencent.qcloud.tim.uikit.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMStandIn;
import com.tencent.qcloud.tim.uikit.component.TitleBarLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatManagerKit;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.input.InputLayout;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatLayout extends LinearLayout {
    /** The app's handlers of the message pop menu and of loading. */
    public interface onCallBack {
        void saveMessage(String originalPath, String fileName);

        void onTranspond(MessageInfo msg);

        void onShare(MessageInfo msg);

        void loadingSuccess();

        void showLoading();

        void hideLoading();
    }

    private final TitleBarLayout titleBar;
    private final MessageLayout messageLayout;
    private final InputLayout inputLayout;
    private final ChatManagerKit chatManager = new ChatManagerKit();
    private final Runnable refresh = this::loadMessages;
    private onCallBack callBack;

    public ChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleBar = new TitleBarLayout(context);
        addView(titleBar);
        messageLayout = new MessageLayout(context);
        addView(messageLayout, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
        inputLayout = new InputLayout(context);
        addView(inputLayout);
        inputLayout.setMessageHandler(msg -> sendMessage(msg, false));
    }

    /** Drops the app's more-actions, which it adds again after each call. */
    public void initDefault() {
        // TUIKit's initDefault also sets up the title bar and the input and message list defaults;
        // in this stub it only resets the more-actions row to the photo button.
        inputLayout.clearActions();
    }

    public void setChatInfo(ChatInfo chatInfo) {
        chatManager.setChatInfo(chatInfo);
        titleBar.getMiddleTitle().setText(chatInfo.getChatName());
        TIMStandIn.addChangeListener(refresh);
        loadMessages();
    }

    private void loadMessages() {
        TIMConversation conversation = chatManager.getConversation();
        conversation.setReadMessage();
        List<MessageInfo> list = new ArrayList<>();
        for (TIMMessage m : conversation.getMessages()) list.add(new MessageInfo(m));
        messageLayout.setMessages(list);
        if (callBack != null) callBack.loadingSuccess();
    }

    public void exitChat() {
        TIMStandIn.removeChangeListener(refresh);
    }

    /** retry: ignored (a failed send is reported through the chat manager's callback). */
    public void sendMessage(MessageInfo msg, boolean retry) {
        chatManager.sendMessage(msg);
    }

    public void setOnCallBack(onCallBack callBack) {
        this.callBack = callBack;
        messageLayout.setPopCallBack(callBack);
    }

    public TitleBarLayout getTitleBar() {
        return titleBar;
    }

    public InputLayout getInputLayout() {
        return inputLayout;
    }

    public MessageLayout getMessageLayout() {
        return messageLayout;
    }

    public ChatManagerKit getChatManager() {
        return chatManager;
    }
}
