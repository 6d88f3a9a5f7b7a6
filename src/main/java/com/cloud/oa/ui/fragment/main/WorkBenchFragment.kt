/*
 * Drives a screen that shows an ad banner and a list of flow menus grouped by category, puts
 * backlog counts on some menu entries, and opens an H5 page or an external app when a menu is
 * tapped. Requests go out from refreshData to HomePageViewModel and WorkFlowViewModel, and their
 * LiveData observers rebuild images, listMenuFlow and the grouping maps. A tap stores the entity
 * in flowMenuInfo and requests its parameters; the flowMenuParam observer then uses both to choose
 * where to go. Counts come from the activity-scoped MainFrameViewModel and are written into menu
 * entities by setBacklogCount, which runs whenever counts or menus change.
 */
package com.cloud.oa.ui.fragment.main

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.oa.databinding.FgWorkBenchBinding
import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.mvvm.model.MenuInfoEntity
import com.cloud.oa.mvvm.model.work_bench.FlowMenuEntity
import com.cloud.oa.mvvm.model.work_bench.FlowMenuGroupEntity
import com.cloud.oa.mvvm.viewmodel.HomePageViewModel
import com.cloud.oa.mvvm.viewmodel.MainFrameViewModel
import com.cloud.oa.mvvm.viewmodel.WorkFlowViewModel
import com.cloud.oa.ui._base_new.BaseVMFragment
import com.cloud.oa.ui.activity.webview.H5Activity
import com.cloud.oa.ui.adapter.work_bench.MyWorkMenuListAdapter
import com.cloud.oa.ui.adapter.work_bench.WorkBenchMenuGroupAdapter
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.google.gson.Gson
import com.scwang.smart.refresh.header.ClassicsHeader
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator

class WorkBenchFragment : BaseVMFragment<FgWorkBenchBinding, WorkFlowViewModel>() {
    /**
     * Scoped to this fragment, so the ad data lives and dies with it.
     */
    private val vmHomePage by lazy {
        ViewModelProvider(this)[HomePageViewModel::class.java]
    }

    private val vmMainFrame by lazy {
        // Scoped to the host activity, so the backlog counts are shared with that activity;
        // activity!! throws if first touched while the fragment is detached, and being lazy it is
        // first touched in initObserve or the refresh listener.
        ViewModelProvider(activity!!)[MainFrameViewModel::class.java]
    }


    /**
     * Full banner image URLs; refreshData also treats an empty list as "ads not loaded yet".
     */
    private val images: MutableList<String> = ArrayList()

    private val listMenuMyWork: MutableList<MenuInfoEntity> = ArrayList()
    private var adapterMenuMyWork: MyWorkMenuListAdapter? = null

    /**
     * One group per category, in first-seen order; the same instance is handed to the adapter, so
     * updates are made by clearing and refilling it in place and then notifying.
     */
    private val listMenuFlow: MutableList<FlowMenuGroupEntity> = ArrayList()
    /**
     * Assigned in initData; initListener and setBacklogCount touch it, so they must not run before
     * that.
     */
    private lateinit var adapterMenuFlow: WorkBenchMenuGroupAdapter
    override fun getViewModelClass(): Class<WorkFlowViewModel> {
        return WorkFlowViewModel::class.java
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FgWorkBenchBinding {
        return FgWorkBenchBinding.inflate(inflater, container, attachToRoot)
    }

    override fun initData() {

        // Pull-to-refresh forces both data sets to reload and also asks the activity model for
        // fresh counts; the spinner is stopped later by the request-state observer, not here.
        mVB.refreshLayout.apply {
            setRefreshHeader(ClassicsHeader(mContext))
            setOnRefreshListener {
                refreshData(true)
                vmMainFrame.loadBacklogCount()
            }
        }
        adapterMenuFlow = WorkBenchMenuGroupAdapter(mContext, listMenuFlow)
        mVB.rvFlowMenu.layoutManager = LinearLayoutManager(mContext)
        mVB.rvFlowMenu.adapter = adapterMenuFlow


        // The adapter must exist before initListener registers its click handler on it.
        initListener()
        initObserve()
    }

    private fun initListener() {
        adapterMenuFlow.setOnItemClickListener(object :
            WorkBenchMenuGroupAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: FlowMenuEntity) {
                // Stored before the request so the flowMenuParam observer knows which menu the
                // response is for; if two taps happen before a reply, the later entity is the one
                // used.
                flowMenuInfo = data
                mVM.getFlowMenuParamInfo(data.id)
            }
        })
    }

    companion object {
        /**
         * Rebuilt on every menu load, keyed by additionName in first-seen order; as a companion
         * field it is shared by all instances and outlives any one fragment.
         */
        var mapNameRepetition: MutableMap<String, MutableList<FlowMenuEntity>> =
            LinkedHashMap()
    }

    private fun initObserve() {
        mVM.requestStateEntity.observe(this) {
            // Only REQUEST_FINISH stops the refresh animation; other states leave it running.
            if (it.state == BaseViewModel.RequestState.REQUEST_FINISH) {
                mVB.refreshLayout.finishRefresh()
            }
        }

        vmMainFrame.backlogCount.observe(this) {
            // If menus are not loaded yet, setBacklogCount does nothing and these cached values
            // are applied later by the flowMenuData observer.
            toDoCount = it.data.toDoCount
            toMeetingNotifyCount = it.data.toMeetingNotifyCount
            toDcdbCount = it.data.toDcdbCount
            setBacklogCount()
        }

        vmHomePage.adData.observe(this) {
            // Cleared first so a repeated ad load replaces the banner images instead of appending
            // to them.
            images.clear()
            val adList = it.data
            for (adInfo in adList) {
                // Plain string concatenation: no separator is added between the base URL and
                // picUrl.
                images.add(UserShared.getPicBaseUrl() + adInfo.picUrl)
            }
            with(mVB.banner) {
                // This whole banner setup runs again on every ad emission.
                this.addBannerLifecycleObserver(this@WorkBenchFragment)
                setIndicator(CircleIndicator(mContext))
                setAdapter(object : BannerImageAdapter<String>(images) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: String,
                        position: Int,
                        size: Int
                    ) {
                        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                        ImageLoadUtil.loading(mContext, data, holder.imageView)
                    }
                })
                setOnBannerListener { data, position ->
                    val adInfo = adList[position]
                    if (!TextUtils.isEmpty(adInfo.toUrl)) {
                        val bundle = baseBundle
                        bundle.run {
                            putString(IntentKey.h5url, adInfo.toUrl)
                            putString(IntentKey.titleName, adInfo.title)
                        }
                        startActivityCustom(H5Activity::class.java, bundle)
                    }
                }
            }

        }

        mVM.flowMenuData.observe(this) {
            // All three collections are emptied before the rebuild so a reload does not duplicate
            // entries.
            listMenuFlow.clear()
            mapFlowMenu.clear()
            mapNameRepetition.clear()
            for (flowMenuEntity in it.page.list) {
                // LinkedHashMap keeps groups in order of first appearance: categories A, B, A give
                // groups A (items 1 and 3) then B (item 2).
                if (mapFlowMenu.containsKey(flowMenuEntity.category)) {
                    //contain
                    mapFlowMenu[flowMenuEntity.category]?.add(flowMenuEntity)
                } else {
                    //not contain
                    mapFlowMenu[flowMenuEntity.category] =
                        java.util.ArrayList<FlowMenuEntity>().apply {
                            add(flowMenuEntity)
                        }
                }

                // Same grouping as above, but keyed by additionName.
                if (mapNameRepetition.containsKey(flowMenuEntity.additionName)) {
                    //contain
                    mapNameRepetition[flowMenuEntity.additionName]?.add(flowMenuEntity)
                } else {
                    //not contain
                    mapNameRepetition[flowMenuEntity.additionName] =
                        java.util.ArrayList<FlowMenuEntity>().apply {
                            add(flowMenuEntity)
                        }
                }
            }
            for ((key, value) in mapFlowMenu) {
                listMenuFlow.add(FlowMenuGroupEntity(key, value))
            }
            // An empty result hides the menu list entirely.
            if (listMenuFlow.isNotEmpty()) {
                mVB.rvFlowMenu.visibility = View.VISIBLE
            } else {
                mVB.rvFlowMenu.visibility = View.GONE
            }
            // The entities are freshly parsed, so the cached counts have to be written into them
            // again.
            setBacklogCount()
        }

        mVM.flowMenuParam.observe(this) {
            // Branches are tried in order and the first match wins; all are case-insensitive
            // substring tests on formUrl except the dcdb branch, which tests the tapped menu's
            // key, so a formUrl that matches two markers goes to the earlier branch.
            if (it.flow.formUrl.contains("kyqqSw", true)) {
                //收文
                val bundle = Bundle().apply {
                    // The fixed list pages get a fresh Bundle with orientation "0" instead of
                    // baseBundle.
                    putString(
                        IntentKey.screenOrientation,
                        "0"
                    )
                    putString(IntentKey.titleName, "收文")
                    putString(IntentKey.h5url, "/pages/workbench/task/KyqSwList")
                }
                startActivityCustom(
                    H5Activity::class.java,
                    bundle
                )

            } else if (it.flow.formUrl.contains("kyqqFw", true)) {
                //发文
                val bundle = Bundle().apply {
                    putString(
                        IntentKey.screenOrientation,
                        "0"
                    )
                    putString(IntentKey.titleName, "发文")
                    putString(IntentKey.h5url, "/pages/workbench/task/KyqFwList")
                }
                startActivityCustom(
                    H5Activity::class.java,
                    bundle
                )
            } else if (it.flow.formUrl.contains("TodoList", true)) {
                //待办
                val bundle = Bundle().apply {
                    putString(
                        IntentKey.screenOrientation,
                        "0"
                    )
                    putString(IntentKey.titleName, "待办")
                    putString(IntentKey.h5url, "/pages/workbench/task/TodoList")
                }
                startActivityCustom(
                    H5Activity::class.java,
                    bundle
                )
            } else if (it.flow.formUrl.contains("HistoryList", true)) {
                //已办
                val bundle = Bundle().apply {
                    putString(
                        IntentKey.screenOrientation,
                        "0"
                    )
                    putString(IntentKey.titleName, "已办")
                    putString(IntentKey.h5url, "/pages/workbench/task/HistoryList")
                }
                startActivityCustom(
                    H5Activity::class.java,
                    bundle
                )
            } else if (it.flow.formUrl.contains("hyzx", true)) {
                //会议通知
                val bundle = Bundle().apply {
                    putString(
                        IntentKey.screenOrientation,
                        "0"
                    )
                    putString(IntentKey.titleName, "会议通知")
                    putString(IntentKey.h5url, "/pages/apps/neetingNotice/notificationN")
                }
                startActivityCustom(
                    H5Activity::class.java,
                    bundle
                )
            } else if (flowMenuInfo.key.contains("dcdb", true)) {
                //督查督办
                val bundle = Bundle().apply {
                    putString(
                        IntentKey.screenOrientation,
                        "0"
                    )
                    putString(IntentKey.titleName, "督查督办")
                    putString(
                        IntentKey.h5url,
                        "/pages/apps/notificationNew/notificationNew"//list列表
                    )
                }
                startActivityCustom(
                    H5Activity::class.java,
                    bundle
                )
            } else if (it.flow.formUrl.contains("/HrSignStatisticsLeave", true)) {
                // The H5 form receives the process definition as JSON in the flow query parameter,
                // e.g. flow={"procDefId":...,"status":"start",...}, URL-encoded.
                val start = mutableMapOf<String, Any>()
                // Same payload as the other form branches; only the target page path differs.
                start["procDefId"] = flowMenuInfo.id
                start["procDefKey"] = flowMenuInfo.key
                start["status"] = "start"
                start["title"] = flowMenuInfo.name
                start["formType"] = it.flow.formType
                start["formUrl"] = it.flow.formUrl
                start["formTitle"] = flowMenuInfo.name
                // Uri.encode escapes the JSON so its braces, quotes and commas travel as one query
                // value.
                val url = "/pages/apps/leave/leave-index?flow=" + Uri.encode(Gson().toJson(start))
                Log.i("oadev", "===========流程表单的链接=========$url")
                // baseBundle comes from the base class; the title is the tapped menu's name.
                val bundle = baseBundle
                bundle.putString(
                    IntentKey.titleName,
                    flowMenuInfo.name
                )
                bundle.putString(
                    IntentKey.h5url,
                    url
                )
                startActivityCustom(
                    H5Activity::class.java,
                    bundle
                )
            } else if (it.flow.formUrl.contains("/HrSignStatisticsXj", true)) {
                // Same payload as the leave branch, sent to a different page.
                val start = mutableMapOf<String, Any>()
                start["procDefId"] = flowMenuInfo.id
                start["procDefKey"] = flowMenuInfo.key
                start["status"] = "start"
                start["title"] = flowMenuInfo.name
                start["formType"] = it.flow.formType
                start["formUrl"] = it.flow.formUrl
                start["formTitle"] = flowMenuInfo.name
                val url =
                    "/pages/apps/leaveCancellation/leave-index?flow=" + Uri.encode(Gson().toJson(start))
                Log.i("oadev", "===========流程表单的链接=========$url")
                val bundle = baseBundle
                bundle.putString(
                    IntentKey.titleName,
                    flowMenuInfo.name
                )
                bundle.putString(
                    IntentKey.h5url,
                    url
                )
                startActivityCustom(
                    H5Activity::class.java,
                    bundle
                )
            } else if (it.flow.formUrl.contains("/txhy", true)) {
                // Opens the external app with this package name if it is installed, otherwise its
                // store listing.
                val packageName = "com.tencent.wemeet.app"
                if (isAppInstalled(mContext, packageName)) {
                    // 如果已安装该应用，则启动应用
                    mContext!!.startActivity(
                        mContext!!.packageManager
                            .getLaunchIntentForPackage(packageName)
                    )
                } else {
                    //如果未安装应用，则打开应用市场
                    goToMarket(mContext, packageName)
                }
            } else {
                // Any formUrl not caught above opens the generic task form with the same JSON
                // payload.
                val start = mutableMapOf<String, Any>()
                start["procDefId"] = flowMenuInfo.id
                start["procDefKey"] = flowMenuInfo.key
                start["status"] = "start"
                start["title"] = flowMenuInfo.name
                start["formType"] = it.flow.formType
                start["formUrl"] = it.flow.formUrl
                start["formTitle"] = flowMenuInfo.name
                val url = "/pages/workbench/task/TaskForm?flow=" + Uri.encode(Gson().toJson(start))
                Log.i("oadev", "===========流程表单的链接=========$url")
                val bundle = baseBundle
                bundle.putString(
                    IntentKey.titleName,
                    flowMenuInfo.name
                )
                bundle.putString(
                    IntentKey.h5url,
                    url
                )
                startActivityCustom(
                    H5Activity::class.java,
                    bundle
                )
            }
        }

    }

    /**
     * getPackageInfo throws when the package is absent, and any exception here, including one from
     * the !! operators on null input, becomes false.
     */
    private fun isAppInstalled(context: Context?, packageName: String?): Boolean {
        return try {
            context!!.packageManager.getPackageInfo(packageName!!, 0)
            true
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            false
        }

    }

    /**
     * The market: scheme is handled by an installed store app; with no such app, startActivity
     * throws and the exception is swallowed, so the tap does nothing.
     */
    private fun goToMarket(context: Context?, packageName: String) {
        val uri = Uri.parse("market://details?id=$packageName")
        val intent = Intent(Intent.ACTION_VIEW, uri)
        try {
            context!!.startActivity(intent)
        } catch (e: Exception) {
            // 没有可用的应用市场时忽略
        }
    }

    /**
     * Set by the menu click listener and read by the flowMenuParam observer; reading it before any
     * tap throws UninitializedPropertyAccessException.
     */
    lateinit var flowMenuInfo: FlowMenuEntity
    /**
     * Menus grouped by category; it feeds the rebuild of listMenuFlow in the flowMenuData
     * observer.
     */
    private var mapFlowMenu: MutableMap<String, MutableList<FlowMenuEntity>> =
        LinkedHashMap()

    /**
     * Cached so they can be applied again when menus reload after the counts arrived; each starts
     * at 0.
     */
    private var toDoCount = 0
    private var toMeetingNotifyCount = 0
    private var toDcdbCount = 0
    /**
     * Groups are matched by exact groupName and entries by substring of name or additionName; in
     * the second group the dcdb check comes first, so an entry whose additionName contains both
     * labels gets toDcdbCount, and entries in other groups keep their messageCount.
     */
    private fun setBacklogCount() {
        if (listMenuFlow.isNotEmpty()) {
            listMenuFlow.forEach {
                if ("公文流转" == it.groupName) {
                    for (flowMenuInfo in it.listMenu) {
                        if (flowMenuInfo.name.contains("待办")) {
                            flowMenuInfo.messageCount = toDoCount
                        }
                    }
                } else if ("督查会议通知" == it.groupName) {
                    for (flowMenuInfo in it.listMenu) {
                        if (flowMenuInfo.additionName.contains("督查督办")) {
                            flowMenuInfo.messageCount = toDcdbCount
                        } else if (flowMenuInfo.additionName.contains("会议通知")) {
                            flowMenuInfo.messageCount = toMeetingNotifyCount
                        }
                    }
                }
            }
            // A full notify, since a count may have changed in any group.
            adapterMenuFlow.notifyDataSetChanged()
        }
    }


    /**
     * Starting at 0 makes the first throttled refresh always count as overdue.
     */
    private var lastRequestTime: Long = 0

    /**
     * Overrides the base refresh hook and adds the time-throttled reload.
     */
    override fun refreshData() {
        super.refreshData()
        timingRefreshData()
    }


    /**
     * 定时刷新
     */
    private fun timingRefreshData() {
        val currentTime = System.currentTimeMillis()
        // Whole seconds; integer division drops the remainder.
        val intervalTime = (currentTime - lastRequestTime) / 1000

        Log.i("oadev", "====首页界面数据请求间隔时间====$intervalTime")
        refreshData(
            if (intervalTime > 300) {
                lastRequestTime = currentTime
                true
            } else {
                false
            }
        )
    }

    /**
     * 刷新数据
     */
    private fun refreshData(isRefreshData: Boolean) {
        // Each data set is fetched when it is empty or a reload is forced, so an empty or failed
        // result is tried again on the next refresh even without forcing.
        if (images.isEmpty() || isRefreshData)
            vmHomePage.getADInfo("2")


        if (listMenuFlow.isEmpty() || isRefreshData) {
            mVM.getFlowMenuInfo()
        }
    }


}
