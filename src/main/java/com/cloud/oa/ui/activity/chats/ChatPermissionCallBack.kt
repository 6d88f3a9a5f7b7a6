/*
 * Called after the permission check passes; it only logs the activity's class name and starts
 * nothing.
 */
package com.cloud.oa.ui.activity.chats

import android.util.Log
import com.cloud.oa.utils.PermissionUtil

/**
 * 聊天输入栏（语音、拍照、相册等）申请的权限已全部授予：用户再次点击即可使用
 */
class ChatPermissionCallBack(private val activity: ChatActivity) : PermissionUtil.PermissionCheckCallBack {
    override fun onEnterNextStep() {
        Log.i("ldd", "====聊天权限已授予====${activity.javaClass.simpleName}")
    }
}
