/*
 * Handles a local notification broadcast by opening the chat for the conversation carried in its
 * NotificationInfo extra.
 */
package com.cloud.oa.component.receiver;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.cloud.oa.ui.activity.chats.ChatActivity;
import com.cloud.oa.utils.ActivityManageUtil;
import com.cloud.oa.utils.NotificationUtil;

/**
 * 本地推送消息接收者
 */
public class PushBroadcastReceiver extends BroadcastReceiver {
    Context mContext;

    @Override
    public void onReceive(Context context, Intent intent) {
        mContext = context;
        //接受参数
        NotificationUtil.NotificationInfo info = intent.getParcelableExtra("NotificationInfo");
        startActivity(context, info);

    }

    public static void startActivity(Context context, NotificationUtil.NotificationInfo info) {
        // The size check keeps currentActivity from being called when no activity is tracked.
        if (ActivityManageUtil.INSTANCE.allActivity().size() > 0) {
            Activity activity = ActivityManageUtil.INSTANCE.currentActivity();
            // Only the top activity is compared, so a chat screen on top is finished before goChat
            // opens the new one, while a chat screen lower in the stack is left alone.
            if (ChatActivity.class.getName().equals(activity.getClass().getName())) {
                Log.i("ldd", "======栈顶是聊天页面，先关闭，再跳转======" + activity.getClass().getName());
                ActivityManageUtil.INSTANCE.finishActivity(activity);
            }
        }
        //跳转到聊天界面
        ChatActivity.Companion.goChat(context, info.getConversationId(), info.getConversationTitle(), info.isGroup());
    }

}
