/*
 * Shows one person's attendance for a single month: a seven-column calendar of days, a grid of six
 * state counts, and a line with attended and required days. initData sets up the views and
 * adapters. getData runs from refreshData or after a month is picked; it rebuilds the day list and
 * asks the presenter for three results, each keyed by the "yyyy-MM" month. The results come back
 * through the KQTJMyView callbacks, which fill listMonthMenu, the text view and the three shared
 * companion maps, then notify the adapters. Tapping a day reads mapChuQinAllState to open one of
 * two dialogs, and tapping a summary cell opens KQTJMyDetailActivity for that state.
 */
package com.cloud.oa.ui.fragment.homepage.kaoqin

import android.app.Activity
import android.graphics.Color
import android.util.Log
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.CalendarModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinListModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJDayMenuBean
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByPersonalMonthModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel
import com.cloud.oa.mvp.presenter.KQTJMyPresenter
import com.cloud.oa.mvp.view.KQTJMyView
import com.cloud.oa.ui._base.BaseMVPFragment
import com.cloud.oa.ui.activity.home.kaoqin.KQTJMyDetailActivity
import com.cloud.oa.ui.adapter.homepage.kaoqin.tongji.KQTJMyHuiZongByMonthAdapter
import com.cloud.oa.ui.adapter.my.KQTJMyCalendarAdapter
import com.cloud.oa.utils.CalendarUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.TimeUtils
import com.cloud.oa.utils.layout_manager.GridLayoutManagerIsCanScroll
import com.cloud.oa.widget.dialog.ChuQin4Dialog
import com.cloud.oa.widget.dialog.ChuQinDialog
import kotlinx.android.synthetic.main.fg_kqtj_my.*
import java.util.Calendar

class KQTJMyHuiZongFragment : BaseMVPFragment<KQTJMyPresenter>(),KQTJMyView{
    /**
     * Year and one-based month of the shown month, passed to CalendarUtil when the day list is
     * rebuilt.
     */
    private var currentYear = 0
    private var currentMonth = 0
    private var monthPickerView: TimePickerView? = null
    private lateinit var adapterCalendar : KQTJMyCalendarAdapter
    private lateinit var adapterMyByMonthMenu: KQTJMyHuiZongByMonthAdapter
    private var chuQinDialog: ChuQinDialog? = null
    private var chuQin4Dialog : ChuQin4Dialog? = null
    /**
     * Shown month as "yyyy-MM"; it is the key for all three presenter requests and the time sent
     * to the detail page.
     */
    private var monthText = ""

    companion object{
        /**
         * Every record of the last list response, keyed by attendTime. The maps live in the
         * companion, so all instances share them and other code can reach them through the class
         * name; each list response clears and refills them.
         */
        val mapChuQinAllState :MutableMap<String,KQTJChuQinListModel> by lazy {  mutableMapOf() }

        /**
         * Days whose record has at least one non-empty sign-in or sign-out address among the six
         * address fields.
         */
        val mapChuQinDaKaState :MutableMap<String,KQTJChuQinListModel> by lazy {  mutableMapOf() }

        /**
         * Days flagged as irregular; only true is ever stored, so a missing key means no flag.
         */
        val mapChuQinErrorState :MutableMap<String,Boolean> by lazy {  mutableMapOf() }
    }

    /**
     * Backing lists handed to the adapters; they are cleared and refilled in place, so the
     * adapters keep the same list objects.
     */
    private val listCalendar = mutableListOf<CalendarModel>()
    private val listMonthMenu = mutableListOf<KQTJDayMenuBean>()

    override fun createPresenter(): KQTJMyPresenter {
        return KQTJMyPresenter(this)
    }

    override fun initData() {
        val calendar = Calendar.getInstance()
        currentYear = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so March gives 2 and is stored as 3.
        currentMonth = calendar[Calendar.MONTH] + 1
        monthText = TimeUtils.getTime(System.currentTimeMillis(), "yyyy-MM")
        tvKqtjMyMonth.text = "月份  "+monthText

        tvKqtjMyMonth.setOnClickListener{showMonthPicker()}
        tvKqtjMyChuQin.setOnClickListener{  }

        // Seven columns give one row per week, and scrolling is turned off.
        val  layoutManager = GridLayoutManagerIsCanScroll(mContext, 7)
        layoutManager.setCanScroll(false)
        rvKqtjMyCalendar.layoutManager = layoutManager
        adapterCalendar = KQTJMyCalendarAdapter(mContext,listCalendar)
        rvKqtjMyCalendar.adapter =adapterCalendar

        adapterCalendar.setOnCallBack(object : KQTJMyCalendarAdapter.OnCallBack{
            override fun itemOnClick(position: Int, data: CalendarModel) {
                // The cell's date must use the same text as attendTime, or the lookup misses and
                // nothing opens. A record with num 2 opens ChuQinDialog, any other record opens
                // ChuQin4Dialog, and no record opens nothing.
                val chuQin = mapChuQinAllState[data.date]
                //全天（两次打卡）
                if (chuQin?.num == 2){
                    chuQin?.let {
                        // Each dialog is created on first use and reused afterwards; mContext must
                        // be an Activity for the cast to succeed.
                        if (chuQinDialog==null){
                            chuQinDialog = ChuQinDialog(mContext as Activity)
                        }

                        chuQinDialog?.let {  dig->
                            dig.setData(it)
                            dig.show()
                        }
                    }
                    return
                }

                chuQin?.let {
                    if (chuQin4Dialog == null){
                        chuQin4Dialog = ChuQin4Dialog(mContext as Activity)
                    }
                    chuQin4Dialog?.let {  dig->
                        dig.setData(it)
                        dig.show()
                    }
                }
            }

        })

        adapterMyByMonthMenu = KQTJMyHuiZongByMonthAdapter(mContext,listMonthMenu)
        gvKqtjMyHuiZong.adapter = adapterMyByMonthMenu
        gvKqtjMyHuiZong.setOnItemClickListener { parent, view, position, id ->
            val obj = parent.getItemAtPosition(position) as KQTJDayMenuBean
            var stateCode = ""
            // A label not listed here leaves stateCode empty; all six labels built in
            // getHuiZongByMonthSucceed are listed.
            when(obj.menuName){
                "迟到" -> stateCode ="2"
                "早退" -> stateCode ="4"
                "旷工" -> stateCode ="5"
                "请假" -> stateCode ="6"
                "外出" -> stateCode ="7"
                "加班" -> stateCode ="8"
            }
            // The count is sent as text and parsed again in showDetail.
            showDetail(stateCode,obj.menuName,obj.personNum.toString())
        }
    }

    /**
     * 跳转详情页
     */
    private fun showDetail(signState:String,signStateName:String,signStateCount :String){
        // Empty or non-numeric text counts as 0; for example "3" gives 3, while "" gives 0.
        val peopleNumber = try {
            if (signStateCount.isEmpty()) {
                0
            }else{
                Integer.parseInt(signStateCount)
            }
        } catch (e: NumberFormatException) {
            Log.i("ldd","非数字格式")
            0
        }
        // A state with no occurrences opens nothing.
        if (peopleNumber==0){
            return
        }

        val bundle = baseBundle
        bundle.putString(IntentKey.kqtj_signState,signState)
        bundle.putString(IntentKey.kqtj_StateName,signStateName)
        bundle.putString(IntentKey.kqtj_signStateCount,"${peopleNumber}")
        bundle.putString(IntentKey.kqtj_time,monthText)
        startActivityCustom(KQTJMyDetailActivity::class.java,bundle)

    }

    /**
     * 年月选择器
     */
    private fun showMonthPicker() {
        // The picker is built once and reused, so later shows start from the last chosen month.
        if (monthPickerView == null) {
            val startDate = Calendar.getInstance()
            // The lower bound of the selectable range lies in 2010; the upper bound and the
            // initial selection are the current time, and the type flags show only the year and
            // month columns.
            startDate[2010, 1] = 1
            val endDate = Calendar.getInstance()

            //初始化时间选择器
            monthPickerView = TimePickerBuilder(mContext) { date, v ->
                val selectedCalendar = Calendar.getInstance()
                // On confirm, year, month and monthText are all updated before getData, so the
                // rebuilt calendar and the three requests use the same month.
                selectedCalendar.time = date
                currentYear = selectedCalendar[Calendar.YEAR]
                currentMonth = selectedCalendar[Calendar.MONTH] + 1
                monthText = TimeUtils.getTime(date.time, "yyyy-MM")
                tvKqtjMyMonth.text = "月份  "+monthText

                //刷新日历
                getData()
            }
                .setSubmitColor(Color.parseColor("#6058fd"))
                .setCancelColor(Color.parseColor("#858585"))
                .setTitleBgColor(-0x1)
                .setType(booleanArrayOf(true, true, false, false, false, false))
                .setDate(endDate)
                .setRangDate(startDate, endDate)
                .build()
        }
        monthPickerView?.show()
    }

    override fun getLayoutId(): Int {
        return R.layout.fg_kqtj_my
    }

    /**
     * Each refresh reloads the month currently shown.
     */
    override fun refreshData() {
        super.refreshData()
        getData()
    }

    /**
     * The day list is replaced here, but the calendar adapter is not notified; the redraw happens
     * when getChuQinListSucceed arrives.
     */
    private fun getData(){
        val list = CalendarUtil.getCalendarByYearMonth(currentYear, currentMonth)
        listCalendar.clear()
        listCalendar.addAll(list)
        //本月出勤天数
        presenter.getChuQinInfo(monthText)
        //获取这个月 某一天的签到  list<日期+时间>
        presenter.getChuQinList(monthText)
        //月份汇总
        presenter.getHuiZongByMonth(monthText)
    }

    /**
     * Always builds six entries in a fixed order, then sorts them by count from high to low. The
     * sort is stable, so equal counts keep this order; for example, counts 0, 2, 0 for the first
     * three entries put the second entry first, followed by the first and the third.
     */
    override fun getHuiZongByMonthSucceed(data: KQTJHuiZongByPersonalMonthModel) {
        listMonthMenu.clear()
        listMonthMenu.add(KQTJDayMenuBean("迟到",data.latedCounts))
        listMonthMenu.add(KQTJDayMenuBean("早退",data.leaveEarlyCounts))
        listMonthMenu.add(KQTJDayMenuBean("旷工",data.absenteeismCounts))
        listMonthMenu.add(KQTJDayMenuBean("请假",data.leaveCounts))
        listMonthMenu.add(KQTJDayMenuBean("外出",data.busTraCounts))
        listMonthMenu.add(KQTJDayMenuBean("加班",data.extraCount))

        if (listMonthMenu.size>1){
            listMonthMenu.sortByDescending {
                it.personNum
            }
        }
        adapterMyByMonthMenu.notifyDataSetChanged()
    }

    override fun getChuQinInfoSucceed(data: KQTJChuQinModel) {
        //已出勤/应出勤
        tvKqtjMyChuQin.text = "已出勤${data.myActualAttendance}" + " / " + "应出勤${data.myShouldAttentance}"
    }

    /**
     * Replaces the three shared maps with the new month's records, then redraws the calendar.
     */
    override fun getChuQinListSucceed(list: MutableList<KQTJChuQinListModel>) {
        mapChuQinAllState.clear()
        mapChuQinDaKaState.clear()
        mapChuQinErrorState.clear()


        // When two records share an attendTime, the last one wins. A day enters mapChuQinDaKaState
        // when any of the six address fields is non-empty; the nested checks go through them in
        // order and stop at the first non-empty one.
        list.forEach {
            mapChuQinAllState[it.attendTime] = it
            //正常打卡
            it.let {
                //全天
                if (it.signInAddress.isNullOrEmpty()){//正常 -> 未打卡
                    //全天
                    if (it.signOutAddress.isNullOrEmpty()){
                        //上午
                        if (it.signInAddressMorning.isNullOrEmpty()){
                            if (it.signOutAddressMorning.isNullOrEmpty()){
                                //下午
                                if (it.signInAddressAfternoon.isNullOrEmpty()){
                                    if (it.signOutAddressAfternoon.isNullOrEmpty()){

                                    }else{//其他-打卡
                                        mapChuQinDaKaState[it.attendTime] = it
                                    }
                                }else{//其他-打卡
                                    mapChuQinDaKaState[it.attendTime] = it
                                }
                            }else{//其他-打卡
                                mapChuQinDaKaState[it.attendTime] = it
                            }
                        }else{//其他-打卡
                            mapChuQinDaKaState[it.attendTime] = it
                        }
                    }else {//其他-打卡
                        mapChuQinDaKaState[it.attendTime] = it
                    }
                }else{//其他-打卡
                    mapChuQinDaKaState[it.attendTime] = it
                }

                //异常打卡
                if (it.num == 2){//全天
                    //迟到早退等
                    if (it.signInState == "签到"){
                        // With num 2 only the full-day pair is checked: the day is flagged unless
                        // signInState is "签到" and signOutState is "签退".
                        if (it.signOutState == "签退"){

                        }else{
                            mapChuQinErrorState[it.attendTime] = true
                        }
                    }else{
                        mapChuQinErrorState[it.attendTime] = true
                    }
                }else{
                    //上午迟到早退等
                    if (it.signInStateMorning == "上午签到"){
                        // For any other num, all four half-day states must match their expected
                        // labels; for example, matching morning states with an empty
                        // signInStateAfternoon still flag the day.
                        if (it.signOutStateMorning == "上午签退"){
                            //下午迟到早退等
                            if (it.signInStateAfternoon == "下午签到"){
                                if (it.signOutStateAfternoon == "下午签退"){

                                }else{
                                    mapChuQinErrorState[it.attendTime] = true
                                }
                            }else{
                                mapChuQinErrorState[it.attendTime] = true
                            }
                        }else{
                            mapChuQinErrorState[it.attendTime] = true
                        }
                    }else{
                        mapChuQinErrorState[it.attendTime] = true
                    }
                }

            }

        }

        // Only the calendar is redrawn here; listCalendar was filled earlier by getData.
        adapterCalendar.notifyDataSetChanged()
    }

    override fun getHuiZongDetail(list: MutableList<KQTJStatePersonModel>) {
    }


}
