/*
 * Fragment that shows one department's attendance summary, either for a single day or for a whole
 * month. Tab clicks, the day and month pickers, and the department dialog update shared state
 * (timeType, departmentId, dateText, monthtext, isToday) and then call getTongJiHuiZong, which
 * asks the presenter for daily or monthly figures. Results arrive through the KQTJBuMenView
 * callbacks, which fill the day counters or rebuild the month grid. Tapping a count builds a
 * bundle from the same state and opens a detail screen, unless the count is zero. The department
 * choices are read once from KQTJMainFragment.listKqtjBuMenList during initData.
 */
package com.cloud.oa.ui.fragment.homepage.kaoqin

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.text.format.DateUtils
import android.util.Log
import android.view.View

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.Department
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJDayMenuBean
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByMonthModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel
import com.cloud.oa.mvp.presenter.KQTJBuMenPresenter
import com.cloud.oa.mvp.view.KQTJBuMenView
import com.cloud.oa.ui._base.BaseMVPFragment
import com.cloud.oa.ui.activity.home.kaoqin.KQTJBuMenDetailActivity
import com.cloud.oa.ui.activity.home.kaoqin.KaoQinDaKaListMapSwitchActivity
import com.cloud.oa.ui.adapter.homepage.kaoqin.tongji.KQTJBuMenHuiZongByMonthAdapter
import com.cloud.oa.utils.DisplayUtils
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.TimeUtils
import com.cloud.oa.widget.dialog.SelectDepartmentDialog

import kotlinx.android.synthetic.main.fg_kqtj_bu_men.*

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

/**
 * 部门考勤统计-汇总
 */
class KQTJBuMenHuiZongFragment : BaseMVPFragment<KQTJBuMenPresenter>(), KQTJBuMenView {

    /**
     * getTongJiHuiZong and showDetail both read this flag; the tab listeners switch it, and the
     * date label click uses it to pick the day or month picker.
     */
    private var timeType = 0  // 0 按日期   1 按月
    /**
     * Empty when several departments exist and the "所有部门" entry is chosen, and also when the
     * shared department list is empty.
     */
    private var departmentId = ""
    private var dateText = "" //日期 yyyy-MM-dd
    private var weekText = ""
    private var monthtext = ""
    /**
     * Each picker is built on first use and then reused, so its upper range limit is the moment it
     * was first built.
     */
    private var dayPickerView: TimePickerView? = null
    private var monthPickerView: TimePickerView? = null

    /**
     * The month adapter holds this same list, so it is cleared and refilled in place, never
     * replaced.
     */
    private val listMonthMenu = ArrayList<KQTJDayMenuBean>()
    private lateinit var adapterHuiZongByMonthMenu: KQTJBuMenHuiZongByMonthAdapter
    private lateinit var selectDepartmentDialog: SelectDepartmentDialog

    override fun createPresenter(): KQTJBuMenPresenter {
        return KQTJBuMenPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fg_kqtj_bu_men
    }

    /**
     * Starts true because initData shows the current date. Only the day picker updates it, so in
     * month mode it still reflects the last day picked.
     */
    private var isToday = true

    /**
     * Sets up the listeners and the department dialog before the default day-mode UI. It sends no
     * request itself; refreshData does the loading.
     */
    override fun initData() {

        initListener()
        initBuMenDialog()
        tvKqtjBuMenTabDate.isSelected = true
        tvKqtjBuMenTabMonth.isSelected = false
        llKqtjBuMenDateMain.visibility = View.VISIBLE
        gvKqtjBuMneMonth.visibility = View.GONE
        tvKqtjBuMenTabDate.setBackgroundResource(R.drawable.ic_kqtj_bu_men_date_selected)
        tvKqtjBuMenTabMonth.setBackgroundColor(Color.TRANSPARENT)
        // All three texts start from the current time, so both tabs have a value before any picker
        // is used.
        dateText = TimeUtils.getTime(System.currentTimeMillis(), "yyyy-MM-dd")
        monthtext = TimeUtils.getTime(System.currentTimeMillis(), "yyyy-MM")
        weekText = TimeUtils.getWeek(System.currentTimeMillis())
        tvKqtjBuMenDate.text = dateText + "  " + weekText
        adapterHuiZongByMonthMenu = KQTJBuMenHuiZongByMonthAdapter(mContext, listMonthMenu)
        gvKqtjBuMneMonth.adapter = adapterHuiZongByMonthMenu

    }

    /**
     * 点击事件
     */
    private fun initListener() {
        //日：tab
        tvKqtjBuMenTabDate.setOnClickListener {
            tvKqtjBuMenTabDate.isSelected = true
            tvKqtjBuMenTabMonth.isSelected = false
            tvKqtjBuMenTabDate.setBackgroundResource(R.drawable.ic_kqtj_bu_men_date_selected)
            tvKqtjBuMenTabMonth.setBackgroundColor(Color.TRANSPARENT)
            llKqtjBuMenDateMain.visibility = View.VISIBLE
            gvKqtjBuMneMonth.visibility = View.GONE
            tvKqtjBuMenDate.setText(dateText + "  " + weekText)
            // timeType must change before getTongJiHuiZong runs, so the request matches the tab
            // just shown.
            timeType = 0
            getTongJiHuiZong()
        }
        //月tab
        tvKqtjBuMenTabMonth.setOnClickListener {
            tvKqtjBuMenTabDate.isSelected = false
            tvKqtjBuMenTabMonth.isSelected = true
            tvKqtjBuMenTabDate.setBackgroundColor(Color.TRANSPARENT)
            tvKqtjBuMenTabMonth.setBackgroundResource(R.drawable.ic_kqtj_bu_men_month_selected)
            llKqtjBuMenDateMain.visibility = View.GONE
            gvKqtjBuMneMonth.visibility = View.VISIBLE
            tvKqtjBuMenDate.text = "月份  $monthtext"
            timeType = 1
            getTongJiHuiZong()
        }
        //日期选择器
        tvKqtjBuMenDate.setOnClickListener {
            if (timeType == 0) {
                showDayPicker()
            } else {
                showMonthPicker()
            }
        }
        //已打卡人员列表
        clKqtjBuMenChuQin.setOnClickListener {
            // Each state code matches the list in showDetail's doc. The count is read back from
            // the displayed text, so a zero or empty counter opens nothing.
            showDetail("10", "已打卡", tvKqtjBuMenChuQin.text.toString())
        }

        //外出人员列表
        llKqtjBuMenStateWaiChu.setOnClickListener {
            showDetail("7", "外出", tvKqtjBuMenStateWaiChu.text.toString())
        }
        //请假人员列表
        llKqtjBuMenStateQingJia.setOnClickListener {
            showDetail("6", "请假", tvKqtjBuMenStateQingJia.text.toString())
        }
        //未打卡人员列表
        llKqtjBuMenStateWeiDaKa.setOnClickListener {
            showDetail("9", "未打卡", tvKqtjBuMenStateWeiDaKa.text.toString())
        }
        //旷工人员列表
        llKqtjBuMenStateKuangGong.setOnClickListener {
            showDetail("5", "旷工", tvKqtjBuMenStateKuangGong.text.toString())
        }
        //早退人员列表
        llKqtjBuMenStateZaoTui.setOnClickListener {
            showDetail("4", "早退", tvKqtjBuMenStateZaoTui.text.toString())
        }
        //迟到人员列表
        llKqtjBuMenStateChiDao.setOnClickListener {
            showDetail("2", "迟到", tvKqtjBuMenStateChiDao.text.toString())
        }
        // The grid list is sorted by count, so a position says nothing about the state. The code
        // is recovered from the item's label instead, and an unknown label gives an empty code.
        gvKqtjBuMneMonth.setOnItemClickListener { parent, view, position, id ->
            val bean = parent.getItemAtPosition(position) as KQTJDayMenuBean
            val showCount = bean.personNum
            val signState = when (bean.menuName) {
                "外出" -> "7"
                "旷工" -> "5"
                "早退" -> "4"
                "请假" -> "6"
                "迟到" -> "2"
                "加班" -> "8"
                else -> ""
            }

            showDetail(signState, bean.menuName, showCount.toString())
        }
    }

    /**
     * @param state 考勤的状态, 请假-6，早退-4，外出-7，迟到-2，旷工-5，已打卡-10，加班-8，未打卡-9
     * @param stateName 考勤状态描述，请假，早退，外出，迟到，旷工，已打卡，加班，未打卡
     * @param statePersonCount 该考勤状态的人数
     */
    private fun showDetail(state: String, stateName: String, statePersonCount: String) {
        // An empty or non-numeric count leaves 0, which ends the method without navigating. For
        // example, "3" parses to 3 and opens the detail screen, while "" or "x" returns.
        var statePersonCountNum = 0
        if (statePersonCount.isNotEmpty()) {
            try {
                statePersonCountNum = statePersonCount.toInt()
            } catch (e: NumberFormatException) {
                Log.i("ldd", "非数字格式")
            }
        }
        if (statePersonCountNum == 0) {
            return
        } else {
            val bundle = baseBundle
            bundle.putString(IntentKey.kqtj_departmentId, departmentId)// 部门id
            bundle.putBoolean(IntentKey.kqtj_isToday, isToday)// 是否当天
            bundle.putString(IntentKey.kqtj_signState, state)
            bundle.putString(IntentKey.kqtj_StateName, stateName)
            bundle.putString(IntentKey.kqtj_signStateCount, statePersonCountNum.toString())

            //统计类型及时间
            bundle.putInt(IntentKey.kqtj_timeType, timeType)
            // In day mode this is dateText in yyyy-MM-dd form; in month mode it is monthtext in
            // yyyy-MM form.
            bundle.putString(IntentKey.kqtj_time, if (timeType == 0) dateText else monthtext)
            bundle.putString(IntentKey.kqtj_departmentId, departmentId)
            bundle.putBoolean(IntentKey.kqtj_isToday, isToday)
            // The "10" (已打卡) state opens the list/map activity; every other code opens the
            // department detail activity.
            if ("10" == state) {
                startActivityCustom(KaoQinDaKaListMapSwitchActivity::class.java, bundle)
            } else {
                startActivityCustom(KQTJBuMenDetailActivity::class.java, bundle)
            }
        }
    }


    /**
     * 部门选择器
     */
    @SuppressLint("SetTextI18n")
    private fun initBuMenDialog() {
        // There are three cases. With more than one department, a "所有部门" entry with an empty id is
        // prepended and the selector opens a dialog. With exactly one, that department is fixed
        // and shows no arrow. With none, nothing is set and no click listener is attached.
        val sizeDepartment = KQTJMainFragment.listKqtjBuMenList.size
        when {
            sizeDepartment > 1 -> {
                departmentId = ""
                tvKqtjBuMenSelect.text = "所有部门"
                val drawable = resources.getDrawable(R.drawable.ic_arrow_bottom_black)
                tvKqtjBuMenSelect.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
                tvKqtjBuMenSelect.compoundDrawablePadding = DisplayUtils.dip2px(mContext, 5f)
                val listData = ArrayList<Department>()
                listData.add(Department("", "所有部门"))
                listData.addAll(KQTJMainFragment.listKqtjBuMenList)
                // The cast requires the fragment's context to be an Activity; any other context
                // throws ClassCastException here.
                selectDepartmentDialog = SelectDepartmentDialog(mContext as Activity)
                selectDepartmentDialog.setData(listData)
                selectDepartmentDialog.onCallback = object : SelectDepartmentDialog.OnCallback() {
                    override fun onConfirm(data: Department) {
                        super.onConfirm(data)
                        // A confirmed choice reloads at once using the current tab's mode and
                        // date.
                        departmentId = data.departmentId
                        tvKqtjBuMenSelect.text = data.departmentName
                        getTongJiHuiZong()

                    }
                }
                tvKqtjBuMenSelect.setOnClickListener {
                    selectDepartmentDialog.show()
                }

            }
            // This branch is reached only when the list holds exactly one department, because
            // larger lists matched the first case.
            KQTJMainFragment.listKqtjBuMenList.isNotEmpty() -> {
                departmentId = KQTJMainFragment.listKqtjBuMenList[0].departmentId
                tvKqtjBuMenSelect.text = KQTJMainFragment.listKqtjBuMenList[0].departmentName
                tvKqtjBuMenSelect.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                tvKqtjBuMenSelect.compoundDrawablePadding = 0
            }
        }
    }

    private fun showDayPicker() {
        if (dayPickerView == null) {
            val startCalendar = Calendar.getInstance()
            // The lower bound is a fixed date; the upper bound is the current time when the picker
            // is built.
            startCalendar.set(2010, 1, 1)
            val endCalendar = Calendar.getInstance()
            //时间选择器
            dayPickerView = TimePickerBuilder(mContext) { date, _ ->
                isToday = DateUtils.isToday(date.time)
                // The chosen date is formatted the same way as initData's default, so the day
                // request always gets yyyy-MM-dd.
                val format = SimpleDateFormat("yyyy-MM-dd")
                dateText = format.format(date)
                weekText = TimeUtils.getWeek(date.time)
                tvKqtjBuMenDate.text = dateText + "  " + weekText
                getTongJiHuiZong()
            }
                .setSubmitColor(Color.parseColor("#6058fd"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#858585"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setDate(endCalendar)// 如果不设置的话，默认是系统时间
                .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                .build()
        }
        // Later taps reopen the same picker, which keeps the last selected date.
        dayPickerView?.show()

    }

    private fun showMonthPicker() {
        if (monthPickerView == null) {
            val startCalendar = Calendar.getInstance()
            startCalendar.set(2010, 1, 1)
            val endCalendar = Calendar.getInstance()
            //时间选择器
            monthPickerView = TimePickerBuilder(mContext) { date, _ ->
                val format = SimpleDateFormat("yyyy-MM")
                // The type flags enable only the first two wheels, and the yyyy-MM format drops
                // the day, so monthtext carries only year and month.
                monthtext = format.format(date)
                tvKqtjBuMenDate.text = "月份  $monthtext"
                getTongJiHuiZong()
            }
                .setSubmitColor(Color.parseColor("#6058fd"))//确定按钮文字颜色
                .setCancelColor(Color.parseColor("#858585"))//取消按钮文字颜色
                .setTitleBgColor(Color.WHITE)//标题背景颜色
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setDate(endCalendar)// 如果不设置的话，默认是系统时间
                .setRangDate(startCalendar, endCalendar)//起始终止年月日设定
                .build()
        }
        monthPickerView?.show()
    }


    /**
     * Reloads using whatever mode, department and date the state fields currently hold.
     */
    override fun refreshData() {
        super.refreshData()
        getTongJiHuiZong()
    }

    private fun getTongJiHuiZong() {
        // Each branch sends only the value for its own mode, dateText or monthtext, along with
        // departmentId.
        if (timeType == 0) {
            presenter.getHuiZongByDate(departmentId, dateText)
        } else {
            presenter.getHuiZongByMonth(departmentId, monthtext)
        }

    }

    @SuppressLint("SetTextI18n")
    override fun getHuiZongByDateSucceed(data: KQTJHuiZongModel) {
        // This guard prevents a division by zero below. It returns before touching the views, so
        // the previously shown counts stay visible.
        if (data.employeeCounts == 0) {
            showToast("总人数为0")
            return
        }

        // Integer division truncates the percentage. For example, 7 signed of 9 employees gives
        // 700 / 9 = 77.
        cpvKqtjBuMenChuQin.progress = (data.signedCounts * 100) / data.employeeCounts
        tvKqtjBuMenChuQin.text = "${data.signedCounts}"
        tvKqtjBuMenTotalPersonNum.text = "/${data.employeeCounts}"
        tvKqtjBuMenStateWaiChu.text = "${data.busTraCounts}"
        tvKqtjBuMenStateQingJia.text = "${data.leaveCounts}"
        tvKqtjBuMenStateWeiDaKa.text = "${data.unClockedCounts}"
        tvKqtjBuMenStateKuangGong.text = "${data.absenteeismCounts}"
        tvKqtjBuMenStateZaoTui.text = "${data.leaveEarlyCounts}"
        tvKqtjBuMenStateChiDao.text = "${data.latedCounts}"
    }

    /**
     * The list is rebuilt as six fixed labelled entries, and the grid click handler maps those
     * labels back to state codes.
     */
    override fun getHuiZongByMonthSucceed(data: KQTJHuiZongByMonthModel) {
        listMonthMenu.clear()
        listMonthMenu.add(KQTJDayMenuBean("迟到", data.latedCounts))
        listMonthMenu.add(KQTJDayMenuBean("早退", data.leaveEarlyCounts))
        listMonthMenu.add(KQTJDayMenuBean("旷工", data.absenteeismCounts))
        listMonthMenu.add(KQTJDayMenuBean("请假", data.leaveCounts))
        listMonthMenu.add(KQTJDayMenuBean("外出", data.busTraCounts))
        listMonthMenu.add(KQTJDayMenuBean("加班", data.extraCount))
        // The list always holds six items here. sortByDescending is stable, so entries with equal
        // counts keep the insertion order above. For example, 迟到 3, 早退 0 and 请假 3 become 迟到, 请假,
        // 早退.
        if (listMonthMenu.size > 1) {
            listMonthMenu.sortByDescending { it.personNum }
        }

        // notifyDataSetChanged is needed because the adapter reads the same list that was just
        // changed in place.
        adapterHuiZongByMonthMenu.notifyDataSetChanged()
    }

    /**
     * This screen has no use for the department list result, so the callback is left empty.
     */
    override fun getBuMenListSucceed(list: MutableList<Department>?) {

    }

    /**
     * The detail results are not used by this screen; the detail activities opened by showDetail
     * display that data.
     */
    override fun getDetailByDateSucceed(list: MutableList<KQTJStatePersonModel>) {

    }

    override fun getDetailByMonthSucceed(list: MutableList<KQTJStatePersonModel>) {

    }

    override fun getDetailByMonthPersonDetailSucceed(list: MutableList<KQTJStatePersonModel>) {


    }
}
