/*
 * Receives the result of a friend request from the IM SDK and only logs it under the tag ldd. The
 * success log uses ?. because the result parameter is nullable.
 */
package com.cloud.oa.ui.activity.chats

import android.util.Log
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.friendship.TIMFriendResult

/**
 * 单聊对象还不是好友时自动加好友的结果（只记日志）
 */
class AddFriendCallBack : TIMValueCallBack<TIMFriendResult> {
    override fun onError(code: Int, desc: String?) {
        Log.i("ldd", "====添加好友失败：code=$code，desc=$desc")
    }

    override fun onSuccess(result: TIMFriendResult?) {
        Log.i("ldd", "====添加好友成功：${result?.identifier}，resultCode=${result?.resultCode}")
    }
}
