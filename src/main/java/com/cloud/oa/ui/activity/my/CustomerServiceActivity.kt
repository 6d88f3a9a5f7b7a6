/*
 * Shows a customer-service screen with feedback types in a four-column grid and a paged,
 * searchable list of feedback entries for the selected type. The title-bar icon opens a chat with
 * a support agent. initData asks the presenter for types, and getTypeSucceed picks the first type
 * and requests page 1. After that, each type click, search, pull-to-refresh or load-more sets
 * pageIndex and calls getList. The presenter answers through getListSucceed, which replaces or
 * appends rows and sets the footer state. The chosen agent is stored in UserShared so that the
 * same agent is reused for ten minutes.
 */
package com.cloud.oa.ui.activity.my

import android.app.Activity
import android.graphics.Color
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.cloud.oa.R
import com.cloud.oa.mvp.model.base.PageDataModel
import com.cloud.oa.mvp.model.entity.feedback.CustomerServiceModel
import com.cloud.oa.mvp.model.entity.feedback.FeedBackInfoModel
import com.cloud.oa.mvp.model.entity.feedback.FeedBackListParam
import com.cloud.oa.mvp.model.entity.feedback.FeedBackTypeModel
import com.cloud.oa.mvp.presenter.FeedBackPresenter
import com.cloud.oa.mvp.view.FeedBackView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.activity.chats.ChatActivity
import com.cloud.oa.ui.activity.my.feedback.FeedBackActivity
import com.cloud.oa.ui.activity.my.feedback.FeedBackDetailsActivity
import com.cloud.oa.ui.activity.my.feedback.FeedBackListActivity
import com.cloud.oa.ui.adapter.my.feedback.FeedBackSystemListAdapter
import com.cloud.oa.ui.adapter.my.feedback.FeedBackTypeAdapter
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.Tools
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.ac_customer_service.*

import java.util.Calendar
import java.util.Random

/**
 * 客服中心
 */
class CustomerServiceActivity : BaseMVPActivity<FeedBackPresenter>(), FeedBackView {


    override fun createPresenter() = FeedBackPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.ac_customer_service
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

    private lateinit var feedBackType: FeedBackTypeModel
    /**
     * Written by randomKeFu and read right after it in getCustomerServiceSucceed; reading it
     * before randomKeFu has run throws UninitializedPropertyAccessException.
     */
    lateinit var newKeFu: CustomerServiceModel
    private lateinit var adapterType: FeedBackTypeAdapter
    private val listType = mutableListOf<FeedBackTypeModel>()
    private lateinit var adapterList: FeedBackSystemListAdapter
    private val listFeedBackList = mutableListOf<FeedBackInfoModel>()
    /**
     * 1-based page counter shared by every list request; getListSucceed reads it to decide whether
     * to clear the list and whether more pages exist.
     */
    private var pageIndex = 1
    private val pageSize = 15
    /**
     * Reused for every request and cleared first, so only pageNo and pageSize are ever sent in it.
     */
    private val mapParam = linkedMapOf<String, String>()


    /**
     * Types load first. getTypeSucceed selects the first type and requests page 1, because getList
     * reads feedBackType and does nothing until it has been assigned.
     */
    override fun initData() {
        intent.getStringExtra(IntentKey.titleName)?.let {
            setTitleName(it)
        }
        findViewById<ImageView>(R.id.ivTitleBarRight).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivTitleBarRight).setImageResource(R.drawable.ic_customer_service)
        //客服类型列表
        adapterType = FeedBackTypeAdapter(mContext, listType)
        rvCSFeedBackType.layoutManager = GridLayoutManager(mContext, 4)
        rvCSFeedBackType.adapter = adapterType
        // A type click makes that type the filter and reloads from page 1 with the loading
        // indicator.
        adapterType.onCallBack = object : FeedBackTypeAdapter.OnCallBack {
            override fun itemOnClick(position: Int, data: FeedBackTypeModel) {
                feedBackType = data
                pageIndex = 1
                getList(true)
            }
        }
        initList()

        //type
        presenter.getFeedBackType()
    }


    override fun initListener() {
        super.initListener()
        findViewById<ImageView>(R.id.ivTitleBarRight).setOnClickListener {
            presenter.getCustomerService()
        }
        etCSSearchContent.setOnEditorActionListener { textView, actionId, _ ->
            if (EditorInfo.IME_ACTION_SEARCH == actionId) {
                pageIndex = 1
                getList(true)
                Tools.hideSoftInput(mContext)
            }
            // Returning false means the listener does not consume the action, so the editor's
            // default handling still runs.
            false
        }
        tvCSSearchContent.setOnClickListener {
            pageIndex = 1
            getList(true)
            Tools.hideSoftInput(mContext)
        }

        llAddFeedBack.setOnClickListener {
            startActivityCustom(FeedBackActivity::class.java)
        }
        llMyFeedBack.setOnClickListener {
            startActivityCustom(FeedBackListActivity::class.java)
        }

    }

    private fun initList() {
        adapterList = FeedBackSystemListAdapter(mContext, listFeedBackList)
        adapterList.onCallBack = object : FeedBackSystemListAdapter.OnCallBack {
            override fun itemOnClick(position: Int, data: FeedBackInfoModel) {
                //意见详情
                val baseBundle = baseBundle
                baseBundle.putString(IntentKey.feedBackId, data.id)
                startActivityCustom(FeedBackDetailsActivity::class.java, baseBundle)
            }

        }
        flRefreshListMain.setBackgroundColor(Color.WHITE)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapterList
        refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        // Refresh and load-more pass false, so no loading indicator is requested on top of the
        // refresh header or footer.
        refreshLayout.setOnRefreshListener { refreshLayout ->
            // 刷新操作
            pageIndex = 1
            getList(false)
        }
        refreshLayout.setOnLoadMoreListener { refreshLayout ->
            // 加载更多
            pageIndex++
            getList(false)
        }
    }

    private fun getList(isShowLoading: Boolean) {
        // Before any type has been assigned, a pull would leave the header or footer spinning, so
        // both are finished before returning.
        if (!::feedBackType.isInitialized) {
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore()
            return
        }
        mapParam.clear()
        mapParam["pageNo"] = "$pageIndex"
        mapParam["pageSize"] = "$pageSize"
        // The search text is read at request time, so later refreshes and load-more use whatever
        // is currently typed.
        val search: String = etCSSearchContent.getText().toString()
        presenter.getFeedBackList(
            mapParam,
            FeedBackListParam("1", search, feedBackType), isShowLoading
        )
    }

    //获取客服成功
    override fun getCustomerServiceSucceed(list: MutableList<CustomerServiceModel>) {
        if (list.isEmpty()) {
            showToast("客服为空")
            return
        }
        // With a single agent the chat opens directly, and the stored agent data is left
        // untouched.
        if (list.size == 1) {
            ChatActivity.goChat(mContext, list[0].doc.imId, list[0].doc.name, false)
        } else {
            val keFuImId = UserShared.getKeFuImId()
            // An empty stored id means no agent has been picked yet; an empty string as oldImId
            // means that any pick is accepted.
            if (keFuImId.isNullOrEmpty()) {
                //获取客服id为空，说明是第一次获取
                Log.i("ldd", "=======第一个次获取客服=======")
                randomKeFu(list, "")
                UserShared.setKeFuImId(newKeFu.doc.imId)
                UserShared.setKeFuName(newKeFu.doc.name)
                UserShared.setKeFuImIdTimestamp(Calendar.getInstance().timeInMillis)
                ChatActivity.goChat(mContext, newKeFu.doc.imId, newKeFu.doc.name, false)
            } else {
                //1.记录上次获取客服的时间，与本次获取客服的时间差达到10分钟，就从新随机客服，
                //  10分钟内不管获取多少次，都获取上次的客服
                //2.记录客服id，获取客服名字
                val timestamp =
                    (Calendar.getInstance().timeInMillis - UserShared.getKeFuImIdTimestamp()) / 1000
                Log.i("ldd", "==随机客服=====距上次获取客服的时间（秒）=======$timestamp")
                if (timestamp >= 10 * 60) {
                    //随机客服
                    val keFuImId = UserShared.getKeFuImId()
                    // Passing the stored id makes randomKeFu pick an agent different from the
                    // previous one. The new id, name and time are then saved.
                    randomKeFu(list, keFuImId)
                    UserShared.setKeFuImId(newKeFu.doc.imId)
                    UserShared.setKeFuName(newKeFu.doc.name)
                    UserShared.setKeFuImIdTimestamp(Calendar.getInstance().timeInMillis)
                    ChatActivity.goChat(mContext, newKeFu.doc.imId, newKeFu.doc.name, false)
                } else {
                    //不随机客服，用上次的客服
                    val keFuImId = UserShared.getKeFuImId()
                    // Reuse does not refresh the timestamp, so the ten minutes count from the last
                    // random pick.
                    ChatActivity.goChat(mContext, keFuImId, UserShared.getKeFuName(), false)
                }
            }
        }
    }

    /**
     * Picks a uniformly random agent into newKeFu and draws again until its imId differs from
     * oldImId. In the multi-agent branch the list has at least two entries.
     */
    private fun randomKeFu(list: List<CustomerServiceModel>, oldImId: String) {
        val random = Random()
        newKeFu = list[random.nextInt(list.size)]
        Log.i("ldd", "==随机客服=====新的客服imId" + newKeFu.doc.imId + "=======" + oldImId)
        if (newKeFu.doc.imId == oldImId) {
            //新产生的客服和上次的客服一样，就再获取一次
            randomKeFu(list, oldImId)
        }
    }

    override fun getTypeSucceed(list: MutableList<FeedBackTypeModel>) {
        // With no types, the content is hidden and a placeholder type is assigned, so feedBackType
        // is initialized; no list request is made here.
        if (list.isEmpty()) {
            //没有类型，就隐藏内容

            llCustomerServiceContent.visibility = View.GONE
            tvCustomerServiceEmpty.visibility = View.VISIBLE

            //随便设置一个feedBackType
            feedBackType = FeedBackTypeModel("", "")
        } else {
            llCustomerServiceContent.visibility = View.VISIBLE
            tvCustomerServiceEmpty.visibility = View.GONE

            listType.clear()
            listType.addAll(list)
            // Highlights the first chip to match feedBackType = list[0].
            adapterType.selectPosition = 0
            adapterType.notifyDataSetChanged()
            feedBackType = list[0]
            pageIndex = 1
            getList(true)
        }
    }


    override fun getListSucceed(data: PageDataModel<FeedBackInfoModel>) {
        // A count of zero clears any old rows, shows the empty hint and marks the footer as having
        // no more data.
        if (data.data.count == 0) {
            if (listFeedBackList.isNotEmpty()) {
                listFeedBackList.clear()
                adapterList.notifyDataSetChanged()
            }
            tvEmptyHint.visibility = View.VISIBLE
            refreshLayout.finishRefresh()
            refreshLayout.finishLoadMore(0, true, true)
        } else {
            // Page 1 replaces the rows, and later pages append to them.
            if (1 == pageIndex) {
                listFeedBackList.clear()
                refreshLayout.finishRefresh()
            }
            // More pages exist while the rows loaded so far are fewer than the total. For example,
            // page 2 × 15 = 30 < 40 keeps load-more enabled, but with a count of 30 the footer is
            // set to no more data.
            if (pageIndex * pageSize < data.data.count) {
                refreshLayout.finishLoadMore()
            } else {
                refreshLayout.finishLoadMore(0, true, true)
            }
            listFeedBackList.addAll(data.data.list)
            adapterList.notifyDataSetChanged()
            tvEmptyHint.visibility = View.GONE
        }
    }

    /**
     * Empty bodies that satisfy FeedBackView; this screen neither submits nor loads details.
     */
    override fun submitSucceed() {
    }

    override fun getDetailSucceed(data: FeedBackInfoModel) {
    }
}
