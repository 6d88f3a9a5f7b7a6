/*
 * Points home screen: a header with the user's own total, level and rank, and a paged ranking list
 * under two tabs. The first tab sends type "zhou"; the second sends an empty type and also shows
 * llJiFenMy. Switching tabs clears the list, resets pageIndex to 0 and reloads. getList turns the
 * zero-based page into a startRow offset, and getJiFenListPaiHangSucceed fills the header once,
 * then replaces or appends ranking rows. The title-bar button opens JiFenDetailsActivity, and
 * tapping llJiFenDengJi fetches the rules text, which getJiFenGuiZeSucceed shows in
 * H5DataActivity.
 */
package com.cloud.oa.ui.activity.my.jifen

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.oa.R
import com.cloud.oa.mvp.model.base.PageModel
import com.cloud.oa.mvp.model.entity.jifen.JiFenDetailsModel
import com.cloud.oa.mvp.model.entity.jifen.JiFenPaiHangData
import com.cloud.oa.mvp.model.entity.jifen.JiFenPaiHangModel
import com.cloud.oa.mvp.model.entity.jifen.SaveJiFenModel
import com.cloud.oa.mvp.presenter.JiFenPresenter
import com.cloud.oa.mvp.view.JiFenView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.activity.webview.H5DataActivity
import com.cloud.oa.ui.adapter.my.JiFenPaiHangAdapter
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.ac_jifen_dengji.*

class JiFenPaiHangActivity : BaseMVPActivity<JiFenPresenter>(), JiFenView {
    // Zero-based page index, unlike the details screen; getList multiplies it by pageSize to get a
    // row offset.
    private var pageIndex = 0
    // Sent as the "type" parameter; set to "zhou" for the first tab and to an empty string for the
    // second.
    private var paiHangType = "zhou" //排行榜类别 zhou:周
    // Set to true after the first response fills the user header and never reset here. Later
    // refreshes and tab switches therefore keep the header values from the first load.
    var loadMyJiFen = false
    private val pageSize = 20
    private val mapParam = mutableMapOf<String, String>()
    private lateinit var adapter: JiFenPaiHangAdapter
    private val list = mutableListOf<JiFenPaiHangData>()
    override fun createPresenter(): JiFenPresenter {
        return JiFenPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_jifen_dengji
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

    override fun initData() {
        setTitleName("积分主页")
        initList()
        tvTitleBarRight.text = "明细"
        tvTitleBarRight.visibility = View.VISIBLE
        tvTitleBarRight.setOnClickListener(View.OnClickListener {
            startActivityCustom(JiFenDetailsActivity::class.java)
        })
        llJiFenDengJi.setOnClickListener(View.OnClickListener {
            presenter.getJiFenGuiZe()
        })
        // 1 本周排行榜 选中
        tvJiFenTab1.setSelected(true)
        // Starting selection matches paiHangType "zhou", so the first request loads the first tab.
        tvJiFenTab2.setSelected(false)
        viewJiFenTab1.visibility = View.VISIBLE
        viewJiFenTab2.visibility = View.GONE
        llJiFenTab1.setOnClickListener(View.OnClickListener {
            tvJiFenTab1.setSelected(true)
            tvJiFenTab2.setSelected(false)
            viewJiFenTab1.visibility = View.VISIBLE
            viewJiFenTab2.visibility = View.GONE
            llJiFenMy.visibility = View.GONE
            paiHangType = "zhou"
            // pageIndex must be 0 before getList so the response takes the first-page path. The
            // list is cleared at once so the old tab's rows are not shown while loading.
            pageIndex = 0
            list.clear()
            adapter.notifyDataSetChanged()
            getList(true)
        })
        //我的积分
        llJiFenTab2.setOnClickListener(View.OnClickListener {
            tvJiFenTab1.setSelected(false)
            tvJiFenTab2.setSelected(true)
            viewJiFenTab1.visibility = View.GONE
            viewJiFenTab2.visibility = View.VISIBLE
            llJiFenMy.visibility = View.VISIBLE
            // The empty type selects the second tab's data.
            paiHangType = ""
            pageIndex = 0
            list.clear()
            adapter.notifyDataSetChanged()
            getList(true)
        })
        getList(true)
    }

    //initList 初始化列表
    private fun initList() {
        adapter = JiFenPaiHangAdapter(getMContext(), list)
        recyclerView.layoutManager = LinearLayoutManager(getMContext())
        recyclerView.adapter = adapter
        refreshLayout.setRefreshHeader(ClassicsHeader(getMContext()))
        refreshLayout.setRefreshFooter(ClassicsFooter(getMContext()))

        //刷新控件监听
        refreshLayout.setOnRefreshListener {
            // Resetting to 0 makes the response replace the list and scroll back to the top.
            pageIndex = 0
            getList(false)
        }
        refreshLayout.setOnLoadMoreListener {
            pageIndex++
            getList(false)
        }
    }

    private fun getList(isShowLoading: Boolean) {
        mapParam.clear()
        // For example, pageIndex 2 with pageSize 20 gives startRow 40.
        mapParam["startRow"] = "" + pageIndex * pageSize
        mapParam["pageSize"] = "" + pageSize
        mapParam["type"] = paiHangType
        presenter.getJiFenPaiMingList(mapParam, isShowLoading)
    }

    override fun getJiFenListPaiHangSucceed(data: JiFenPaiHangModel) {
        if (!loadMyJiFen) {
            tvJiFenNum.text = data.userInfo.sumIntegral.toString()
            tvJiFenDengJi.text = data.userInfo.typename
            // Ranks 1 to 3 get a medal drawable and no text. Any other rank gets a transparent
            // background with the number written as text.
            when (data.userInfo.rowNum) {
                1 -> tvItemJiFenPaiMing.setBackgroundResource(R.drawable.ic_jifen_paiming1)
                2 -> tvItemJiFenPaiMing.setBackgroundResource(R.drawable.ic_jifen_paiming2)
                3 -> tvItemJiFenPaiMing.setBackgroundResource(R.drawable.ic_jifen_paiming3)
                else -> {
                    tvItemJiFenPaiMing.setBackgroundColor(Color.TRANSPARENT)
                    tvItemJiFenPaiMing.text = data.userInfo.rowNum.toString()
                }
            }
            ImageLoadUtil.loading(getMContext(), UserShared.getPicBaseUrl() + data.userInfo.img, ivItemJiFenHeadPic)
            tvItemJiFenName.text = data.userInfo.realName
            tvItemJiFenDengJi.text = data.userInfo.typename
            tvItemJiFenNum.text = data.userInfo.sumIntegral.toString()
            // Hides the separator line that the reused item layout draws under the user's own row.
            viewItemJiFenLine.visibility = View.GONE
            loadMyJiFen = true
        }
        if (data.data.isNotEmpty()) {
            // A non-empty first page replaces the list; any later page is appended.
            if (pageIndex == 0) {
                list.clear()
                refreshLayout.finishRefresh()
                // Scrolls to the top so a refreshed or switched list starts at rank 1.
                recyclerView.scrollToPosition(0)
            } else {
                refreshLayout.finishLoadMore()
            }
            list.addAll(data.data)
            adapter.notifyDataSetChanged()
            tvEmptyHint.visibility = View.GONE
        } else {
            if (pageIndex == 0) { //刷新
                list.clear()
                adapter.notifyDataSetChanged()
                tvEmptyHint.visibility = View.VISIBLE
                refreshLayout.finishRefresh()
            } else { //加载更多
                // An empty page is undone so the next load-more asks for the same offset again.
                // For example, if page 3 comes back empty, pageIndex goes back to 2 and the next
                // pull asks for page 3 again.
                pageIndex--
                refreshLayout.finishLoadMore(0, true, true) //已加载全部数据
            }
        }
        // llJiFenMan becomes visible only after a response has arrived.
        if (llJiFenMan.visibility == View.GONE) llJiFenMan.visibility = View.VISIBLE
    }

    override fun getJiFenGuiZeSucceed(data: String) {
        // The rules text is passed to H5DataActivity under IntentKey.h5Data, with the title
        // "积分规则".
        val bundle = getBaseBundle()
        bundle.putString(IntentKey.titleName, "积分规则")
        bundle.putString(IntentKey.h5Data, data)
        startActivityCustom(H5DataActivity::class.java, bundle)
    }

    override fun addJiFenSucceed(data: SaveJiFenModel) {
    }

    override fun getJiFenDetailsListSucceed(data: PageModel<JiFenDetailsModel>) {
    }
}
