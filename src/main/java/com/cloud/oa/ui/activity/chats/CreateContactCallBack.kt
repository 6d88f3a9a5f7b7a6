/*
 * After the permission check passes, this opens the system new-contact screen with ACTION_INSERT
 * on the contacts URI and pre-fills the phone field with the activity's callPhone.
 */
package com.cloud.oa.ui.activity.chats

import android.content.Intent
import android.provider.ContactsContract
import com.cloud.oa.utils.PermissionUtil

/**
 * 有通讯录写权限后：以聊天中点击的号码（callPhone）新建联系人
 */
class CreateContactCallBack(private val activity: ChatActivity) : PermissionUtil.PermissionCheckCallBack {
    override fun onEnterNextStep() {
        val intent = Intent(Intent.ACTION_INSERT, ContactsContract.Contacts.CONTENT_URI)
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, activity.callPhone)
        activity.startActivity(intent)
    }
}
