/*
 * Shows one department's attendance for a single state code, either for one day or for one month,
 * as a list of people. initData reads the state, time, department and period type from the
 * launching intent, fills the header and asks the presenter for the day or month list. The
 * matching success callback rebuilds listData and refreshes the adapter. Tapping a row asks for
 * that person's detail, which is written into the row remembered in clickPosition and expanded
 * through the adapter's shared mapIsShowDetail flags.
 */
package com.cloud.oa.ui.activity.home.kaoqin

import androidx.recyclerview.widget.LinearLayoutManager

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.Department
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByMonthModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel
import com.cloud.oa.mvp.presenter.KQTJBuMenPresenter
import com.cloud.oa.mvp.view.KQTJBuMenView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.adapter.homepage.kaoqin.tongji.KQTJBuMenDetailAdapter
import com.cloud.oa.utils.IntentKey
import kotlinx.android.synthetic.main.ac_kqtj_bu_men_detail.*

class KQTJBuMenDetailActivity : BaseMVPActivity<KQTJBuMenPresenter>(), KQTJBuMenView {
    override fun createPresenter(): KQTJBuMenPresenter {
        return KQTJBuMenPresenter(this)
    }

    private lateinit var adapter: KQTJBuMenDetailAdapter
    // The adapter is given this list itself, so every callback changes it in place and then
    // notifies the adapter instead of passing a new list.
    private val listData = mutableListOf<KQTJStatePersonModel>();
    // Set once from the intent in initData; the date and person-detail callbacks copy it onto each
    // row they add.
    var state = ""
    override fun initData() {
        setTitleName("考勤统计")
        // Every string extra here is unwrapped with !!, so a launch without any of them throws at
        // once; timeType falls back to -1 and isToday to false.
        val stateName = intent.getStringExtra(IntentKey.kqtj_StateName)!!
        state = intent.getStringExtra(IntentKey.kqtj_signState)!!
        val stateCount = intent.getStringExtra(IntentKey.kqtj_signStateCount)!!
        val time = intent.getStringExtra(IntentKey.kqtj_time)!!
        val departmentId = intent.getStringExtra(IntentKey.kqtj_departmentId)!!
        val timeType = intent.getIntExtra(IntentKey.kqtj_timeType, -1)
        val isToday = intent.getBooleanExtra(IntentKey.kqtj_isToday, false)
        tvKQTJTopState.text = "$stateName $stateCount 人"
        // Only codes 7 and 6 take the normal colour; any other code, including an empty one, gets
        // the exception colour.
        if (state == "7" || state == "6")
            tvKQTJTopState.setTextColor(resources.getColor(R.color.color_da_ka_state_normal))
        else
            tvKQTJTopState.setTextColor(resources.getColor(R.color.color_da_ka_state_exception))
        //请求明细数据
        if (timeType == 0) {
            // Only timeType 0 takes this date branch; any other value, including the -1 fallback
            // for a missing extra, shows the month label and calls getDetailByMonth.
            tvKQTJTopDate.text = "日期：$time"
            presenter.getDetailByDate(departmentId, state, time)
        } else {
            tvKQTJTopDate.text = "月份：$time"
            presenter.getDetailByMonth(departmentId, state, time)
        }
        //初始化列表
        adapter = KQTJBuMenDetailAdapter(mContext, listData)
        // The adapter gets isToday and the period type before it is attached; the list stays empty
        // until a success callback fills listData.
        adapter.isToday = isToday
        adapter.timeType = timeType
        rvKqtjBuMenDetail.layoutManager = LinearLayoutManager(mContext)
        rvKqtjBuMenDetail.adapter = adapter
        adapter.onCallBack = object : KQTJBuMenDetailAdapter.OnCallBack {
            override fun onShowDetail(position: Int, data: KQTJStatePersonModel) {
                // The tapped position is stored before the request so the reply can be written
                // into that row; a second tap before the reply overwrites it.
                clickPosition = position
                presenter.getPersonDetail(departmentId, state, time, data.id)
            }

        }

    }

    private var clickPosition = -1

    override fun onDestroy() {
        super.onDestroy()
        // mapIsShowDetail is reached through the adapter class, not an instance, so it outlives
        // this activity; clearing it keeps rows from opening already expanded the next time the
        // screen is shown.
        KQTJBuMenDetailAdapter.mapIsShowDetail.clear()
    }

    override fun getDetailByDateSucceed(list: MutableList<KQTJStatePersonModel>) {
        listData.clear()
        list.forEach {
            // Unless the code is 9, each person gets a one-item detailStateList holding a trimmed
            // copy with photo, name, department, state and num, plus only its group's fields: the
            // leave fields for 6, the business and startOff fields for 7, the sign-in and sign-out
            // fields for 5, 4 and 2, and none for other codes. Rows for code 9 keep whatever
            // detailStateList they came with.
            if ("9" != state) {
                val detailList = mutableListOf<KQTJStatePersonModel>()
                val person = KQTJStatePersonModel(it.userPhoto, it.name, it.deptName)
                person.state = state
                person.num = it.num
                when (state) {
                    "6" -> {
                        person.leaveType = it.leaveType
                        person.totalDays = it.totalDays
                        person.startTime = it.startTime
                        person.endTime = it.endTime
                        person.leaveReason = it.leaveReason
                    }
                    "7" -> {
                        person.businessType = it.businessType
                        person.startOffTime = it.startOffTime
                        person.startOffAddress = it.startOffAddress
                        person.bourn = it.bourn
                        person.businessReason = it.businessReason
                    }
                    "5", "4", "2" -> {
                        person.signInDate = it.signInDate
                        person.signInAddress = it.signInAddress
                        person.signOutDate = it.signOutDate
                        person.signOutAddress = it.signOutAddress
                        person.signInAddressMorning = it.signInAddressMorning
                        person.signInDateMorning = it.signInDateMorning
                        person.signOutAddressMorning = it.signOutAddressMorning
                        person.signOutDateMorning = it.signOutDateMorning
                        person.signInAddressAfternoon = it.signInAddressAfternoon
                        person.signInDateAfternoon = it.signInDateAfternoon
                        person.signOutAddressAfternoon = it.signOutAddressAfternoon
                        person.signOutDateAfternoon = it.signOutDateAfternoon
                    }
                }
                detailList.add(person)
                it.detailStateList = detailList
            }
            // The state is set on every row, whatever its code, after its copy is built.
            it.state = state
            listData.add(it)
        }
        adapter.notifyDataSetChanged()
    }

    override fun getDetailByMonthSucceed(list: MutableList<KQTJStatePersonModel>) {
        listData.clear()
        list.forEach {
            // Month rows start with an empty detailStateList, filled only when a row is tapped.
            it.detailStateList = mutableListOf()
            listData.add(it)
        }
        // Orders rows by count, highest first; for example counts 2, 5, 3 become 5, 3, 2.
        if (listData.size > 1) listData.sortByDescending { it.count }
        adapter.notifyDataSetChanged()
    }

    override fun getDetailByMonthPersonDetailSucceed(list: MutableList<KQTJStatePersonModel>) {
        val detailList = mutableListOf<KQTJStatePersonModel>()
        list.forEach {
            it.state = state
            detailList.add(it)
        }
        // Relies on onShowDetail having set clickPosition; the row's detail list is replaced, its
        // expanded flag set, and only that row is redrawn.
        listData[clickPosition].detailStateList = detailList
        KQTJBuMenDetailAdapter.mapIsShowDetail[clickPosition] = true
        adapter.notifyItemChanged(clickPosition)
    }

    // The department and summary callbacks of KQTJBuMenView do nothing on this screen.
    override fun getBuMenListSucceed(list: MutableList<Department>?) {
    }

    override fun getHuiZongByDateSucceed(data: KQTJHuiZongModel) {
    }

    override fun getHuiZongByMonthSucceed(data: KQTJHuiZongByMonthModel) {
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_kqtj_bu_men_detail
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }
}
