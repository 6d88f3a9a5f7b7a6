/*
 * Shows a paged, pull-to-refresh list of meetings filtered by `status` and the search text, and
 * opens `MeetingDetailActivity` with the tapped meeting's id. Refresh, load-more, `refreshData`
 * and `searchContent` all set `pageIndex` and then call `getList`, which sends the filter and page
 * to `MeetingViewModel`. The `listData` observer reads that same `pageIndex` when a response
 * arrives. Page 1 replaces the list and any later page is appended, so `pageIndex` must not change
 * between a request and its response.
 */
package com.cloud.oa.ui.fragment.homepage.meeting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.oa.databinding.AcCommonRefreshListBinding
import com.cloud.oa.mvvm.model.meeting.MeetingListEntity
import com.cloud.oa.mvvm.viewmodel.MeetingViewModel
import com.cloud.oa.ui._base_new.BaseVMFragment
import com.cloud.oa.ui.activity.home.meeting.MeetingDetailActivity
import com.cloud.oa.ui.adapter.homepage.meeting.MeetingListAdapter
import com.cloud.oa.utils.IntentKey
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class MeetingListFragment : BaseVMFragment<AcCommonRefreshListBinding, MeetingViewModel>() {

    private lateinit var adapter: MeetingListAdapter
    private val listData = mutableListOf<MeetingListEntity>()
    private val mapParam = LinkedHashMap<String, String>()
    /**
     * Sent as `finishStatus` and also copied into `adapter.state` on every request.
     */
    var status: String = "0"
    var searchContent: String = ""
    /**
     * One-based page number shared by the listeners, `getList` and the observer.
     */
    private var pageIndex = 1
    private val pageSize = 10

    override fun getViewModelClass(): Class<MeetingViewModel> {
        return MeetingViewModel::class.java
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): AcCommonRefreshListBinding {
        return AcCommonRefreshListBinding.inflate(inflater, container, attachToRoot);
    }

    override fun initData() {

        adapter = MeetingListAdapter(mContext, listData)
        mVB.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mVB.recyclerView.adapter = adapter

        adapter.setOnItemClickListener(object : MeetingListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: MeetingListEntity) {
                val bundle = getBaseBundle()
                bundle.putString(IntentKey.dataId, data.id)
                startActivityCustom(MeetingDetailActivity::class.java, bundle)
            }
        })

        // 刷新
        mVB.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        mVB.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        // Pull-to-refresh and load-more pass false, while `refreshData` and `searchContent` pass
        // true to show the loading indicator.
        mVB.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            getList(false)
        }
        // 加载更多
        mVB.refreshLayout.setOnLoadMoreListener {
            pageIndex += 1
            getList(false)
        }

        mVM.listData.observe(this) {
            // A total count of zero clears any old rows, shows the empty hint and closes both
            // refresh and load-more with the no-more-data flag set.
            if (0 == it.page.count) {
                // 没有数据了
                if (listData.isNotEmpty()) {
                    // 之前是有数据的，清空
                    listData.clear()
                    adapter.notifyDataSetChanged()
                }
                mVB.tvEmptyHint.visibility = View.VISIBLE
                mVB.refreshLayout.finishRefresh()
                mVB.refreshLayout.finishLoadMore(0, true, true)
                return@observe
            }

            // Page 1 replaces the list. Later pages fall through and are appended.
            if (1 == pageIndex) {
                // 说明是刷新
                listData.clear()
                mVB.refreshLayout.finishRefresh()
            }
            // With pageSize 10 and count 25, page 2 gives 20 < 25, so more pages remain. Page 3
            // gives 30 ≥ 25, so the footer is set to no more data.
            if (pageIndex * pageSize < it.page.count) {
                mVB.refreshLayout.finishLoadMore()
            } else {
                // 全部
                mVB.refreshLayout.finishLoadMore(0, true, true)
            }
            listData.addAll(it.page.list)
            adapter.notifyDataSetChanged()
            mVB.tvEmptyHint.visibility = View.GONE

        }

    }

    /**
     * Reloads from the first page with the loading indicator, keeping the current status and
     * search text.
     */
    override fun refreshData() {
        super.refreshData()
        pageIndex = 1
        getList(true)
    }

    /// 搜索
    fun searchContent(content: String) {
        // Starts a new search from page 1 using the given text.
        searchContent = content
        pageIndex = 1
        getList(true)
    }

    // 搜索内容变化
    fun searchContentChanged(content: String) {
        // Only stores the text. It takes effect on the next request.
        searchContent = content
    }

    // 获取列表
    private fun getList(isShowLoading: Boolean) {
        adapter.state = status
        // Cleared so that each request carries exactly these four keys.
        mapParam.clear()
        mapParam["title"] = searchContent
        mapParam["finishStatus"] = status
        mapParam["pageNo"] = pageIndex.toString(); // 第几页
        mapParam["pageSize"] = pageSize.toString(); // 每页数量
        mVM.getList(mapParam, isShowLoading)
    }
}
