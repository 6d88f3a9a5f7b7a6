/*
 * Shows a paged list of exam records from KaoShiPresenter, filtered by a search text and a finish
 * status. initData wires the adapter, row clicks and pull-to-refresh. refreshData, searchContent
 * and the refresh and load-more listeners each set pageIndex and then call getList, which builds
 * the request. The presenter answers in getKaoShiListSucceed, which replaces or appends rows based
 * on the pageIndex current at that moment and tells the refresh layout whether more pages remain.
 */
package com.cloud.oa.ui.fragment.homepage

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.oa.R
import com.cloud.oa.mvp.model.base.PageDataModel
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiDetailModel
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiListModel
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiTiInfoModel
import com.cloud.oa.mvp.presenter.KaoShiPresenter
import com.cloud.oa.mvp.view.KaoShiView
import com.cloud.oa.ui._base.BaseMVPFragment
import com.cloud.oa.ui.activity.home.kaoshi.KaoShiDetailActivity
import com.cloud.oa.ui.activity.home.kaoshi.KaoShiTiInfoActivity
import com.cloud.oa.ui.adapter.homepage.kaoshi.KaoShiListAdapter
import com.cloud.oa.utils.IntentKey
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.fg_meeting.*

class KaoShiListFragment : BaseMVPFragment<KaoShiPresenter>(), KaoShiView {

    // The adapter holds this same list, so it is changed in place and followed by
    // notifyDataSetChanged rather than reassigned.
    private val listData: MutableList<KaoShiListModel> = ArrayList()
    private lateinit var adapter: KaoShiListAdapter
    // One-based page number; the success handler compares it with 1 to decide between replacing
    // and appending.
    private var pageIndex = 1
    private val pageSize = 10
    private val mapParam = mutableMapOf<String, String>()

    // Sent as finishStatus, while searchContent is sent as paperName.
    var status: String = "0"
    var searchContent: String = ""

    override fun createPresenter(): KaoShiPresenter {
        return KaoShiPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fg_meeting
    }


    override fun initData() {

        adapter = KaoShiListAdapter(mContext, listData)
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.adapter = adapter


        adapter.setOnItemClickListener(object : KaoShiListAdapter.OnItemClickListener {

            override fun onItemClick(enterType: Int, data: KaoShiListModel) {
                val baseBundle = this@KaoShiListFragment.baseBundle
                // Type 0 opens the question view with the paper id and the record id; any other
                // type opens the detail view with the record id only.
                if (enterType == 0) {
                    baseBundle.putString(IntentKey.dataId, data.paper.id)
                    baseBundle.putString(IntentKey.daTiResultId, data.id)
                    startActivityCustom(KaoShiTiInfoActivity::class.java, baseBundle)
                } else {
                    baseBundle.putString(IntentKey.dataId, data.id)
                    startActivityCustom(KaoShiDetailActivity::class.java, baseBundle)
                }
            }

        })


        refreshLayout!!.setRefreshHeader(ClassicsHeader(mContext))
        refreshLayout!!.setRefreshFooter(ClassicsFooter(mContext))
        refreshLayout!!.setOnRefreshListener {
            pageIndex = 1
            // Passes false because the refresh header already shows progress.
            getList(false)
        }
        refreshLayout!!.setOnLoadMoreListener {
            pageIndex++
            getList(false)
        }


    }


    override fun refreshData() {
        super.refreshData()
        pageIndex = 1
        getList(true)
    }


    fun searchContent(content: String) {
        searchContent = content
        pageIndex = 1
        getList(true)
    }


    // Only stores the text; no request is made until searchContent or a refresh runs.
    fun searchContentChanged(content: String) {
        searchContent = content
    }


    private fun getList(isShowLoading: Boolean) {
        // Cleared first so that no key from an earlier request carries over.
        mapParam.clear()
        mapParam["paperName"] = searchContent
        mapParam["finishStatus"] = status
        mapParam["pageNo"] = "$pageIndex"
        mapParam["pageSize"] = "$pageSize"
        presenter.getKaoShiList(mapParam, isShowLoading)
    }


    override fun getKaoShiListSucceed(data: PageDataModel<KaoShiListModel>) {

        val count = data.data.count
        // A total of zero empties the list, shows the hint and marks load-more as having no more
        // data.
        if (count == 0) {
            if (listData.isNotEmpty()) {
                listData.clear()
                adapter.notifyDataSetChanged()
            }
            tvEmptyHint.visibility = View.VISIBLE
            refreshLayout!!.finishRefresh()
            refreshLayout!!.finishLoadMore(0, true, true)
        } else {
            if (1 == pageIndex) {
                listData.clear()
                refreshLayout!!.finishRefresh()
            }

            // With pageSize 10 and a total of 25, page 2 gives 20 < 25, so more can load; page 3
            // gives 30, so loading ends.
            if (pageIndex * pageSize < data.data.count)
                refreshLayout!!.finishLoadMore()
            else
                refreshLayout!!.finishLoadMore(0, true, true)

            listData.addAll(data.data.list)
            adapter.notifyDataSetChanged()
            tvEmptyHint.visibility = View.GONE
        }


    }

    // These view callbacks are not used by this screen and do nothing.
    override fun getKaoShiDetailSucceed(data: KaoShiDetailModel?) {

    }

    override fun saveDaTiResultSucceed() {

    }

    override fun getKaoShiTiInfoSucceed(data: KaoShiTiInfoModel) {}


}
