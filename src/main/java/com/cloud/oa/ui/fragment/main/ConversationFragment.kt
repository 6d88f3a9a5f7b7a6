/*
 * Hosts the instant-messaging conversation list from the TUIKit library inside this app's fragment
 * base. onCreateViewFinish initializes the layout and then initView, which builds the long-press
 * menu, switches between the list and an empty placeholder by conversation count, opens
 * ChatActivity on a click and forwards unread totals to MainFrameActivity. refreshData checks for
 * a logged-in IM user, logs in again with stored credentials when the network is up, and refreshes
 * the list. notifyDataSetChanged(id) refetches one contact's profile to update that conversation's
 * avatar and title. The menu action list is shared between initPopMenuAction and showItemPopMenu,
 * which renames the pin action in place to fit each row.
 */
package com.cloud.oa.ui.fragment.main

import android.util.Log
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import com.cloud.oa.R
import com.cloud.oa.databinding.FgConversationBinding
import com.cloud.oa.ui._base_new.BaseVBFragment
import com.cloud.oa.ui.activity.MainFrameActivity
import com.cloud.oa.ui.activity.chats.ChatActivity
import com.cloud.oa.utils.network.CheckNetWork
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.google.gson.Gson
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import com.tencent.qcloud.tim.uikit.component.action.PopDialogAdapter
import com.tencent.qcloud.tim.uikit.component.action.PopMenuAction
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit
import com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo
import com.tencent.qcloud.tim.uikit.utils.PopWindowUtil

class ConversationFragment : BaseVBFragment<FgConversationBinding>() {

    /**
     * Assigned in initPopMenuAction, so showItemPopMenu must only run after initView has been
     * called.
     */
    private lateinit var mConversationPopAdapter: PopDialogAdapter
    /**
     * Holds the two menu actions in order, pin or unpin at index 0 and delete at index 1; menu row
     * positions index straight into this list.
     */
    private val mConversationPopActions: MutableList<PopMenuAction> = ArrayList()

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FgConversationBinding {
        return FgConversationBinding.inflate(inflater, container, attachToRoot)
    }

    override fun initData() {
    }

    override fun onCreateViewFinish() {
        super.onCreateViewFinish()
        getMVB().conversationLayout.initDefault()
        initView()
    }

    override fun refreshData() {
        isLogin()
    }

    private fun isLogin() {
        Log.i("ConversationFragment", "====会话列表==IM是否登录=======" + TIMManager.getInstance().loginUser)
        // An empty login user means no IM session; when there is also no network nothing happens
        // and the list is not refreshed.
        if (TextUtils.isEmpty(TIMManager.getInstance().loginUser)) {
            if (CheckNetWork.getNetWorkState(activity)) {
                Log.i("ConversationFragment", "====会话列表==IM是否登录-->未登录，重新登录=======")
                // On success the list adapter is refreshed; a failed login is only logged and
                // leaves the list as it was.
                TUIKit.login(
                    UserShared.getUserImId(),
                    UserShared.getUserIMsig(),
                    object : IUIKitCallBack {
                        override fun onSuccess(data: Any?) {
                            Log.i("ConversationFragment", "====会话列表==IM是否登录-->登录成功=======")
                            getMVB().conversationLayout.conversationList.adapter?.notifyDataSetChanged()
                        }

                        override fun onError(module: String?, errCode: Int, errMsg: String?) {
                            Log.i(
                                "ConversationFragment", "====会话列表==IM是否登录-->登录失败=====errCode=" + errCode + "，errMsg="
                                        + errMsg
                            )
                        }
                    })
            }
        } else {
            getMVB().conversationLayout.conversationList.adapter?.notifyDataSetChanged()
        }

    }

    /**
     * [好友更新头像，需要主动刷新一下好友头像，否则还是原来的旧头像]
     */
    fun notifyDataSetChanged(id: String) {
        // Any exception during the lookup is caught and logged, leaving the row unchanged.
        try {
            if (getMVB().conversationLayout.conversationDatas.size > 0) {
                var info: ConversationInfo? = null
                // The loop does not stop at the first match, so if several rows share the id the
                // last one wins.
                for (i in 0 until getMVB().conversationLayout.conversationDatas.size) {
                    val conversationInfo = getMVB().conversationLayout.conversationDatas[i] as ConversationInfo
                    if (conversationInfo.id == id) {
                        info = conversationInfo
                    }
                }
                if (info != null) {
                    val userIDList: MutableList<String> = ArrayList()
                    userIDList.add(info.id)
                    // Only the matching conversation's id is requested; the true flag asks for a
                    // fresh profile rather than a cached one, so a changed avatar is seen.
                    TIMFriendshipManager.getInstance().getUsersProfile(userIDList, true,
                        object : TIMValueCallBack<List<TIMUserProfile?>?> {
                            override fun onSuccess(timUserProfiles: List<TIMUserProfile?>?) {
                                Log.i("ConversationFragment", "======好友更改头像，需要主动刷新一下好友头像=======" + Gson().toJson(timUserProfiles))
                                if (timUserProfiles == null || timUserProfiles.isEmpty()) {
                                    return
                                }
                                // Only the first profile is read since one id was requested; the
                                // icon list gets that single face URL.
                                val iconUrlList = ArrayList<Any>()
                                iconUrlList.add(timUserProfiles[0]!!.faceUrl)
                                info!!.setIconUrlList(iconUrlList)
                                info!!.title = timUserProfiles[0]!!.nickName
                                // The row is found again here, since the list may have changed
                                // before the callback arrived.
                                val index = getMVB().conversationLayout.conversationDatas.indexOf(info!!)
                                if (index >= 0) {
                                    getMVB().conversationLayout.conversationDatas[index] = info
                                }
                                getMVB().conversationLayout.conversationList.adapter?.notifyDataSetChanged()
                            }

                            // A failed profile fetch is ignored and the row keeps its old avatar
                            // and title.
                            override fun onError(i: Int, s: String?) {

                            }
                        })

                }
            }
        } catch (exception: Exception) {
            Log.i("ConversationFragment", "========notifyDataSetChanged,会话列表更新好友头像报错==========")
        }
    }


    private fun initView() {
        initPopMenuAction()

        getMVB().conversationLayout.titleBar.visibility = View.GONE

        // This listener fires as the conversation count changes; the check below sets the same
        // visibility from the adapter's current data at the time initView runs.
        ConversationManagerKit.getInstance()
            .setConversationNumListener { count ->
                if (count == 0) {
                    getMVB().conversationLayout.visibility = View.GONE
                    getMVB().llConversionEmpty.visibility = View.VISIBLE
                } else {
                    getMVB().conversationLayout.visibility = View.VISIBLE
                    getMVB().llConversionEmpty.visibility = View.GONE
                }
            }
        val conversationList = getMVB().conversationLayout.conversationList
        if (conversationList.adapter != null) {
            if (conversationList.adapter.getmDataSource().isEmpty()) {
                getMVB().conversationLayout.visibility = View.GONE
                getMVB().llConversionEmpty.visibility = View.VISIBLE
            } else {
                getMVB().conversationLayout.visibility = View.VISIBLE
                getMVB().llConversionEmpty.visibility = View.GONE
            }
        }

        // A click opens the chat with the conversation's id, title and group flag.
        getMVB().conversationLayout.conversationList
            .setOnItemClickListener { view, position, messageInfo ->
                ChatActivity.goChat(
                    mContext, messageInfo.id, messageInfo.title,
                    messageInfo.isGroup
                )
            }

        // 设置内置ConversationListAdapter长按点击事件
        getMVB().conversationLayout.conversationList
            .setOnItemLongClickListener { view, position, messageInfo ->
                startPopShow(view, position, messageInfo)
            }

        // 未读消息数同步到主页
        ConversationManagerKit.getInstance().addUnreadWatcher { unread ->
            if (MainFrameActivity.instance != null) {
                MainFrameActivity.instance!!.setChatMessageCount(unread)
            }
        }
    }

    //会话列表的弹窗设置
    private fun initPopMenuAction() {
        var pop: PopMenuAction
        mConversationPopActions.clear()
        // 置顶聊天
        pop = PopMenuAction()
        // The action's name also serves as its identity in showItemPopMenu, which swaps it between
        // chat_top and quit_chat_top; the click handler stays setConversationTop either way.
        pop.actionName = resources.getString(R.string.chat_top)
        pop.setActionClickListener { position, data ->
            getMVB().conversationLayout
                .setConversationTop(position, data as ConversationInfo)
        }
        mConversationPopActions.add(pop)
        // 删除聊天
        pop = PopMenuAction()
        pop.setActionClickListener { position, data ->
            getMVB().conversationLayout
                .deleteConversation(position, data as ConversationInfo)
        }
        pop.actionName = resources.getString(R.string.chat_delete)
        mConversationPopActions.add(pop)
        // The adapter is created once here; its data is set each time the menu is shown.
        mConversationPopAdapter = PopDialogAdapter()
    }

    private fun startPopShow(view: View, position: Int, messageInfo: ConversationInfo) {
        // x is the row's left edge and y its vertical midpoint within its parent, for example getY
        // 200 and height 120 give y 260.
        val x = view.getX()
        val y = view.getY() + view.height / 2
        showItemPopMenu(position, messageInfo, x, y)
    }

    private fun showItemPopMenu(
        position: Int, messageInfo: ConversationInfo, x: Float,
        y: Float
    ) {
        val pop = LayoutInflater.from(activity).inflate(R.layout.pop_menu_layout, null)
        val listView = pop.findViewById<View>(R.id.pop_menu_list) as ListView
        // The popup is placed at these offsets relative to the fragment's root view.
        val popWindow = PopWindowUtil.popupWindow(pop, this.view, x.toInt(), y.toInt())
        if (activity != null) {
            // The popup closes itself after 5000 ms if no menu row was chosen.
            activity!!.window.decorView.postDelayed({ popWindow.dismiss() }, 5000)
        }
        // position1 is the menu row picked, while position and messageInfo are the long-pressed
        // conversation passed on to the action.
        listView.setOnItemClickListener { parent, view, position1, id ->
            val action = mConversationPopActions[position1]
            if (action.actionClickListener != null) {
                action.actionClickListener
                    .onActionClick(position, messageInfo)
            }
            popWindow.dismiss()
        }
        // Because the shared action is renamed in place, its label follows the row: a pinned row
        // turns chat_top into quit_chat_top, an unpinned one turns it back.
        for (action in mConversationPopActions) {
            if (messageInfo.isTop) {
                if (action.actionName == resources.getString(R.string.chat_top)) {
                    action.actionName = resources.getString(R.string.quit_chat_top)
                }
            } else {
                if (action.actionName == resources.getString(R.string.quit_chat_top)) {
                    action.actionName = resources.getString(R.string.chat_top)
                }
            }
        }
        listView.adapter = mConversationPopAdapter
        // The adapter is given the shared action list after it is attached, so the renamed labels
        // show on this opening.
        mConversationPopAdapter.setDataSource(mConversationPopActions)
    }

}
