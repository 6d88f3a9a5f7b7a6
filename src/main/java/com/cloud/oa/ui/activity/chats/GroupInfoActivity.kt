/*
 * Shows one IM group's details and a grid of its members, for the group id passed in the launching
 * intent. initData reads that id, sets up the five-column member grid and the show-all toggle,
 * then calls getData. getData sends two independent SDK requests: one fills the introduction,
 * notice and title, and the other fetches member ids and then their user profiles. Profiles
 * collect in listAllMember, the first twenty are copied into listPartMember, and listMember, the
 * list the adapter holds, is refilled from one of the two according to isExpansion.
 */
package com.cloud.oa.ui.activity.chats

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.GroupInfoMemberBean
import com.cloud.oa.ui._base.BaseActivity
import com.cloud.oa.ui.activity.my.UserInfoActivity
import com.cloud.oa.ui.adapter.GroupInfoMemberAdapter
import com.cloud.oa.utils.IntentKey
import com.google.gson.Gson
import com.tencent.imsdk.TIMFriendshipManager
import com.tencent.imsdk.TIMGroupManager
import com.tencent.imsdk.TIMGroupMemberInfo
import com.tencent.imsdk.TIMUserProfile
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult

class GroupInfoActivity : BaseActivity() {

    /**
     * Null or empty only when the intent lacks the extra, and then initData returns before getData
     * runs, so the non-null assertion in getData does not see a missing id.
     */
    private var groupId: String? = ""

    /**
     * False means the grid shows the first-twenty slice; each expansionMember call flips it before
     * listMember is rebuilt.
     */
    var isExpansion = false
    /**
     * The adapter holds this exact list instance, so it is only cleared and refilled, never
     * reassigned; a new list would leave the grid showing stale data.
     */
    private val listMember = mutableListOf<GroupInfoMemberBean>()
    private val listPartMember = mutableListOf<GroupInfoMemberBean>()
    private val listAllMember = mutableListOf<GroupInfoMemberBean>()
    lateinit var adapter: GroupInfoMemberAdapter


    override fun getLayoutId(): Int {
        return R.layout.ac_group_info
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

    override fun initData() {
        setTitleName("")

        groupId = intent.getStringExtra(IntentKey.groupId)
        if (groupId.isNullOrEmpty()) {
            showToast("群组id为空")
            return
        }

        // listMember is still empty here; the profile callback fills it and then calls
        // notifyDataSetChanged.
        adapter = GroupInfoMemberAdapter(mContext, listMember)
        val rvGroupInfo = findViewById<RecyclerView>(R.id.rvGroupInfo)
        rvGroupInfo.layoutManager = GridLayoutManager(mContext, 5)
        rvGroupInfo.adapter = adapter
        adapter.setOnItemClickListener(object : GroupInfoMemberAdapter.OnItemClickListener {
            // data.memberId is the profile identifier, passed on as the contacts IM id that the
            // user profile screen reads.
            override fun onItemClick(position: Int, data: GroupInfoMemberBean) {
                val bundle = Bundle()
                bundle.putString(IntentKey.contactsIMId, data.memberId)
                startActivityCustom(UserInfoActivity::class.java, bundle)
            }
        })

        // The toggle only becomes visible when there are more than twenty members, so this handler
        // can only fire in that case.
        findViewById<TextView>(R.id.tvGroupInfoShowAll).setOnClickListener {
            expansionMember()
        }

        getData()

    }

    /**
     * 展开收起成员
     */
    private fun expansionMember() {
        // Example with 30 members: the first tap sets true and shows all 30 with the collapse
        // label, and the second tap sets false and shows the 20-member slice again.
        isExpansion = !isExpansion
        listMember.clear()
        if (isExpansion) {
            listMember.addAll(listAllMember)
            findViewById<TextView>(R.id.tvGroupInfoShowAll).setText("收起全部")
        } else {
            listMember.addAll(listPartMember)
            findViewById<TextView>(R.id.tvGroupInfoShowAll).setText("展开全部")
        }
        adapter.notifyDataSetChanged()
    }

    /**
     * 获取群数据
     */
    private fun getData() {
        //获取群资料
        TIMGroupManager.getInstance()
            .getGroupInfo(listOf(groupId), object : TIMValueCallBack<List<TIMGroupDetailInfoResult>> {
                override fun onError(code: Int, desc: String) {
                    showToast("获取群资料失败：$desc")
                }
                // Only the first result is read, because the request list holds just this group
                // id; the title becomes the group name followed by memberNum in brackets, for
                // example "Team(12)".
                override fun onSuccess(timGroupDetailInfoResults: List<TIMGroupDetailInfoResult>) {
                    Log.i("ldd", "=======获取群资料========" + Gson().toJson(timGroupDetailInfoResults))

                    // An empty result leaves the introduction, notice and the blank title set in
                    // initData unchanged.
                    if (timGroupDetailInfoResults.isNotEmpty()) {
                        //群简介
                        findViewById<TextView>(R.id.tvGroupInfoIntroduce)
                            .setText(timGroupDetailInfoResults[0].groupIntroduction)
                        //群公告
                        findViewById<TextView>(R.id.tvGroupInfoNotice)
                            .setText(timGroupDetailInfoResults[0].groupNotification)
                        //群名称(成员数)
                        setTitleName(timGroupDetailInfoResults[0].groupName + "(" + timGroupDetailInfoResults[0].memberNum + ")")
                    }
                }
            })

        //获取群成员
        TIMGroupManager.getInstance().getGroupMembers(groupId!!,
            object : TIMValueCallBack<List<TIMGroupMemberInfo>> {
                // Only a message is shown, so listAllMember stays empty and the grid stays blank.
                override fun onError(i: Int, s: String) {
                    showToast("获取群成员失败：$s")
                }
                // Each member's user id is collected in SDK order, and all profiles are then
                // requested in one batch call; this reply and the group-info reply can arrive in
                // either order.
                override fun onSuccess(timGroupMemberInfos: List<TIMGroupMemberInfo>) {
                    val list = ArrayList<String>()
                    for (info in timGroupMemberInfos) {
                        list.add(info.user)
                    }
                    TIMFriendshipManager.getInstance().getUsersProfile(list, false,
                        object : TIMValueCallBack<List<TIMUserProfile>> {
                            override fun onSuccess(timUserProfiles: List<TIMUserProfile>) {
                                for (profile in timUserProfiles) {
                                    val groupInfoMemberBean = GroupInfoMemberBean(
                                        profile.identifier,
                                        profile.nickName,
                                        profile.faceUrl,
                                    )
                                    // Bean fields come from the profile's identifier, nickname and
                                    // face URL, in that order.
                                    listAllMember.add(groupInfoMemberBean)
                                }

                                // Example: 25 profiles copy indexes 0 to 19 (twenty beans) into
                                // listPartMember and show the toggle; 20 or fewer skip the slice
                                // and show everyone with the toggle hidden.
                                if (listAllMember.size > 20) {
                                    findViewById<TextView>(R.id.tvGroupInfoShowAll).visibility = View.VISIBLE
                                    //只取前20个成员
                                    for ((index, groupInfoMemberBean) in listAllMember.withIndex()) {
                                        listPartMember.add(groupInfoMemberBean)
                                        // Breaking after index 19 stops the copy at exactly twenty
                                        // entries.
                                        if (index == 19) {
                                            break
                                        }
                                    }
                                    listMember.addAll(listPartMember)
                                } else {
                                    findViewById<TextView>(R.id.tvGroupInfoShowAll).visibility = View.GONE
                                    listMember.addAll(listAllMember)
                                }

                                adapter.notifyDataSetChanged()
                                // This is the only place in this class that shows the main layout.
                                // The error callbacks only show a message.
                                findViewById<LinearLayout>(R.id.llGroupInfoMain).visibility = View.VISIBLE
                            }

                            override fun onError(i: Int, s: String) {
                                showToast("获取成员资料失败：$s")
                            }

                        })
                }

            })

    }
}
