/*
 * Shows the contacts screen, which has three parts: the user's group chats from the Tencent IM
 * SDK, a tree of contacts delivered by ContactsPresenter, and a search list backed by Realm.
 * onCreateViewFinish binds the adapters to the fragment-owned lists, then requests groups and
 * contacts. The presenter answers through getContactsList, which rebuilds the tree and rewrites
 * the Realm contact table that the search box queries. Every adapter holds a reference to its
 * list, so the code changes each list in place and then notifies the adapter. The Realm instance
 * opened at view creation is closed, and any pending async write cancelled, in onDestroyView.
 */
package com.cloud.oa.ui.fragment.main

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.ScrollView
import android.widget.TextView

import com.cloud.oa.MyApp
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.ContactsModel
import com.cloud.oa.mvp.model.entity.TotalOnLineModel
import com.cloud.oa.mvp.presenter.ContactsPresenter
import com.cloud.oa.mvp.view.ContactsView
import com.cloud.oa.ui._base.BaseMVPFragment
import com.cloud.oa.ui.activity.chats.ChatActivity
import com.cloud.oa.ui.adapter.constacts.ChatGroupAdapter
import com.cloud.oa.ui.adapter.constacts.ContactsAdapter
import com.cloud.oa.ui.adapter.constacts.SearchContactsAdapter
import com.cloud.oa.ui.adapter.constacts.tree.ContactsNode
import com.cloud.oa.ui.adapter.constacts.tree.Node
import com.cloud.oa.ui.adapter.constacts.tree.NodeHelper
import com.cloud.oa.widget.ListViewFullHeight
import com.github.promeg.pinyinhelper.Pinyin
import com.google.gson.Gson
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult

import io.realm.Realm
import io.realm.RealmAsyncTask

import java.util.HashMap
import java.util.LinkedList
import java.util.Locale

/**
 * 描述: 联系人
 */
class ContactsFragment : BaseMVPFragment<ContactsPresenter>(), ContactsView {
    lateinit var lvGroupList: ListViewFullHeight
    lateinit var adapterContacts: ContactsAdapter
    private lateinit var adapterChatGroup: ChatGroupAdapter
    lateinit var adapterContactsSearch: SearchContactsAdapter
    private lateinit var mRealm: Realm
    /**
     * Handle of the background insert started by getContactsList, kept so a newer load or view
     * destruction can cancel it.
     */
    private var realmAsyncTask: RealmAsyncTask? = null
    /**
     * Backing lists for the group, tree and search adapters; they are cleared and refilled rather
     * than reassigned, because each adapter keeps the original reference.
     */
    private val listGroup = mutableListOf<TIMGroupBaseInfo>()
    private val mLinkedList = LinkedList<Node<*>>()
    private val listContactsSearch = mutableListOf<ContactsModel>()
    /**
     * When false, the group section is never fetched, either on creation or on refresh.
     */
    var isShowChatGroup = true
    /**
     * Group id to member count, filled from the group detail call; the adapter is given this same
     * map instance.
     */
    var mapIdByCount = HashMap<String ,Int>()
    override fun getLayoutId() = R.layout.fg_contacts
    override fun createPresenter() = ContactsPresenter(this)

    override fun onCreateViewFinish() {
        super.onCreateViewFinish()
        lvGroupList = requireView().findViewById(com.star.kyqq.R.id.lvContactGroupList)
        // Opened here and released in onDestroyView; all search queries and the synchronous delete
        // run on this instance.
        mRealm = Realm.getInstance(MyApp.getRealmConfiguration())

        adapterChatGroup = ChatGroupAdapter(mContext, listGroup)
        requireView().findViewById<ListViewFullHeight>(R.id.lvContactGroupList).adapter = adapterChatGroup
        adapterContacts = ContactsAdapter(mContext, mLinkedList)
        requireView().findViewById<ListViewFullHeight>(R.id.lvContactTreeList).adapter = adapterContacts
        adapterContactsSearch = SearchContactsAdapter(mContext, listContactsSearch)
        requireView().findViewById<ListView>(R.id.lvContactSearchList).adapter = adapterContactsSearch

        // Groups and contacts load independently, so either section can appear first.
        if (isShowChatGroup){
            getChatGroup()
        }
        presenter.getContactsList()
    }

    override fun initData() {
        initListener()
    }

    @SuppressLint("SetTextI18n")
    private fun initListener() {
        requireView().findViewById<EditText>(R.id.etContactSearch).addTextChangedListener(object : TextWatcher{
            override fun afterTextChanged(s: Editable) {
                // Clearing the text restores the main list and hides both the search results and
                // the not-found hint.
                if (TextUtils.isEmpty(s.toString())){
                    requireView().findViewById<LinearLayout>(R.id.llContactSearchList).visibility = View.GONE
                    requireView().findViewById<TextView>(R.id.tvContactHint).visibility = View.GONE
                    requireView().findViewById<ScrollView>(R.id.svContactListMain).visibility = View.VISIBLE
                    return
                }else{
                    requireView().findViewById<LinearLayout>(R.id.llContactSearchList).visibility = View.VISIBLE
                    requireView().findViewById<ScrollView>(R.id.svContactListMain).visibility = View.GONE
                }

                /*按姓名、拼音、拼音首字母或用户名搜索联系人*/
                val listContacts = mRealm.where(ContactsModel::class.java).equalTo("type", "user").findAll().where()
                    .like("name", "*$s*").or()
                    .like("namePinYin", "*${s.toString().lowercase(Locale.getDefault())}*").or()
                    .like("nameFirstLetter", "*${s.toString().lowercase(Locale.getDefault())}*").or()
                    .like("userName", "*$s*").findAll()

                // An empty result hides the list and shows the "not found" hint instead.
                when{
                    listContacts.size > 0 -> {
                        requireView().findViewById<LinearLayout>(R.id.llContactSearchList).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvContactHint).visibility = View.GONE
                    }
                    else -> {
                        requireView().findViewById<LinearLayout>(R.id.llContactSearchList).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.tvContactHint).text = "未找到此联系人"
                        requireView().findViewById<TextView>(R.id.tvContactHint).visibility = View.VISIBLE
                    }
                }
                // Runs even for zero matches, so results from an earlier query are cleared.
                listContactsSearch.clear()
                listContactsSearch.addAll(listContacts)
                adapterContactsSearch.notifyDataSetChanged()
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        requireView().findViewById<LinearLayout>(R.id.llContactGroupExpandSwitch).setOnClickListener {
            // Any state other than GONE, including INVISIBLE, collapses the list; the arrow icon
            // follows the new state.
            when(requireView().findViewById<ListViewFullHeight>(R.id.lvContactGroupList).visibility){
                View.GONE -> {
                    requireView().findViewById<ListViewFullHeight>(R.id.lvContactGroupList).visibility = View.VISIBLE
                    requireView().findViewById<ImageView>(R.id.ivContactGroupExpandState).setImageResource(R.drawable.ic_arrow_top_black)
                }
                else -> {
                    requireView().findViewById<ListViewFullHeight>(R.id.lvContactGroupList).visibility = View.GONE
                    requireView().findViewById<ImageView>(R.id.ivContactGroupExpandState).setImageResource(R.drawable.ic_arrow_bottom_black)
                }
            }
        }

        // The clicked row's group id and name open the group chat screen.
        requireView().findViewById<ListViewFullHeight>(R.id.lvContactGroupList).setOnItemClickListener { parent, view, position, id ->
            val imGroupBaseInfo = parent.getItemAtPosition(position) as TIMGroupBaseInfo
            val groupId = imGroupBaseInfo.groupId
            ChatActivity.goChat(mContext, groupId, imGroupBaseInfo.groupName, true)
        }
    }

    override fun refreshData() {
        super.refreshData()
        // Setting empty text fires afterTextChanged, which already resets the search views; the
        // next two lines set the same state directly.
        requireView().findViewById<EditText>(R.id.etContactSearch).setText("")
        requireView().findViewById<LinearLayout>(R.id.llContactSearchList).visibility = View.GONE
        requireView().findViewById<ScrollView>(R.id.svContactListMain).visibility = View.VISIBLE
        if (isShowChatGroup){
            getChatGroup()
        }
        presenter.getContactsList()
    }

    /*获取自己所加入的群聊列表*/
    @SuppressLint("ApplySharedPref", "NotifyDataSetChanged")
    private fun getChatGroup() {
        // Works in two stages: it fetches the joined groups, then requests their details to get
        // member counts.
        TIMGroupManager.getInstance().getGroupList(object : TIMValueCallBack<List<TIMGroupBaseInfo>>{
            override fun onError(code: Int, desc: String) {
                // On failure only a log entry is written; the section keeps whatever it showed
                // before.
                Log.i("ldd", "========获取自己加入的群组失败========")
            }

            override fun onSuccess(timGroupBaseInfos: List<TIMGroupBaseInfo>) {
                // The callback can arrive after the view is destroyed, and requireView would then
                // throw.
                if (view == null) return
                if (timGroupBaseInfos.isNotEmpty()){
                    // listGroup is replaced here, but the adapter is only notified after the
                    // detail call succeeds.
                    listGroup.clear()
                    listGroup.addAll(timGroupBaseInfos)
                    // For example, three joined groups give the header "群组  (3)".
                    requireView().findViewById<TextView>(R.id.tvContactGroupCount).text = "群组  (${timGroupBaseInfos.size})"

                    /*获取群成员数量*/
                    val listId = mutableListOf<String>()
                    timGroupBaseInfos.forEach { info ->
                        listId.add(info.groupId)
                    }
                    TIMGroupManager.getInstance().getGroupInfo(listId , object : TIMValueCallBack<List<TIMGroupDetailInfoResult>>{
                        @SuppressLint("NotifyDataSetChanged")
                        override fun onError(code: Int, desc: String) {
                        }

                        override fun onSuccess(timGroupDetailInfoResults: List<TIMGroupDetailInfoResult>) {
                            if (view == null) return
                            mapIdByCount.clear()
                            timGroupDetailInfoResults.forEach { result ->
                                mapIdByCount[result.groupId] = result.memberNum.toInt()
                            }
                            adapterChatGroup.mapIdByCount = mapIdByCount
                            adapterChatGroup.notifyDataSetChanged()
                            // The group section becomes visible only after member counts arrive;
                            // if the detail request fails, its visibility is left unchanged.
                            requireView().findViewById<LinearLayout>(R.id.llContactGroupMain).visibility = View.VISIBLE
                        }
                    })

                }else
                    requireView().findViewById<LinearLayout>(R.id.llContactGroupMain).visibility = View.GONE

            }
        })
    }

    /**
     * isFirst makes isOpenQTYX run only on the first non-empty contact list; autoExpand runs on
     * every load.
     */
    var isFirst = true
    var listNode = mutableListOf<Node<*>>()
    override fun getContactsList(list: List<ContactsModel>) {
        // An empty list only hides the tree; the Realm data and existing nodes stay as they were.
        if (list.isEmpty()){
            requireView().findViewById<ListViewFullHeight>(R.id.lvContactTreeList).visibility = View.GONE
        }else{
            listNode.clear()
            mLinkedList.clear()

            /*先将人员数据存入realm数据库*/
            val currentTimeMillis = System.currentTimeMillis()
            Log.i("ldd", "=======数据库操作开始=======")
            // Cancelling a pending insert before the synchronous delete keeps an older batch that
            // has not yet run from being added on top of the cleared table.
            realmAsyncTask?.cancel()
            mRealm.executeTransaction {
                it.delete(ContactsModel::class.java)
            }
            // The insert runs on a background Realm, and only the success and error callbacks log.
            realmAsyncTask = mRealm.executeTransactionAsync({ realm ->
                list.forEach { data ->
                    val realmData = realm.createObject(ContactsModel::class.java)
                    realmData.id = data.id
                    realmData.type = data.type
                    realmData.name = data.name
                    // Stored lowercased with no separator; for example "中文" becomes "zhongwen", so
                    // a search for "zhongw" matches.
                    realmData.namePinYin = Pinyin.toPinyin(data.name, "").lowercase(Locale.getDefault())
                    realmData.nameFirstLetter = getPinYinFirstLetter(data.name)
                    realmData.parentId = data.parentId
                    realmData.onLineNum = data.onLineNum
                    realmData.totalNum = data.totalNum
                    realmData.userOnlineStatus = data.userOnlineStatus
                    realmData.userSign = data.userSign
                    realmData.userPhoto = data.userPhoto
                    realmData.userImId = data.userImId
                    realmData.userMobile = data.userMobile
                    realmData.backUpMobile = data.backUpMobile
                    realmData.userName = data.userName
                    realmData.parentName = data.parentName
                }
            } , {
                Log.i("ldd", "=====新增Realm数据库中成功=====")
                Log.i("ldd", "=======数据库操作结束=======${System.currentTimeMillis() - currentTimeMillis}")
            } , { error ->
                Log.i("ldd", "=====新增Realm数据库中失败=====" + Gson().toJson(error))
            })

            // The tree is built straight from the incoming list, without waiting for the Realm
            // insert.
            list.forEach {
                val contactsTree = ContactsNode(it)
                listNode.add(contactsTree)
            }
            // NodeHelper.sortNodes sets the order that the ContactsAdapter displays.
            mLinkedList.addAll(NodeHelper.sortNodes(listNode))

            if (isFirst){
                isFirst = false
                adapterContacts.isOpenQTYX()
            }
            adapterContacts.autoExpand()
            adapterContacts.notifyDataSetChanged()
            requireView().findViewById<LinearLayout>(R.id.llContactSearch).visibility = View.VISIBLE
            requireView().findViewById<ListViewFullHeight>(R.id.lvContactTreeList).visibility = View.VISIBLE
            requireView().findViewById<ScrollView>(R.id.svContactListMain).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvContactHint).visibility = View.GONE
        }
    }

    /**
     * Builds the initials used by the nameFirstLetter search: Pinyin.toPinyin separates each
     * character's reading with commas, and the first letter of each piece is kept. For example,
     * "中文" becomes "zhong,wen", giving "zw". Empty input returns "".
     */
    private fun getPinYinFirstLetter(content: String): String {
        if (TextUtils.isEmpty(content)) return ""
        val result = StringBuilder()
        Pinyin.toPinyin(content, ",").lowercase(Locale.getDefault()).split(",".toRegex()).forEach {
            result.append(it.substring(0, 1))
        }
        return result.toString()
    }

    /**
     * The online-total callback from ContactsView is received but ignored on this screen.
     */
    override fun getTotalOnLineNum(data: TotalOnLineModel) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops a pending background insert so that it does not complete after the view is gone.
        if (realmAsyncTask != null && !realmAsyncTask!!.isCancelled){
            realmAsyncTask!!.cancel()
        }
        // Balances the Realm.getInstance call made in onCreateViewFinish.
        if (!mRealm.isClosed){
            mRealm.close()
        }
    }

}
