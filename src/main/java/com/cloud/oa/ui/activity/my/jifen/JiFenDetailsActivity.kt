/*
 * Shows the user's points history as a paged pull-to-refresh list. initData builds the list and
 * asks the presenter for page 1 with a loading indicator. Pulling down resets pageIndex to 1 and
 * pulling up increments it; both go through getList, which sends pageNo and pageSize. The
 * presenter answers in getJiFenDetailsListSucceed, which replaces or appends rows and sets the
 * footer's "no more data" state. The other JiFenView callbacks do nothing on this screen.
 */
package com.cloud.oa.ui.activity.my.jifen

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.oa.R
import com.cloud.oa.mvp.model.base.PageModel
import com.cloud.oa.mvp.model.entity.jifen.JiFenDetailsModel
import com.cloud.oa.mvp.model.entity.jifen.JiFenPaiHangModel
import com.cloud.oa.mvp.model.entity.jifen.SaveJiFenModel
import com.cloud.oa.mvp.presenter.JiFenPresenter
import com.cloud.oa.mvp.view.JiFenView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.adapter.my.JiFenDetailsAdapter
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.ac_common_refresh_list.*

class JiFenDetailsActivity : BaseMVPActivity<JiFenPresenter>(), JiFenView {
    //列表数据
    private lateinit var adapter: JiFenDetailsAdapter
    // The adapter holds this same list instance, so it is changed in place and then
    // notifyDataSetChanged is called; assigning a new list would leave the adapter showing old
    // rows.
    private val listData = mutableListOf<JiFenDetailsModel>()
    // One-based page number; the success handler reads it to decide between replacing and
    // appending rows.
    private var pageIndex = 1
    private val pageSize = 15
    private val mapParam = linkedMapOf<String, String>()
    override fun createPresenter(): JiFenPresenter {
        return JiFenPresenter(this)
    }

    override fun initData() { setTitleName("积分明细")
        initList()
        getList(true)
    }

    //initList 初始化列表
    private fun initList() {
        adapter = JiFenDetailsAdapter(getMContext(), listData)
        recyclerView.layoutManager = LinearLayoutManager(getMContext())
        recyclerView.adapter = adapter
        refreshLayout.setRefreshHeader(ClassicsHeader(getMContext()))
        refreshLayout.setRefreshFooter(ClassicsFooter(getMContext()))
        //刷新控件监听
        refreshLayout.setOnRefreshListener {
            // Page 1 makes the success handler clear old rows. No loading dialog is shown because
            // the refresh header already shows progress.
            pageIndex = 1
            getList(false)
        }
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            getList(false)
        }
    }

    private fun getList(isShowLoading: Boolean) {
        // The map is reused on every request, so it is cleared to carry only the current page's
        // parameters.
        mapParam.clear()
        mapParam["pageNo"] = "" + pageIndex
        mapParam["pageSize"] = "" + pageSize
        presenter.getJiFenDetails(mapParam, isShowLoading)
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_common_refresh_list
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

    //获取列表数据
    override fun getJiFenDetailsListSucceed(data: PageModel<JiFenDetailsModel>) {
        // count is the total number of records across all pages, so zero means the list is empty
        // whichever page was asked for.
        if (data.page.count == 0) { //没有数据
            if (listData.isNotEmpty()) {
                listData.clear()
                adapter.notifyDataSetChanged()
            }
            tvEmptyHint.visibility = View.VISIBLE
            refreshLayout.finishRefresh()
            // SmartRefreshLayout's finishLoadMore(delay, success, noMoreData) with noMoreData true
            // puts the footer into its "all loaded" state.
            refreshLayout.finishLoadMore(0, true, true)
        } else { //有数据
            // Only the first page drops earlier rows; later pages are appended after them.
            if (1 == pageIndex) {
                listData.clear()
                refreshLayout.finishRefresh()
            }
            // With pageIndex 2, pageSize 15 and count 40, 30 < 40 so more remain. With count 30,
            // 30 is not < 30, so no more data is shown.
            if (pageIndex * pageSize < data.page.count) {
                refreshLayout.finishLoadMore()
            } else {
                refreshLayout.finishLoadMore(0, true, true)
            }
            listData.addAll(data.page.list)
            adapter.notifyDataSetChanged()
            tvEmptyHint.visibility = View.GONE
        }
    }

    override fun addJiFenSucceed(data: SaveJiFenModel) {
    }


    override fun getJiFenGuiZeSucceed(data: String) {

    }

    override fun getJiFenListPaiHangSucceed(data: JiFenPaiHangModel) {

    }

}
