/*
 * Lets the user pick a contact or group, either to hand it back to the calling screen or, when
 * opened from the system share sheet, to forward shared content into a chat. initData first parses
 * any ACTION_SEND intent into shareType and either sharePath or shareTextContent. It then decides
 * whether the embedded ContactsFragment lists groups and, after a 300 ms delay, attaches pick
 * callbacks to its two contact adapters and its group list. Each pick goes either to setResult,
 * which returns id, name, icon URL and group flag, or to shareData, which makes sure the IM user
 * is logged in and then opens ChatActivity with the chosen conversation and the shared payload.
 */
package com.cloud.oa.ui.activity.chats

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.util.Log

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.ContactsModel
import com.cloud.oa.ui._base.BaseActivity
import com.cloud.oa.ui.activity.my.card_bag.CardDetailActivity
import com.cloud.oa.ui.fragment.main.ContactsFragment
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.file.UriConvertPathUtil
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo

import java.io.Serializable

/**
 * 选择联系人
 */
class SelectContactsActivity : BaseActivity() {

    /**
     * The fragment comes from the layout and is looked up by id in initData, not created here.
     */
    lateinit var contactsFragment : ContactsFragment

    /**
     * True only for an ACTION_SEND intent with a non-null type; it switches every pick from
     * returning a result to opening a chat.
     */
    private var isShare = false
    private var shareType = 0 // 1 图片 2 文本 3 文件
    private var shareUri: Uri? = null
    /**
     * Filled asynchronously by the UriConvertPathUtil callback and empty until that callback has
     * run.
     */
    private var sharePath = ""
    /**
     * Set only for text/plain shares with non-empty EXTRA_TEXT.
     */
    private var shareTextContent = ""//转发文本内容

    override fun getLayoutId(): Int {
        return R.layout.ac_contacts
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

    override fun initData() {
        setTitleName("选择联系人")

        //系统权限分享参数
        initShareDate()
        Log.i("ldd", "========是否转发===========$isShare")
        Log.i("ldd", "========来自页面===========" + intent.getStringExtra(IntentKey.pageName))

        //是否需要展示群聊列表
        val showChatGroup = isShare || ChatActivity::class.java.simpleName == intent.getStringExtra(IntentKey.pageName)
                || CardDetailActivity::class.java.simpleName == intent.getStringExtra(IntentKey.pageName)
        // Groups are listed when sharing, or when the pageName extra equals the simple class name
        // of ChatActivity or CardDetailActivity; any other or missing pageName hides them.
        contactsFragment =
            supportFragmentManager.findFragmentById(R.id.fragment_contacts) as ContactsFragment
        contactsFragment.isShowChatGroup = showChatGroup

        // initContacts uses the fragment's adapters and group list, so they have to exist by the
        // time this delayed runnable runs.
        window.decorView.postDelayed({
            initContacts()
        }, 300)
    }

    private fun initContacts() {
        //事件
        contactsFragment.adapterContacts.setSelect(true)
        // The full-list adapter and the search adapter get the same routing, so a pick acts the
        // same from either list.
        contactsFragment.adapterContacts.setOnCallBack { data ->
            if (isShare) {
                shareData(false, data.userImId, data.name)
            } else {
                setResult(data, false)
            }
        }
        contactsFragment.adapterContactsSearch.setSelect(true)
        contactsFragment.adapterContactsSearch.setOnCallBack { data ->
            if (isShare) {
                shareData(false, data.userImId, data.name)
            } else {
                setResult(data, false)
            }
        }
        //群组
        contactsFragment.lvGroupList.setOnItemClickListener { adapterView, view, i, l ->
            val groupBaseInfo = adapterView.getItemAtPosition(i) as TIMGroupBaseInfo
            // A group pick is wrapped in a ContactsModel that carries only the group id; name and
            // photo keep whatever the constructor leaves when passed to setResult.
            val contactsModel = ContactsModel()
            contactsModel.userImId = groupBaseInfo.groupId

            if (isShare) {
                shareData(true, contactsModel.userImId, groupBaseInfo.groupName)
            } else {
                setResult(contactsModel, true)
            }
        }
    }

    /**
     * 返回结果
     */
    private fun setResult(data: ContactsModel, isGroup: Boolean) {
        val intent = Intent()
        intent.putExtra(IntentKey.contactsIMId, data.userImId)
        intent.putExtra(IntentKey.contactsName, data.name)
        // The icon is the base picture URL joined directly to the contact's photo path, with no
        // separator added.
        intent.putExtra(IntentKey.contactsIcon, UserShared.getPicBaseUrl() + data.userPhoto)
        intent.putExtra(IntentKey.isChatGroup, isGroup)

        // SendChatLinkActivity.requestCode_SelectContacts goes in the result-code slot, so the
        // caller must compare against that value rather than RESULT_OK.
        setResult(SendChatLinkActivity.requestCode_SelectContacts, intent)
        finishActivityCustom()
    }

    /**
     * 获取权限分享信息
     */
    private fun initShareDate() {

        //得到IntentAction
        val action: String? = intent.action

        //得到IntentType
        val type: String? = intent.type

        // Any other action, or a missing type, leaves isShare false, and the screen then acts as a
        // plain picker.
        if (Intent.ACTION_SEND == action && type != null) {

            isShare = true

            when (if (type.startsWith("image/")) "image/*" else type) {
                "application/vnd.openxmlformats-officedocument.presentationml.presentation",//ppt
                "application/vnd.ms-powerpoint",//ppt
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",//docx
                "application/vnd.ms-excel",//xls
                "application/msword",//doc
                "image/*",//图片
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",//xlsx
                "application/pdf",//pdf
                -> {
                    // The raw type is tested again because this single branch covers both images
                    // and documents.
                    if (type.startsWith("image/")) {
                        Log.i("ldd", "==============分享类型=============图片")
                        shareType = 1
                    } else {
                        Log.i("ldd", "==============分享类型=============文档")
                        shareType = 3
                    }
                    //获取分享路径
                    getSharePath(intent)
                }
                "text/plain" -> {
                    //获取文本分享文本
                    val extra: String? = intent.getStringExtra(Intent.EXTRA_TEXT)
                    shareType = 2

                    // text/plain without text is treated as a file stream, so it takes the same
                    // path lookup as documents, with shareType 3.
                    if (!TextUtils.isEmpty(extra)) {

                        //去除所有空格
                        shareTextContent = extra!!.replace(" ", "")
                        //去除尾部多余换行
                        if (shareTextContent.endsWith("\n")) {
                            shareTextContent = shareTextContent.substring(0, shareTextContent.length - 1)
                        }
                        Log.i("ldd", "==============分享类型=============文本")
                        Log.i("ldd", "==============分享文本内容=============$extra")
                    } else {
                        Log.i("ldd", "==============分享类型=============文档")
                        shareType = 3
                        getSharePath(intent)
                    }
                }
                else -> {

                }
            }

        }
    }

    /**
     * 获取分享uri,根据uri获取文件地址
     */
    private fun getSharePath(intent: Intent) {
        // A missing EXTRA_STREAM ends the screen with a message, so neither picker callbacks nor
        // sharing run.
        shareUri = intent.getParcelableExtra(Intent.EXTRA_STREAM)
        if (shareUri == null) {
            showToast("分享内容为空")
            finishActivityCustom()
            return
        }

        //打印一下shareUri
        Log.i("ldd", "==============分享uri=============$shareUri")

        //打印一下shareUri的Authority
        Log.i("ldd", "==============分享Authority=============${shareUri!!.authority}")

        //获取文件路径正确回调
        UriConvertPathUtil.getInstance().setOnCallBack(
        object : UriConvertPathUtil.OnCallBack {
            override fun onCopyStart() {

            }

            // The callback is registered on the shared UriConvertPathUtil instance before
            // getFilePathFromURI starts; an empty path closes the screen instead of keeping an
            // unusable share.
            override fun onCopyFinish(path: String) {
                Log.i("ldd", "==============分享path=============$path")
                sharePath = path
                if (sharePath.isEmpty()) {
                    showToast("分享内容为空")
                    finishActivityCustom()
                }
            }
        })
        //根据uri获取文件路径
        UriConvertPathUtil.getInstance().getFilePathFromURI(mContext, shareUri)
    }

    /**
     * 转发
     */
    private fun shareData(isChatGroup: Boolean, contactsIMId: String, contactsName: String) {

        // Logs whether the SDK reports a non-empty login user before deciding to log in.
        Log.i("ldd", "=====系统分享====IM是否登录-->=======" + !TextUtils.isEmpty(TIMManager.getInstance().loginUser))
        // The IM session must exist before the chat opens. If it is missing, login uses the stored
        // credentials. A failed login is logged and shown as a message, and nothing is shared.
        if (TextUtils.isEmpty(TIMManager.getInstance().loginUser)) {//如果未登录IM，先登录
            TUIKit.login(UserShared.getUserImId(), UserShared.getUserIMsig(), object : IUIKitCallBack {
                override fun onSuccess(data: Any?) {
                    Log.i("ldd", "====系统分享====IM是否登录-->登录成功=======")
                    share(isChatGroup, contactsIMId, contactsName)
                }

                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    Log.i("ldd", "====系统分享====IM是否登录-->登录失败=====errCode=$errCode，errMsg=$errMsg")
                    // The error may be delivered off the main thread, so the message is posted
                    // through runOnUiThread.
                    runOnUiThread { showToast("IM登录失败，请稍后重试") }
                }
            })
        } else {
            share(isChatGroup, contactsIMId, contactsName)
        }
    }

    private fun share(isChatGroup: Boolean, contactsIMId: String, contactsName: String) {

        //销毁聊天页面
        ChatActivity.instance?.finishActivityCustom()

        //跳转聊天
        val chatInfo = ChatInfo()
        // The group flag picks the conversation type, and contactsIMId is a group id or a user id
        // to match.
        chatInfo.type = if (isChatGroup) {
            TIMConversationType.Group//群聊
        } else {
            TIMConversationType.C2C//单聊
        }
        chatInfo.id = contactsIMId
        chatInfo.chatName = contactsName
        val intent = Intent(mContext, ChatActivity::class.java)
        // ChatInfo is cast to Serializable to pick that putExtra overload; all three share extras
        // are sent even when empty or zero.
        intent.putExtra(IntentKey.chatInfo, chatInfo as Serializable)
        intent.putExtra(IntentKey.shareType, shareType)//分享类型
        intent.putExtra(IntentKey.sharePath, sharePath)//分享图片文件本地路径
        intent.putExtra(IntentKey.shareTextContent, shareTextContent)//分享文本内容
        startActivity(intent)

        // The picker closes itself, so going back from the chat skips it.
        finishActivityCustom()
    }
}
