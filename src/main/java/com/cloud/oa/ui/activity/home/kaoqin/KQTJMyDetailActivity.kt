/*
 * Lists one user's own attendance records for a single state code over one month. initData reads
 * state, count and month from the intent, fills the header, which counts in 次 rather than people,
 * fixes the adapter to month mode and asks the presenter for the records. They come back through
 * getHuiZongDetail, which stamps each record with the state and refreshes the list.
 */
package com.cloud.oa.ui.activity.home.kaoqin

import androidx.recyclerview.widget.LinearLayoutManager

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinListModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByPersonalMonthModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel
import com.cloud.oa.mvp.presenter.KQTJMyPresenter
import com.cloud.oa.mvp.view.KQTJMyView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.adapter.homepage.kaoqin.tongji.KQTJStateListAdapter
import com.cloud.oa.utils.IntentKey
import kotlinx.android.synthetic.main.ac_kqtj_my_detail.*

class KQTJMyDetailActivity : BaseMVPActivity<KQTJMyPresenter>(), KQTJMyView {
    override fun createPresenter(): KQTJMyPresenter {
        return KQTJMyPresenter(this)
    }

    private lateinit var adapter: KQTJStateListAdapter
    var state = ""
    private val listData = mutableListOf<KQTJStatePersonModel>()
    override fun initData() {
        setTitleName("考勤统计")
        val stateName = intent.getStringExtra(IntentKey.kqtj_StateName)!!
        // Kept for getHuiZongDetail to stamp on each record; any missing string extra throws
        // through !!.
        state = intent.getStringExtra(IntentKey.kqtj_signState)!!
        val stateCount = intent.getStringExtra(IntentKey.kqtj_signStateCount)!!
        val time = intent.getStringExtra(IntentKey.kqtj_time)!!
        tvKQTJTopState.text = "$stateName $stateCount 次"
        // Codes 7 and 6 get the normal colour, every other code the exception colour.
        if (state == "7" || state == "6")
            tvKQTJTopState.setTextColor(resources.getColor(R.color.color_da_ka_state_normal))
        else
            tvKQTJTopState.setTextColor(resources.getColor(R.color.color_da_ka_state_exception))
        tvKQTJTopDate.text = "月份：$time"
        adapter = KQTJStateListAdapter(mContext, listData)
        // Always 1 here, to match the month-only header set above.
        adapter.timeType = 1
        rvKqtjMyDetail.layoutManager = LinearLayoutManager(mContext)
        rvKqtjMyDetail.adapter = adapter
        presenter.getHuiZongDetail(state, time)
    }

    override fun getHuiZongDetail(list: MutableList<KQTJStatePersonModel>) {
        val stateList = mutableListOf<KQTJStatePersonModel>()
        list.forEach {
            it.state = state
            stateList.add(it)
        }
        // The old contents are cleared and the stamped items added to the same list object the
        // adapter holds, then the whole list is redrawn.
        listData.clear()
        listData.addAll(stateList)
        adapter.notifyDataSetChanged()
    }

    // The remaining KQTJMyView callbacks are not used on this screen.
    override fun getChuQinInfoSucceed(data: KQTJChuQinModel) {

    }

    override fun getChuQinListSucceed(list: MutableList<KQTJChuQinListModel>) {

    }

    override fun getHuiZongByMonthSucceed(data: KQTJHuiZongByPersonalMonthModel) {

    }

    override fun getLayoutId(): Int {
        return R.layout.ac_kqtj_my_detail
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

}
