/*
 * Runs once PermissionUtil reports that the permission step passed. It sends ACTION_INSERT_OR_EDIT
 * with the contact item type, which lets the user choose the contact, and passes the activity's
 * callPhone as the pre-filled phone.
 */
package com.cloud.oa.ui.activity.chats

import android.content.Intent
import android.provider.ContactsContract
import com.cloud.oa.utils.PermissionUtil

/**
 * 有通讯录写权限后：把聊天中点击的号码（callPhone）添加到已有联系人（系统通讯录里选择）
 */
class AddContactCallBack(private val activity: ChatActivity) : PermissionUtil.PermissionCheckCallBack {
    override fun onEnterNextStep() {
        val intent = Intent(Intent.ACTION_INSERT_OR_EDIT)
        intent.type = ContactsContract.Contacts.CONTENT_ITEM_TYPE
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, activity.callPhone)
        activity.startActivity(intent)
    }
}
