// Stand-in for TUIKit: the open chat's conversation; sends and reports failed sends to the app.
package com.tencent.qcloud.tim.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

/**
 * This stub is concrete and serves both C2C and group chats; in TUIKit this class is abstract,
 * with separate C2C and group subclasses.
 */
public class ChatManagerKit {
    public interface OnCallBack {
        void onSendFail(String imId, String name, boolean isGroup);
    }

    private ChatInfo chatInfo;
    private OnCallBack onCallBack;

    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    public TIMConversation getConversation() {
        return TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());
    }

    public void sendMessage(MessageInfo msg) {
        ChatInfo info = chatInfo;
        getConversation().sendMessage(msg.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                if (onCallBack != null) {
                    onCallBack.onSendFail(info.getId(), info.getChatName(), info.getType() == TIMConversationType.Group);
                }
            }

            @Override
            public void onSuccess(TIMMessage timMessage) {
                // the list refreshes through the service's change listener
            }
        });
    }
}
