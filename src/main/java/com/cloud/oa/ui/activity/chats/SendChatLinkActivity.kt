/*
 * Builds and sends a "link" custom chat message in one of three modes. The tab listeners set
 * `type`, switch the visible panel and call setTemplate. Tapping the contact row opens
 * SelectContactsActivity; onActivityResult stores the chosen name and icon and calls setTemplate
 * again to prefill the title and content. Send checks the inputs, fills a CustomMessageData, hands
 * it to the ChatLayoutCustom singleton, then closes the screen. The three fields `type`,
 * contactsName and contactsIcon carry this state between the listeners, the result callback and
 * send.
 */
package com.cloud.oa.ui.activity.chats

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import com.cloud.oa.R
import com.cloud.oa.databinding.AcCustomChatLinkBinding
import com.cloud.oa.ui._base_new.BaseVBActivity
import com.cloud.oa.ui.activity.chats.helper.ChatLayoutCustom
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.Tools
import com.cloud.oa.utils.gone
import com.cloud.oa.utils.visible

/**
 * 自定义消息-链接消息
 */
class SendChatLinkActivity : BaseVBActivity<AcCustomChatLinkBinding>() {
    /**
     * Selected tab, from 1 to 3, sent as typeLink. The default 1 matches the tab that initData
     * selects first.
     */
    private var type = 1
    /**
     * Set only in onActivityResult and stays empty until a contact is picked. Switching tabs never
     * clears it, so an earlier pick still drives setTemplate after switching to tab 3.
     */
    var contactsName: String? = ""
    /**
     * Sent as picUrl in every mode, including type 3.
     */
    var contactsIcon: String? = ""

    override fun getViewBinding(inflater: LayoutInflater): AcCustomChatLinkBinding {
        return AcCustomChatLinkBinding.inflate(inflater)
    }

    override fun initData() {
        mVB.llTitleBar.tvTitleBarTitle.text = "链接消息"

        mVB.clTab1.visible()
        mVB.tvTab1.isSelected = true
        mVB.tvTab1.setOnClickListener {
            mVB.tvTab1.isSelected = true
            mVB.tvTab2.isSelected = false
            mVB.tvTab3.isSelected = false

            mVB.clTab1.visible()
            mVB.clTab2.gone()
            mVB.clTab3.gone()
            type = 1
            mVB.tvContactsName.hint = "请选择今日分享的伙伴"
            mVB.llContacts.visible()

            setTemplate()
        }

        mVB.tvTab2.setOnClickListener {
            mVB.tvTab1.isSelected = false
            mVB.tvTab2.isSelected = true
            mVB.tvTab3.isSelected = false

            mVB.clTab1.gone()
            mVB.clTab2.visible()
            mVB.clTab3.gone()
            type = 2
            mVB.tvContactsName.hint = "请选择过生日的伙伴"
            mVB.llContacts.visible()

            setTemplate()
        }

        mVB.tvTab3.setOnClickListener {
            mVB.tvTab1.isSelected = false
            mVB.tvTab2.isSelected = false
            mVB.tvTab3.isSelected = true

            mVB.clTab1.gone()
            mVB.clTab2.gone()
            mVB.clTab3.visible()
            type = 3
            // Type 3 hides the contact row, and send then skips the contact check.
            mVB.llContacts.gone()

            setTemplate()
        }

        mVB.llContacts.setOnClickListener {
            val bundle = Bundle()
            bundle.putString(IntentKey.pageName, SendChatLinkActivity::class.java.simpleName)
            // The result comes back to onActivityResult under this same code.
            startActivityCustom(SelectContactsActivity::class.java, bundle, requestCode_SelectContacts)
        }

        mVB.btnSend.setOnClickListener {
            // Types 1 and 2 need a contact. The toast reuses the field's hint, so it names the
            // current mode's requirement.
            if (3 != type) {
                if (contactsName.isNullOrEmpty()) {
                    val hint = mVB.tvContactsName.hint
                    showToast(hint)
                    return@setOnClickListener
                }
            }

            val title = mVB.etTitle.text.toString().trim()
            val content = mVB.etContent.text.toString().trim()
            val url = mVB.etUrl.text.toString().trim()

            // Checks run in order, and only the first empty field's hint is shown.
            if (title.isEmpty()) {
                showToast(mVB.etTitle.hint)
                return@setOnClickListener
            }
            if (content.isEmpty()) {
                showToast(mVB.etContent.hint)
                return@setOnClickListener
            }
            if (url.isEmpty()) {
                showToast(mVB.etUrl.hint)
                return@setOnClickListener
            }

            // Disabled before sending so that further taps do nothing while the screen closes.
            mVB.btnSend.isEnabled = false
            val data = ChatLayoutCustom.CustomMessageData()
            data.type = "link"
            data.typeLink = type
            data.title = title
            data.content = content
            data.url = url
            data.picUrl = contactsIcon
            ChatLayoutCustom.getInstance().sendCustomMessage(data)

            Tools.hideSoftInput(mContext)
            finishActivityCustom()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The picker must return the request code itself (100) as the result code. Any other
        // result code is ignored.
        if (requestCode == requestCode_SelectContacts && resultCode == requestCode_SelectContacts) {
            if (null == data) {
                return
            }

            val name = data.getStringExtra(IntentKey.contactsName)
            val icon = data.getStringExtra(IntentKey.contactsIcon)
            // Both values are needed. If either is missing, the previous selection and the UI stay
            // unchanged.
            if (name.isNullOrEmpty() || icon.isNullOrEmpty()) {
                showToast("联系人为空")
                return
            }
            contactsName = name
            contactsIcon = icon

            mVB.tvContactsName.text = contactsName
            ImageLoadUtil.loading(
                mContext,
                contactsIcon,
                R.drawable.ic_default_head_pic,
                mVB.ivContactsPhoto as ImageView
            )
            mVB.ivContactsPhoto.visibility = View.VISIBLE

            setTemplate()
        }
    }

    /**
     * Without a contact it returns at once, so typed text is left alone. With a contact, each call
     * overwrites the title and content, and any edits are lost. For example, contactsName "Li"
     * with type 2 gives the title "Li 生日快乐".
     */
    private fun setTemplate() {
        if (TextUtils.isEmpty(contactsName)) {
            return
        }
        when (type) {
            1 -> {
                mVB.etTitle.setText("${contactsName}的早会分享")
                mVB.etContent.setText("")
            }

            2 -> {
                mVB.etTitle.setText("$contactsName 生日快乐")
                mVB.etContent.setText("今天是你的生日，祝你开心，幸福每一天！")
            }

            else -> {
                mVB.etTitle.setText("")
                mVB.etContent.setText("")
            }
        }
    }

    companion object {
        /**
         * A shared mutable value, used as both the request code and the expected result code.
         */
        var requestCode_SelectContacts = 100
    }

}
