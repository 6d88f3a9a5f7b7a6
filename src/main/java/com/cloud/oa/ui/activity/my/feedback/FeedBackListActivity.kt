/*
 * Shows the user's feedback as a paged list with pull-to-refresh and load-more. pageIndex is
 * changed by the refresh or load-more listener and then read by getList, which sends the page
 * request through FeedBackPresenter. getListSucceed either replaces or extends the shared list,
 * depending on whether page 1 came back, and tells the refresh layout whether more pages remain.
 * Tapping an item opens FeedBackDetailsActivity with that item's id.
 */
package com.cloud.oa.ui.activity.my.feedback

import android.view.View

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
import com.cloud.oa.ui.adapter.my.feedback.FeedBackListAdapter
import com.cloud.oa.utils.IntentKey
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.ac_common_refresh_list.*

/**
 *  Description:我的反馈
 */
class FeedBackListActivity : BaseMVPActivity<FeedBackPresenter>(), FeedBackView {

    private lateinit var adapterList:FeedBackListAdapter
    private val listFeedBackList= ArrayList<FeedBackInfoModel>()

    // The page number starts at 1; refresh resets it to 1 and load-more increments it before each
    // request.
    private var pageIndex=1
    private val pageSize=10
    // This map is reused for every request and cleared before it is refilled, so no stale keys are
    // carried over.
    private val mapParam=LinkedHashMap<String,String>()

    override fun createPresenter(): FeedBackPresenter {
        return FeedBackPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_common_refresh_list
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

    override fun initData() {
        setTitleName("我的反馈")

        initList()

        // Only this first load passes true to show a loading indicator; loads started by a pull
        // gesture pass false.
        getList(true)
    }

    private fun initList(){
        adapterList= FeedBackListAdapter(getMContext(),listFeedBackList)
        adapterList.onCallBack = object : FeedBackListAdapter.OnCallBack{
            override fun itemOnClick(position: Int, data: FeedBackInfoModel) {
                val baseBundle=getBaseBundle()
                // Only the id is passed on; the detail screen fetches everything else itself.
                baseBundle.putString(IntentKey.feedBackId,data.id)

                startActivityCustom(FeedBackDetailsActivity::class.java,baseBundle)
            }
        }

        recyclerView.layoutManager=LinearLayoutManager(getMContext())
        recyclerView.adapter=adapterList

        refreshLayout.setRefreshHeader(ClassicsHeader(getMContext()))
        refreshLayout.setRefreshFooter(ClassicsFooter(getMContext()))
        
        refreshLayout.setOnRefreshListener {
            pageIndex=1
            getList(false)
        }

        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            getList(false)
        }
    }

    private fun getList(isShowLoading: Boolean){
        mapParam.clear()

        mapParam["pageNo"]="$pageIndex"
        mapParam["pageSize"]="$pageSize"
        // The page number and size go in the query map; the body parameter is built with the same
        // fixed values every time.
        getPresenter().getFeedBackList(mapParam,FeedBackListParam("2","",FeedBackTypeModel("","")),isShowLoading)
    }

    override fun getListSucceed(data: PageDataModel<FeedBackInfoModel>) {
        // count is the total across all pages, so zero means the user has no feedback at all.
        if (data.data.count==0){
            if (listFeedBackList.isNotEmpty()){
                listFeedBackList.clear()
                adapterList.notifyDataSetChanged()
            }
            tvEmptyHint.visibility=View.VISIBLE

            refreshLayout.finishRefresh()
            // This finishes with no delay and success, and marks that there is no more data, so
            // the footer stops offering load-more.
            refreshLayout.finishLoadMore(0,true,true)
        }else{
            // Page 1 replaces the list, for both the first load and a refresh.
            if (1==pageIndex){
                listFeedBackList.clear()
                refreshLayout.finishRefresh()
            }
            // With count 25 and pageSize 10, page 2 gives 20 < 25, so more can load; page 3 gives
            // 30 ≥ 25, so the footer is marked as having no more data.
            if (pageIndex*pageSize<data.data.count){
                refreshLayout.finishLoadMore()
            }else{
                refreshLayout.finishLoadMore(0,true,true)
            }

            // This runs after the page-1 clear, so page 1 replaces the contents and later pages
            // append to them.
            listFeedBackList.addAll(data.data.list)
            adapterList.notifyDataSetChanged()
            tvEmptyHint.visibility=View.GONE
        }
    }

    // This callback and the ones below have empty bodies, since this screen only requests the
    // list.
    override fun getCustomerServiceSucceed(data: MutableList<CustomerServiceModel>) {

    }

    override fun getTypeSucceed(list: MutableList<FeedBackTypeModel>) {

    }

    override fun submitSucceed() {

    }

    override fun getDetailSucceed(data: FeedBackInfoModel){

    }
}
