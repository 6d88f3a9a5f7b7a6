/*
 * Hosts one instant-messaging conversation, either one-to-one (C2C) or group, on top of the TUIKit
 * ChatLayout. goChat packs the target into a ChatInfo extra, initData validates it, and isLogin
 * logs in to the IM SDK when needed before initChat wires the layout: restored draft, title bar,
 * message click handlers, share and forward callbacks, then any share carried by the launching
 * intent. onPause writes the input text back as the conversation draft, and onResume reloads
 * profiles. Forwarding goes out to SelectContactsActivity and comes back in onActivityResult
 * through sendMessageInfo, while the companion fields instance, isShowState and conversationId are
 * shared with other code.
 */
package com.cloud.oa.ui.activity.chats

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.wechat.friends.Wechat

import com.cloud.oa.R
import com.cloud.oa.databinding.AcChatBinding
import com.cloud.oa.ui._base_new.BaseVBActivity
import com.cloud.oa.ui.activity.MainFrameActivity
import com.cloud.oa.ui.activity.chats.helper.ChatLayoutCustom
import com.cloud.oa.ui.activity.my.UserInfoActivity
import com.cloud.oa.ui.activity.webview.H5Activity
import com.cloud.oa.utils.ActivityManageUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.KeyboardUtils
import com.cloud.oa.utils.NotificationUtil
import com.cloud.oa.utils.PermissionUtil
import com.cloud.oa.utils.Tools
import com.cloud.oa.utils.file.FileUtil
import com.cloud.oa.utils.file.OpenFileUtil
import com.cloud.oa.utils.network.CheckNetWork
import com.cloud.oa.utils.network.NetworkRequestUtil
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.cloud.oa.widget.dialog.LoadingDialog
import com.google.gson.Gson
import com.mob.MobSDK
import com.tencent.imsdk.TIMConversation
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMImage
import com.tencent.imsdk.TIMImageElem
import com.tencent.imsdk.TIMImageType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult
import com.tencent.imsdk.ext.message.TIMMessageDraft
import com.tencent.imsdk.friendship.TIMCheckFriendResult
import com.tencent.imsdk.friendship.TIMFriendCheckInfo
import com.tencent.imsdk.friendship.TIMFriendRequest
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.modules.chat.ChatLayout
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.MessageLayout
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil
import com.tencent.qcloud.tim.uikit.qtt.FileUtilQtt

import java.io.File
import java.nio.charset.StandardCharsets
import java.util.Random

/**
 * @ClassName ChatActivity
 * @Description 聊天界面
 */
class ChatActivity : BaseVBActivity<AcChatBinding>() {

    /**
     * Target conversation read from the intent extra by initData and onNewIntent; most later
     * methods dereference it with !!, so it must be non-null once initChat runs.
     */
    private var mChatInfo: ChatInfo? = null
    /**
     * Conversation handle for mChatInfo, fetched in initChat; onPause saves a draft only after it
     * exists.
     */
    private var mCurrentConversation: TIMConversation? = null
    /**
     * Reassigned on every showNotification call, so it holds only the most recent notification
     * built here.
     */
    private lateinit var notificationInfo: NotificationUtil.NotificationInfo

    companion object {

        /**
         * True between onResume and onStop of a ChatActivity.
         */
        var isShowState = false
        /**
         * Set to the current activity in initData.
         */
        var instance: ChatActivity? = null
        /**
         * Id of the conversation most recently opened through goChat, stored before the activity
         * is started.
         */
        var conversationId = ""

        /**
         * 进入聊天
         */
        fun goChat(
            context: Context,
            id: String,
            chatName: String?,
            isGroup: Boolean
        ) {
            conversationId = id
            val chatInfo = ChatInfo()
            // isGroup selects Group, otherwise C2C; this type later decides the title icon,
            // whether a friend check or a group-name lookup runs, and which info screen the right
            // icon opens.
            chatInfo.type = if (isGroup) TIMConversationType.Group else TIMConversationType.C2C
            chatInfo.id = id
            chatInfo.chatName = chatName
            val intent = android.content.Intent(context, ChatActivity::class.java)
            // ChatInfo travels as a Serializable extra under IntentKey.chatInfo, which initData
            // and onNewIntent read back.
            intent.putExtra(IntentKey.chatInfo, chatInfo as java.io.Serializable)
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity, such as an
            // application or service context, start this screen.
            intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater): AcChatBinding {
        return AcChatBinding.inflate(inflater)
    }

    /**
     * Entry checks: a missing ChatInfo, or one with a null or empty id, shows a toast and closes
     * the screen before any IM work; otherwise control passes to isLogin, which ends in initChat.
     */
    override fun initData() {
        instance = this
        // The ?. call skips clearing when MainFrameActivity.instance is null.
        MainFrameActivity.instance?.clearNotice()

        mChatInfo = intent.getSerializableExtra(IntentKey.chatInfo) as ChatInfo?
        if (null == mChatInfo) {
            showToast("聊天信息为空")
            finishActivityCustom()
            return
        } else if (null == mChatInfo!!.id || mChatInfo!!.id.isEmpty()) {
            showToast("聊天信息为空")
            finishActivityCustom()
            return
        }
        Log.i("ldd","====ChatActivity=initData=====")
        isLogin()
    }

    /**
     * Reuses this instance for a different conversation: the old chat is exited and initChat
     * rebuilds everything from the new ChatInfo.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // toQtytShare reads the share extras from getIntent, so the new intent replaces the old one.
        setIntent(intent)
        Log.i("ldd","====ChatActivity=onNewIntent=====")
        ActivityManageUtil.finishTopAllActivity(ChatActivity::class.java)

        // The main area stays hidden unless the new intent carries a ChatInfo; unlike initData,
        // only null is checked here, not an empty id.
        getMVB().llChatMain.visibility = View.GONE
        mChatInfo = intent.getSerializableExtra(IntentKey.chatInfo) as ChatInfo?
        if (null != mChatInfo) {
            getMVB().llChatMain.visibility = View.VISIBLE
            // The previous conversation is exited before initChat binds the layout to the new one.
            getMVB().chatLayout.exitChat()
            initChat()
        } else {
            showToast("聊天信息为空")
            finishActivityCustom()
        }
    }

    override fun onResume() {
        super.onResume()
        Log.i("ldd",  "====ChatActivity=onResume=====")
        isShowState = true
        //获取个人资料
        getSelfProfile()
    }

    override fun onPause() {
        super.onPause()
        Log.i("ldd",  "====ChatActivity=onPause=====")
        // The draft is saved only once a conversation exists, so a screen left before initChat has
        // run stores nothing.
        if (null != mCurrentConversation) {
            val string = getMVB().chatLayout.inputLayout.inputText.text.toString()
            // Text is trimmed before saving, e.g. "  hi " is stored as "hi" and all-whitespace
            // input becomes an empty draft.
            val trim = string.trim()
            val draft = TIMMessageDraft()
            // Draft text is kept as UTF-8 bytes in userDefinedData; initChat decodes it with the
            // same charset, so both sides must match.
            draft.userDefinedData = trim.toByteArray(StandardCharsets.UTF_8)
            mCurrentConversation?.setDraft(draft)

            if (KeyboardUtils.isSoftShowing(mContext)) {
                Tools.hideSoftInput(mContext)
            }
        }
    }

    override fun onStop() {
        super.onStop()
        Log.i("ldd",  "====ChatActivity=onStop=====")
        isShowState = false
    }

    override fun onDestroy() {
        // Leaves the conversation before super.onDestroy runs.
        getMVB().chatLayout.exitChat()
        super.onDestroy()
    }

    /**
     * 初始化聊天内容
     */
    private fun initChat() {
        // Callers must have set mChatInfo and have an IM login. Order matters: initDefault and
        // ChatLayoutCustom run before setChatInfo, the conversation is fetched so its draft can be
        // restored, then title bar, listeners and callbacks are wired, and toQtytShare runs last
        // so a shared message goes into the fully set-up layout.
        getMVB().chatLayout.initDefault()
        ChatLayoutCustom.getInstance().customizeChatLayout(mContext, getMVB().chatLayout)

        getMVB().chatLayout.setChatInfo(mChatInfo)
        // The handle for this type and id is kept for draft saving in onPause and the draft check
        // below.
        mCurrentConversation = TIMManager.getInstance()
            .getConversation(mChatInfo!!.type, mChatInfo!!.id)
        //刷新一下UI
        getMVB().chatLayout.messageLayout.adapter?.notifyDataSetChanged()

        // Restores text saved by onPause; a draft without userDefinedData leaves the input empty.
        if (mCurrentConversation!!.hasDraft()) {
            val userDefinedData = mCurrentConversation!!.draft.userDefinedData
            if (null != userDefinedData) {
                val string = String(userDefinedData, StandardCharsets.UTF_8)
                getMVB().chatLayout.inputLayout.inputText.setText(string)
            }
        }

        // The input layout supplies the permission names it needs; they are requested through
        // PermissionUtil and the outcome goes to ChatPermissionCallBack.
        getMVB().chatLayout.inputLayout.setOnCheckPermission {
            Log.i("ldd","=====权限名称====" + Gson().toJson(it))
            PermissionUtil.init().setPermissions(*it)
                .setCallBack(ChatPermissionCallBack(this))
                .requestPermissions(this)
        }

        // Restyles the title bar to a white background, dark title text and black back icon.
        getMVB().chatLayout.titleBar.setBackgroundColor(resources.getColor(android.R.color.white))
        getMVB().chatLayout.titleBar.middleTitle.setTextColor(Color.parseColor("#2F2F2F"))
        getMVB().chatLayout.titleBar.leftIcon.setImageResource(R.drawable.ic_back_black)

        if (mChatInfo!!.type == TIMConversationType.C2C) {
            getMVB().chatLayout.titleBar.rightIcon.setImageResource(R.drawable.ic_chat_right_top_user)
        } else {
            getMVB().chatLayout.titleBar.rightIcon.setImageResource(R.drawable.ic_chat_right_top_group)
        }
        getMVB().chatLayout.titleBar.setOnLeftClickListener { finishActivityCustom() }
        // For C2C chats the right icon opens UserInfoActivity with the contact id; for groups it
        // opens GroupInfoActivity with the group id.
        getMVB().chatLayout.titleBar.setOnRightClickListener {
            val bundle = Bundle()
            if (mChatInfo!!.type == TIMConversationType.C2C) {
                bundle.putString(IntentKey.contactsIMId, mChatInfo!!.id)
                startActivityCustom(UserInfoActivity::class.java, bundle)
            } else {
                bundle.putString(IntentKey.groupId, mChatInfo!!.id)
                startActivityCustom(GroupInfoActivity::class.java, bundle)
            }
        }

        // C2C chats run a friend check that may send a friend request; group chats load the group
        // name and member count into the title.
        if (mChatInfo!!.type == TIMConversationType.C2C) {
            checkFriends()
        } else {
            getGroupName()
        }

        // Only for the conversation whose id is exactly "admin" are the right title icons and the
        // input area hidden; every other id shows both.
        if ("admin" == mChatInfo!!.id) {
            getMVB().chatLayout.titleBar.rightGroup.visibility = View.GONE
            getMVB().chatLayout.inputLayout.visibility = View.GONE
        } else {
            getMVB().chatLayout.titleBar.rightGroup.visibility = View.VISIBLE
            getMVB().chatLayout.inputLayout.visibility = View.VISIBLE
        }

        getMVB().chatLayout.messageLayout.setOnItemClickListener(object :
            MessageLayout.OnItemClickListener {
            override fun onMessageLongClick(view: View, position: Int, messageInfo: MessageInfo) {
                // The pop-up menu gets position - 1, e.g. a click reported at position 5 opens the
                // menu for index 4.
                getMVB().chatLayout.messageLayout.showItemPopMenu(position - 1, messageInfo, view)
            }

            override fun onUserIconClick(view: View, position: Int, messageInfo: MessageInfo) {
                val bundle = Bundle()
                // Opens the profile of the message's sender id, whichever side sent it.
                bundle.putString(IntentKey.contactsIMId, messageInfo.timMessage.sender)
                startActivityCustom(UserInfoActivity::class.java,bundle)
            }

            /**
             *content点击事件
             * @param type 1:电话  2：网页 3:点击带入输入框
             */
            override fun onTextSpanClick(type: Int, content: String) {
                Log.i("ldd","$type=type===========content=$content")
                // Any type other than 1, 2 or 3 matches no branch and does nothing.
                when(type){
                    1-> showPhoneDialog(content)
                    2->{
                        val bundle = Bundle()
                        bundle.putString(IntentKey.h5url,content)
                        bundle.putBoolean(IntentKey.isNoPinJieLink,true)
                        startActivityCustom(H5Activity::class.java,bundle)
                    }
                    3->{
                        getMVB().chatLayout.inputLayout.inputText.setText(content)
                        // Places the caret after the inserted text, e.g. content "abc" puts the
                        // selection at 3.
                        getMVB().chatLayout.inputLayout.inputText.setSelection(content.length)
                    }
                }
            }

            override fun onFileClick(path: String) {
                OpenFileUtil.getInstance().openFile(path)
            }
        })

        getMVB().chatLayout.setOnCallBack(object : ChatLayout.onCallBack {
            /**
             * 保存文件
             * @param originalPath 原地址
             * @param fileName 保存名称
             */
            override fun saveMessage(originalPath: String, fileName: String) {
                // Copies the file at originalPath under fileName through FileUtilQtt; the 3 is
                // passed as given.
                FileUtilQtt.copyDownloadDir(mContext, 3, originalPath, fileName)
            }

            override fun onTranspond(msg: MessageInfo) {
                // The message is stored before the contact picker starts because onActivityResult
                // reads it back to build the forwarded copy.
                this@ChatActivity.sendMessageInfo = msg
                val intent = Intent(mContext, SelectContactsActivity::class.java)
                intent.putExtra(IntentKey.pageName, ChatActivity::class.java.simpleName)
                this@ChatActivity.startActivityForResult(intent, requestCode_SelectContacts)
            }

            override fun onShare(msg: MessageInfo?) {
                if (null == msg) {
                    return
                }
                // The element is cast to TIMImageElem, so this path handles image messages.
                val imageElement = msg.element as TIMImageElem
                val list = imageElement.imageList
                // Prefers the Original-type image: its uuid names a file in FileUtil.cacheFileDir,
                // which is shared if present or downloaded there first. Without an original image,
                // or with an empty image list, the local dataPath is shared if the file exists,
                // otherwise a toast reports the image as invalid.
                if (list.isNotEmpty()) {
                    var originalTIMImage: TIMImage? = null
                    for (item in imageElement.imageList) {
                        if (TIMImageType.Original == item?.type) {
                            originalTIMImage = item
                            break
                        }
                    }
                    if (null != originalTIMImage) {
                        var imageName: String
                        // Adds ".png" unless the uuid already contains ".png" or ".jpg", e.g.
                        // "abc" becomes "abc.png" while "abc.jpg" stays as is.
                        if (originalTIMImage.uuid.contains(".png") ||
                            originalTIMImage.uuid.contains(".jpg")
                        ) {
                            imageName = originalTIMImage.uuid
                        } else {
                            imageName = originalTIMImage.uuid + ".png"
                        }
                        val filePath = FileUtil.cacheFileDir + imageName
                        if (File(filePath).exists()) {
                            share(filePath)
                        } else {
                            // download saves to the same cacheFileDir + imageName path checked
                            // above, so sharing the same image again finds the file and skips the
                            // download.
                            download(originalTIMImage.url, imageName)
                        }
                    } else {
                        if (File(msg.dataPath).exists()) {
                            share(msg.dataPath)
                        } else {
                            showToast("图片失效")
                        }
                    }
                } else {
                    if (File(msg.dataPath).exists()) {
                        share(msg.dataPath)
                    } else {
                        showToast("图片失效")
                    }
                }
            }

            // The ChatLayout loading hooks are left empty; this class shows its own dialog only
            // around download.
            override fun loadingSuccess() {

            }

            override fun showLoading() {

            }

            override fun hideLoading() {

            }
        })

        // The chat manager's callback passes an IM id, name and group flag straight to
        // showNotification, whose text reports an unsent message.
        getMVB().chatLayout.chatManager.setOnCallBack { imId, name, isGroup ->
            showNotification(
                imId, name, isGroup
            )
        }

        // Runs last so any share from the launching intent is sent into the finished layout.
        toQtytShare()
    }

    /**
     * 下载
     */
    private fun download(url: String, fileName: String) {
        // Downloads url to FileUtil.cacheFileDir + fileName with the loading dialog up; success
        // shares the saved file, an error shows a busy-network toast, and onFinished hides the
        // dialog.
        val networkRequestUtil = NetworkRequestUtil(mContext)
        val filePath = FileUtil.cacheFileDir + fileName
        networkRequestUtil.setURL(url)
        networkRequestUtil.setSaveFilePath(filePath)
        showLoading()
        networkRequestUtil.download("下载", object : NetworkRequestUtil.OnCallback() {
            override fun onSuccess(result: File) {
                super.onSuccess(result)
                share(filePath)
            }

            override fun onError(ex: Throwable?, isOnCallback: Boolean) {
                super.onError(ex, isOnCallback)
                showToast("网络繁忙")
            }

            override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
                super.onLoading(total, current, isDownloading)

            }

            override fun onFinished() {
                super.onFinished()
                hideLoading()
            }
        })
    }

    /**
     * Created on first use and reused afterwards.
     */
    var loadingDialog: LoadingDialog? = null
    private fun showLoading() {
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog(mContext)
        }
        // Cancels a pending delayed dismiss first, so a show right after hideLoading is not undone
        // when that dismiss fires.
        window.decorView.removeCallbacks(dismissLoading)
        // Showing is posted to the decor view, so it happens on the UI thread after the current
        // message is handled.
        window.decorView.post {
            loadingDialog?.show()
        }
    }

    /**
     * One shared Runnable so that showLoading can remove exactly the dismiss that hideLoading
     * posted.
     */
    private val dismissLoading = Runnable { loadingDialog?.dismiss() }

    private fun hideLoading() {
        if (null == loadingDialog) {
            loadingDialog = LoadingDialog(mContext)
        }
        // Dismiss is delayed by 200 ms; a showLoading within that window removes it and the dialog
        // stays up.
        window.decorView.postDelayed(dismissLoading, 200)

    }


    /**
     * 分享
     */
    private fun share(path: String) {
        // Opens the OnekeyShare panel for the image path, fixed to the Wechat platform, with
        // results sent to ShareListener; it is shown with the MobSDK context rather than this
        // activity.
        val oks = OnekeyShare()
        oks.setDisappearShareToast(true)
        oks.setPlatform(Wechat.NAME)
        oks.setImagePath(path)
        oks.setCallback(ShareListener())
        oks.show(MobSDK.getContext())
    }

    /**
     * 处理分享
     */
    private fun toQtytShare() {
        // shareType 0, also the default when the extra is absent, means nothing to send. Type 1
        // sends sharePath as an image, 3 sends it as a file and 2 sends shareTextContent as text;
        // an empty path or text shows a toast and returns, and any other type leaves messageInfo
        // null and ends in the generic empty-share toast.
        val shareType = intent.getIntExtra(IntentKey.shareType, 0)
        if (shareType != 0) {
            val sharePath = intent.getStringExtra(IntentKey.sharePath)
            val shareTextContent = intent.getStringExtra(IntentKey.shareTextContent)
            Log.i("ldd", "============聊天界面-分享类型===============$shareType")
            Log.i("ldd", "============聊天界面-分享路径===============$sharePath")
            Log.i("ldd", "============聊天界面-分享文本内容===============$shareTextContent")
            var messageInfo: MessageInfo? = null
            when (shareType) {
                1 -> {//图片
                    if (sharePath.isNullOrEmpty()) {
                        showToast("分享图片路径为空")
                        return
                    }
                    messageInfo = MessageInfoUtil.buildImageMessage(Uri.fromFile(File(sharePath!!)), true)
                }
                3 -> {//文件
                    if (sharePath.isNullOrEmpty()) {
                        showToast("分享文档路径为空")
                        return
                    }
                    messageInfo = MessageInfoUtil.buildFileMessage(sharePath!!)
                }
                2 -> {//文本
                    if (shareTextContent.isNullOrEmpty()) {
                        showToast("分享文本内容为空")
                        return
                    }
                    messageInfo = MessageInfoUtil.buildTextMessage(shareTextContent)
                }
            }
            if (null == messageInfo){
                showToast("分享信息为空")
                return
            }
            // Sent through the chat layout into the conversation opened by initChat.
            getMVB().chatLayout.sendMessage(messageInfo, false)
        }
    }

    /**
     * Builds a notification for the given conversation, titled with the nickname, with a fixed
     * unsent-message text and the current time.
     */
    private fun showNotification(conversationId: String, nickName: String, isGroup: Boolean) {
        notificationInfo = NotificationUtil.NotificationInfo()
        // The id is random in 0 to 999, so two notifications can get the same id.
        notificationInfo.id = Random().nextInt(1000)
        notificationInfo.conversationId = conversationId
        notificationInfo.conversationTitle = nickName
        notificationInfo.isGroup = isGroup
        notificationInfo.title = nickName
        notificationInfo.content = "消息未发送成功，点击查看>>"
        notificationInfo.`when` = System.currentTimeMillis()
        notificationInfo.smallIconResourceId = R.mipmap.ic_launcher
        NotificationUtil.getInstance().showDefaultNotification(mContext, notificationInfo)
    }

    /**
     * Serves as both the request code and the expected result code; onActivityResult acts only
     * when both equal 100.
     */
    private var requestCode_SelectContacts = 100
    var sendMessageInfo: MessageInfo? = null  //转发的消息
    /**
     * Handles the contact picker: the picked id, name and group flag come from the extras, and a
     * null intent or empty id shows a toast and stops. The stored message is copied into a new
     * TIMMessage; when the target is the open conversation it goes through the chat layout,
     * otherwise it is sent on the target's conversation and a toast confirms success.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCode_SelectContacts && resultCode == requestCode_SelectContacts) {
            if (null == data) {
                showToast("转发人为空")
                return
            }
            val contactsImId = data.getStringExtra(IntentKey.contactsIMId)
            val contactsName = data.getStringExtra(IntentKey.contactsName)
            val chatGroup = data.getBooleanExtra(IntentKey.isChatGroup, false)
            if (contactsImId.isNullOrEmpty()) {
                showToast("转发人ImId为空")
                return
            }
            // isChatGroup picks Group or C2C and defaults to C2C when the extra is absent.
            val type = if (chatGroup) TIMConversationType.Group else TIMConversationType.C2C
            val conversation = TIMManager.getInstance().getConversation(type, contactsImId)
            Log.i("ldd","====转发的信息=====" + Gson().toJson(sendMessageInfo))
            Log.i("ldd","$contactsImId=转发ID=======当前ID="+this.mChatInfo!!.id)

            val timMessage = TIMMessage()
            timMessage.copyFrom(sendMessageInfo!!.getTIMMessage())
            // Only the id is compared with the open chat, not the conversation type.
            if (mChatInfo!!.id == contactsImId) {  //是当前聊天界面
                val messageInfo = MessageInfoUtil.buildCopyMessageInfo(sendMessageInfo,timMessage)
                getMVB().chatLayout.sendMessage(messageInfo, false)
            }else{  //不是当前聊天界面
                conversation.sendMessage(timMessage, object : TIMValueCallBack<TIMMessage> {
                    override fun onError(i: Int, s: String) {
                        Log.i("ldd","$i=i====sendMessage=onError====s=$s")
                    }

                    override fun onSuccess(timMessage: TIMMessage?) {
                        Log.i("ldd","=====sendMessage=onSuccess=====")
                        Toast.makeText(mContext,"已发送",Toast.LENGTH_SHORT).show()
                    }
                })
            }


        }
    }

    /**
     * 获取个人信息
     */
    private fun getSelfProfile(){
        // Skipped entirely when offline. Fetches the own profile and, for C2C chats, the peer's
        // profile; each success logs and refreshes the message list adapter, and failures only log
        // or do nothing.
        if (!CheckNetWork.getNetWorkState(mContext)) {
            return
        }
        //获取个人信息
        TIMFriendshipManager.getInstance().getSelfProfile(object :TIMValueCallBack<TIMUserProfile>{
            override fun onError(i: Int, s: String) {
                Log.i("ldd","====获取自己的资料失败：$i\ts=$s")
            }

            override fun onSuccess(timUserProfile: TIMUserProfile?) {
                Log.i("ldd","====获取自己的资料成功：" + Gson().toJson(timUserProfile) )
                getMVB().chatLayout.messageLayout.adapter?.notifyDataSetChanged()
            }
        })
        if (mChatInfo!!.type == TIMConversationType.C2C ) {
            val array = ArrayList<String>()
            array.add(mChatInfo!!.id)
            // Only the single peer id of this C2C chat is requested; group chats skip this lookup.
            TIMFriendshipManager.getInstance().getUsersProfile(array,true,object:TIMValueCallBack<List<TIMUserProfile>>{
                override fun onSuccess(timUserProfiles: List<TIMUserProfile>?) {
                    Log.i("ldd","======获取好友的资料成功：" + Gson().toJson(timUserProfiles) )
                    getMVB().chatLayout.messageLayout.adapter?.notifyDataSetChanged()
                }
                override fun onError(i: Int, s: String) {

                }
            })
        }
    }

    /**
     * 验证是否是好友关系
     */
    private fun checkFriends() {
        // Does nothing when offline. Checks the one peer with checkType 2 and, when the first
        // result's resultType is 0, sends that peer a friend request handled by AddFriendCallBack.
        if (!CheckNetWork.getNetWorkState(mContext)) {
            return
        }
        val checkInfo = TIMFriendCheckInfo()
        val array = ArrayList<String>()
        array.add(mChatInfo!!.id)
        checkInfo.users = array
        checkInfo.checkType = 2
        TIMFriendshipManager.getInstance()
            .checkFriends(checkInfo, object : TIMValueCallBack<List<TIMCheckFriendResult>> {
                override fun onError(i: Int, s: String) {
                    Log.i("ldd","====校验好友关系失败：$i\ts=$s")
                }

                override fun onSuccess(timCheckFriendResults: List<TIMCheckFriendResult>) {
                    Log.i("ldd","====校验好友关系成功：" + Gson().toJson(timCheckFriendResults))
                    // Only the first result is read, matching the single id that was sent.
                    if (timCheckFriendResults[0].resultType == 0) {
                        val addInfo = TIMFriendRequest(mChatInfo!!.id)
                        TIMFriendshipManager.getInstance().addFriend(addInfo, AddFriendCallBack())
                    }
                }
            })
    }

    /**
     * 获取群组名称
     */
    private fun getGroupName() {
        // Requests details for this group and sets the title to its name plus member count, e.g.
        // "Team" with 8 members shows "Team(8)"; errors only log.
        val list = ArrayList<String>()
        list.add(mChatInfo!!.id)
        TIMGroupManager.getInstance().getGroupInfo(
            list,
            object : TIMValueCallBack<List<TIMGroupDetailInfoResult>> {
                override fun onError(i: Int, s: String) {
                    Log.i("ldd","====获取群组信息onError：code$i，info$s")
                }

                override fun onSuccess(timGroupDetailInfoResults: List<TIMGroupDetailInfoResult>) {
                    Log.i("ldd","====获取群组信息onSuccess：" + Gson().toJson(timGroupDetailInfoResults))
                    val name = timGroupDetailInfoResults[0].groupName + "(${timGroupDetailInfoResults[0].memberNum})"
                    getMVB().chatLayout.titleBar.middleTitle.text = name
                }
            })
    }

    /**
     * Built once on first use and reused; callPhone holds the number the item actions use.
     */
    var phoneOperationDialog: AlertDialog? = null
    var callPhone = ""
    private fun showPhoneDialog(phone: String) {
        if (TextUtils.isEmpty(phone)) return
        // Kept in a field because the dialog's click handler reads callPhone, so a reused dialog
        // acts on the latest number.
        callPhone = phone
        if (null == phoneOperationDialog) {
            val items: Array<String>
            // Lengths 11 or 13 add the send-SMS item, e.g. a 13-character number gets five items
            // and an 8-digit one gets four; the list is fixed when the dialog is first created.
            if (phone.length == 11 || phone.length == 13) {
                items = arrayOf("复制", "拨号", "发短信", "创建新的联系人", "添加到现有联系人")
            } else {
                items = arrayOf("复制", "拨号", "创建新的联系人", "添加到现有联系人")
            }
            phoneOperationDialog = AlertDialog.Builder(mContext)
                .setItems(items) { _, which ->
                    when (items[which]) {
                        "复制" -> {
                            val clipboardManager = mContext
                                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                            val clipData =
                                android.content.ClipData.newPlainText("Label", callPhone)
                            clipboardManager.setPrimaryClip(clipData)
                            showToast("已复制")
                        }
                        "拨号" -> {
                            // ACTION_DIAL opens the dialer with the number filled in and needs no
                            // call permission.
                            startActivity(
                                android.content.Intent(
                                    android.content.Intent.ACTION_DIAL,
                                    Uri.parse("tel:$callPhone")
                                )
                            )
                        }
                        "发短信" -> {
                            // ACTION_SENDTO with an smsto: URI opens a messaging app addressed to
                            // the number.
                            startActivity(
                                android.content.Intent(
                                    android.content.Intent.ACTION_SENDTO,
                                    Uri.parse("smsto:$callPhone")
                                )
                            );
                        }
                        "创建新的联系人" -> {
                            // Both contact actions first request WRITE_CONTACTS; their callbacks
                            // decide what follows the result.
                            PermissionUtil.init()
                                .setPermissions(Manifest.permission.WRITE_CONTACTS)
                                .setCallBack(CreateContactCallBack(this))
                                .requestPermissions(this)
                        }
                        "添加到现有联系人" -> {
                            PermissionUtil.init()
                                .setPermissions(Manifest.permission.WRITE_CONTACTS)
                                .setCallBack(AddContactCallBack(this))
                                .requestPermissions(this)
                        }
                    }
                }.create()
        }
        phoneOperationDialog!!.show()
    }

    private fun isLogin() {
        Log.i("ldd","====聊天界面==IM是否登录=======" + TIMManager.getInstance().loginUser)
        // The login is done here only when the SDK has no logged-in user. When offline, or when
        // the login fails (which is shown as a message), initChat is not reached and the chat
        // stays unbuilt.
        if (TextUtils.isEmpty(TIMManager.getInstance().loginUser)) {
            if (!CheckNetWork.getNetWorkState(mContext)) {
                return
            }
            // Logs in with the stored IM id and signature; onError posts its toast to the UI
            // thread, while onSuccess calls initChat directly.
            TUIKit.login(UserShared.getUserImId(), UserShared.getUserIMsig(), object :
                IUIKitCallBack {
                override fun onError(module: String?, errCode: Int, errMsg: String?) {
                    Log.i("ldd","====聊天界面==IM登录-->登录失败=====errCode=$errCode，errMsg=$errMsg")
                    runOnUiThread { showToast("IM登录失败，请稍后重试") }
                }

                override fun onSuccess(data: Any?) {
                    Log.i("ldd","====聊天界面==IM登录-->登录成功=======")
                    initChat()
                }
            })
        } else {
            // A user is already logged in, so the chat is built straight away.
            initChat()
        }
    }


}
