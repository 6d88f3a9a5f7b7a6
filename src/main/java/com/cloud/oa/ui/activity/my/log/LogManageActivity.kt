/*
 * Shows work logs on a one-month calendar grid, either for one selected day or as a week summary,
 * filtered to the current user, a chosen person, or chosen departments. initData builds the grid
 * and asks the presenter for departments, and onResume calls getData unless the week box is
 * checked. getData refills the grid, derives filterState from userId and departmentIds, and
 * requests logs for a list of dates. getLogInfoSucceed then fills the shared mapLogExist (except
 * in department mode) and shows the selected day, so the day view, week view and edit buttons all
 * read that map and selectedDate.
 */
package com.cloud.oa.ui.activity.my.log

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.LinearLayout.LayoutParams
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.LogByCalendarModel
import com.cloud.oa.mvp.model.entity.LogModel
import com.cloud.oa.mvp.model.entity.LogYesterDayModel
import com.cloud.oa.mvp.model.entity.log.LogDepartmentModel
import com.cloud.oa.mvp.presenter.LogManagePresenter
import com.cloud.oa.mvp.view.LogManageView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.adapter.my.LogByCalendarAdapter
import com.cloud.oa.ui.adapter.my.LogInfoAdapter
import com.cloud.oa.utils.CalendarUtil
import com.cloud.oa.utils.DisplayUtils
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.TimeUtils
import com.cloud.oa.utils.layout_manager.GridLayoutManagerIsCanScroll
import com.cloud.oa.widget.dialog.LogFilterDialog
import java.util.Calendar
import java.util.Date

class LogManageActivity : BaseMVPActivity<LogManagePresenter>(), LogManageView {

    /**
     * Recomputed by each getData call from userId and departmentIds, with the person filter taking
     * precedence, and passed on to both adapters.
     */
    var filterState = 0                      //0：本人  1:人员筛选  2:部门筛选
    /**
     * currentYear and currentMonth name the month on screen; the month is 1-based because
     * Calendar.MONTH + 1 is stored.
     */
    private var currentYear = 0
    private var currentMonth = 0
    /**
     * Set once in initData to today's date; the month picker does not change them.
     */
    var thisYear = 0
    var thisMonth = 0
    var thisDay = 0
    private lateinit var adapterCalendar: LogByCalendarAdapter
    /**
     * Cells of the month grid, seven per row; the calendar adapter holds this list, so it is
     * refilled in place rather than replaced.
     */
    private val listCalendar: MutableList<LogByCalendarModel> = ArrayList()

    private var adapterLog: LogInfoAdapter? = null
    /**
     * Backing list of LogInfoAdapter, refilled in place by setLogInfo.
     */
    private val listLog: MutableList<LogModel> = ArrayList()
    private var isSelectToday = true
    private val listWeekDate: MutableList<String> = ArrayList()//所选周的列表（有序）

    /**
     * Date of the selected cell, used as the key into mapLogExist and passed to LogEditActivity;
     * in department mode it is the only date sent with the request.
     */
    private var selectedDate = ""
    private lateinit var logFilterDialog: LogFilterDialog
    /**
     * departmentIds and userId are set only by the filter dialog's confirm callback; empty strings
     * mean no filter.
     */
    private var departmentIds = ""
    private var userId = ""

    /**
     * Set by the month picker and cleared in the non-department branch of getLogInfoSucceed after
     * the first cell is selected; while filterState is 2 it stays set.
     */
    var isChangeMonth = false
    /**
     * Built on the first showMonthPicker call and reused afterwards.
     */
    private var monthPickerView: TimePickerView? = null
    /**
     * Text that the copy button puts on the clipboard; showWeekLog rebuilds it only when the week
     * has at least one log.
     */
    private val weekResult = StringBuffer()

    override fun createPresenter(): LogManagePresenter {
        return LogManagePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_log_manage
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

    override fun initData() {
        intent.getStringExtra(IntentKey.titleName)?.let { setTitleName(it) }
        findViewById<TextView>(R.id.tvTitleBarRight).text = "周总结复制"
        val calendar = Calendar.getInstance()
        currentYear = calendar[Calendar.YEAR]
        currentMonth = calendar[Calendar.MONTH] + 1
        thisYear = currentYear
        thisMonth = currentMonth
        thisDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
        findViewById<TextView>(R.id.tvLogManageDate).text = CalendarUtil.getXMonthDateFormat("yyyy 年 MM 月")

        //月份
        val layoutManager = GridLayoutManagerIsCanScroll(mContext, 7)
        // With scrolling off, every row of the month is laid out; isExpandCalendar collapses the
        // height to a single row for week mode.
        layoutManager.setCanScroll(false)
        findViewById<RecyclerView>(R.id.rvLogManageCalendar).layoutManager = layoutManager
        adapterCalendar = LogByCalendarAdapter(mContext, listCalendar)
        findViewById<RecyclerView>(R.id.rvLogManageCalendar).adapter = adapterCalendar

        //空视图的添加工作日志
        findViewById<TextView>(R.id.tvLogManageEmptyAdd).paint.flags = Paint.UNDERLINE_TEXT_FLAG
        findViewById<TextView>(R.id.tvLogManageEmptyAdd).paint.isAntiAlias = true//抗锯齿

        //部门筛选
        logFilterDialog = LogFilterDialog(mContext)

        //获取部门信息
        presenter.getLogShowDepartment()
    }

    /**
     * Refetching on every resume makes logs saved in LogEditActivity appear. It is skipped in week
     * mode because getData ends in the single-day view.
     */
    override fun onResume() {
        super.onResume()
        if (!findViewById<CheckBox>(R.id.cbLogManageWeek).isChecked) {
            //获取工作日志
            getData()
        }
    }

    override fun initListener() {
        super.initListener()
        //新增日志
        findViewById<ImageView>(R.id.ivTitleBarRight).setOnClickListener {
            // Passes the existing log for selectedDate, or null when that day has none, together
            // with the date itself.
            val data = mapLogExist[selectedDate]
            val bundle = Bundle()
            bundle.putParcelable(IntentKey.dataModel, data)
            bundle.putString(IntentKey.selectedDate, selectedDate)
            startActivityCustom(LogEditActivity::class.java, bundle)
        }

        //筛选回调
        logFilterDialog.onCallBack = object : LogFilterDialog.OnCallBack {
            // If week mode was on, unchecking fires the checkbox listener, which expands the
            // calendar and shows the day, before getData runs with the new filter.
            override fun onConfirm(dId: String, uId: String) {
                departmentIds = dId
                userId = uId
                findViewById<CheckBox>(R.id.cbLogManageWeek).isChecked = false
                //获取工作日志
                getData()
            }
        }

        //筛选日志
        findViewById<TextView>(R.id.tvLogManageFilter).setOnClickListener {
            logFilterDialog.show(findViewById(R.id.viewTitleBarLine))
        }

        //选择月份
        findViewById<TextView>(R.id.tvLogManageDate).setOnClickListener { showMonthPicker() }

        //切换周总结
        findViewById<CheckBox>(R.id.cbLogManageWeek).setOnCheckedChangeListener { buttonView, isChecked ->
            findViewById<TextView>(R.id.tvTitleBarRight).visibility = if (isChecked) View.VISIBLE else View.GONE
            // Week mode collapses the grid to the selected row, and leaving it expands the grid
            // again.
            isExpandCalendar(!isChecked)
            if (isChecked) {//查看周总结
                showWeekLog()
            } else {
                //查看单日总结
                showSelectLog()
            }
        }

        //日历点击事件
        adapterCalendar.onCallBack = object : LogByCalendarAdapter.OnCallBack {
            override fun itemOnClick(position: Int, data: LogByCalendarModel) {
                isSelectToday = data.isToday
                selectedDate = data.date
                // In department mode mapLogExist is not filled, so each click refetches logs for
                // only the clicked date. In the other modes the whole month is already in the map.
                if (2 == filterState) { //部门筛选
                    getData()
                } else { //数据没有变化
                    showSelectLog()

                    //取消周总结
                    if (findViewById<CheckBox>(R.id.cbLogManageWeek).isChecked) {
                        // Unchecking triggers the checkbox listener, which expands the calendar
                        // and calls showSelectLog again.
                        findViewById<CheckBox>(R.id.cbLogManageWeek).isChecked = false
                    }
                }
            }
        }

        //没有数据时候的添加
        findViewById<TextView>(R.id.tvLogManageEmptyAdd).setOnClickListener {
            val bundle = Bundle()
            bundle.putString(IntentKey.selectedDate, selectedDate)
            startActivityCustom(LogEditActivity::class.java, bundle)
        }

        //周总结复制
        findViewById<TextView>(R.id.tvTitleBarRight).setOnClickListener {
            // Copies the text built by the last showWeekLog call that found logs.
            val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager

            cm.setPrimaryClip(ClipData.newPlainText("weekResult", weekResult.toString()))
            showToast("复制成功")
        }
    }

    private fun showWeekLog() {
        // The row of the selected cell is selectPosition / 7; for example, position 17 gives row
        // 2, whose dates are taken from cells 14 to 20 in order.
        val position = adapterCalendar.selectPosition / 7
        listWeekDate.clear()
        var i = 0
        for (model in listCalendar) {
            if (position * 7 <= i && i < position * 7 + 7) {
                listWeekDate.add(model.date)
            }
            i++
        }

        val logList: MutableList<LogModel> = ArrayList()
        for (key in listWeekDate) {
            // Days without a log are skipped, so the summary holds only the logged days of that
            // row.
            val model = mapLogExist[key] ?: continue
            logList.add(model)
        }
        if (logList.size > 0) {
            //显示周总结
            weekResult.setLength(0)
            for (model in logList) {
                // Each day's worklog text is followed by a newline in the clipboard text.
                weekResult.append(model.worklog).append("\n")
            }
            setLogInfo(logList)
            findViewById<TextView>(R.id.tvTitleBarRight).visibility = View.VISIBLE
            findViewById<RecyclerView>(R.id.rvLogManageLog).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llLogManageEmpty).visibility = View.GONE
        } else {
            //空视图
            findViewById<TextView>(R.id.tvTitleBarRight).visibility = View.GONE
            findViewById<RecyclerView>(R.id.rvLogManageLog).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llLogManageEmpty).visibility = View.VISIBLE
        }
    }

    /**
     * 显示选择的工作日志
     */
    private fun showSelectLog() {
        // Reads only mapLogExist; the edit/add icon switches depending on whether the day has a
        // log.
        val model = mapLogExist[selectedDate]
        if (model == null) {
            //空视图
            findViewById<RecyclerView>(R.id.rvLogManageLog).visibility = View.GONE
            findViewById<LinearLayout>(R.id.llLogManageEmpty).visibility = View.VISIBLE
            //新增日志
            findViewById<ImageView>(R.id.ivTitleBarRight).setImageResource(R.drawable.ic_log_manage_add)
        } else {
            findViewById<RecyclerView>(R.id.rvLogManageLog).visibility = View.VISIBLE
            findViewById<LinearLayout>(R.id.llLogManageEmpty).visibility = View.GONE
            setLogInfo(listOf(model))

            //修改日志
            findViewById<ImageView>(R.id.ivTitleBarRight).setImageResource(R.drawable.ic_log_manage_edit)
        }
    }

    /**
     * 设置日志信息
     */
    private fun setLogInfo(data: List<LogModel>) {
        // Clearing and refilling the same list lets the existing adapter see new rows after
        // notifyDataSetChanged.
        listLog.clear()
        listLog.addAll(data)
        // The layout manager and adapter are created on the first call only; later calls just
        // update filterState and refresh.
        if (null == adapterLog) {
            val linearLayoutManager = LinearLayoutManager(mContext)
            findViewById<RecyclerView>(R.id.rvLogManageLog).layoutManager = linearLayoutManager
            adapterLog = LogInfoAdapter(mContext, listLog)
            adapterLog!!.filterState = filterState
            findViewById<RecyclerView>(R.id.rvLogManageLog).adapter = adapterLog
        } else {
            adapterLog!!.filterState = filterState
            adapterLog!!.notifyDataSetChanged()
        }
    }

    /**
     * 获取数据
     */
    private fun getData() {
        //获取当前日历
        val listCalendar = presenter.getCalendarByDate(currentYear, currentMonth)
        // Runs only while the field list is still empty, on the first load. It selects today's
        // cell from the presenter, and later calls keep the adapter's existing selectPosition.
        if (this.listCalendar.isEmpty()) {
            selectedDate = listCalendar[presenter.getTodayPosition()].date
            adapterCalendar.selectPosition = presenter.getTodayPosition()
            adapterCalendar.notifyItemChanged(presenter.getTodayPosition())
        }
        this.listCalendar.clear()
        this.listCalendar.addAll(listCalendar)
        adapterCalendar.notifyDataSetChanged()

        // When both a person and departments are set, the person filter wins and filterState
        // becomes 1.
        if (userId.length > 0) { //人员筛选
            filterState = 1
            findViewById<ImageView>(R.id.ivTitleBarRight).visibility = View.GONE //新增
            findViewById<CheckBox>(R.id.cbLogManageWeek).visibility = View.VISIBLE
            //筛选已选择提示
            filterIsSelected(true)
        } else if (departmentIds.length > 0) { //部门筛选
            filterState = 2
            findViewById<ImageView>(R.id.ivTitleBarRight).visibility = View.GONE //新增
            // INVISIBLE keeps the checkbox's space but hides week mode, because department mode
            // has no month map to summarise.
            findViewById<CheckBox>(R.id.cbLogManageWeek).visibility = View.INVISIBLE
            //筛选已选择提示
            filterIsSelected(true)
        } else { //本人
            filterState = 0
            findViewById<ImageView>(R.id.ivTitleBarRight).visibility = View.VISIBLE //新增
            findViewById<CheckBox>(R.id.cbLogManageWeek).visibility = View.VISIBLE
            //筛选已选择提示
            filterIsSelected(false)
        }

        //日期集合
        val sbDate = StringBuffer()
        // Outside department mode every grid date is joined with a trailing comma, e.g.
        // "d1,d2,d3,"; in department mode only selectedDate is sent.
        if (2 != filterState) {
            for (model in listCalendar) {
                sbDate.append(model.date).append(",")
            }
        } else {
            sbDate.append(selectedDate)
        }

        //获取工作日志
        presenter.getLogInfo(sbDate.toString(), departmentIds, userId)
    }

    /**
     * 筛选已选择提示
     * @param isSelected
     */
    private fun filterIsSelected(isSelected: Boolean) {
        val drawable: Drawable
        if (isSelected) {
            drawable = resources.getDrawable(R.drawable.ic_log_manage_filter_selected)
            findViewById<TextView>(R.id.tvLogManageFilter).setTextColor(resources.getColor(R.color.color_theme_blue_purple))
        } else {
            drawable = resources.getDrawable(R.drawable.ic_log_manage_filter)
            findViewById<TextView>(R.id.tvLogManageFilter).setTextColor(resources.getColor(R.color.color_theme_text_black))
        }
        // setCompoundDrawables draws a drawable within its own bounds, so they must be set first
        // or the icon has no size.
        drawable.setBounds(0, 0, drawable.minimumWidth, drawable.minimumHeight)
        findViewById<TextView>(R.id.tvLogManageFilter).setCompoundDrawables(null, null, drawable, null)
    }

    override fun getLogInfoSucceed(list: MutableList<LogModel>) {
        // Set before the notify calls so the cells are redrawn for the current mode.
        adapterCalendar.filterState = filterState
        // Department results go straight to the list, and mapLogExist is left untouched.
        if (2 == filterState) { //部门筛选
            //添加日志
            findViewById<TextView>(R.id.tvLogManageEmptyAdd).visibility = View.GONE
            adapterCalendar.notifyDataSetChanged()
            if (list.isNotEmpty()) {
                setLogInfo(list)
                findViewById<RecyclerView>(R.id.rvLogManageLog).visibility = View.VISIBLE
                findViewById<LinearLayout>(R.id.llLogManageEmpty).visibility = View.GONE
            } else {
                findViewById<RecyclerView>(R.id.rvLogManageLog).visibility = View.GONE
                findViewById<LinearLayout>(R.id.llLogManageEmpty).visibility = View.VISIBLE
            }
        } else {
            when (filterState) {
                0 -> {//本人
                    //添加日志
                    findViewById<TextView>(R.id.tvLogManageEmptyAdd).visibility = View.VISIBLE
                }
                1 -> findViewById<TextView>(R.id.tvLogManageEmptyAdd).visibility = View.GONE
                else -> {}
            }
            // Rebuilt on each response and keyed by worklogTime; if two logs share a date, the
            // later one in the list wins.
            mapLogExist.clear()
            for (model in list) {
                mapLogExist[model.worklogTime] = model
            }
            adapterCalendar.notifyDataSetChanged()

            // After a month change the first-load branch of getData no longer runs, so the first
            // cell of the new month is selected here.
            if (isChangeMonth) {
                //默认选中第一个日期
                adapterCalendar.selectPosition = 0
                adapterCalendar.notifyItemChanged(0)
                // listCalendar here is the field that getData has already refilled with the new
                // month.
                isSelectToday = listCalendar[0].isToday
                selectedDate = listCalendar[0].date
                isChangeMonth = false
            }
            //显示选中的日期工作总结
            showSelectLog()
        }

        // The main layout is revealed only after a log response arrives.
        findViewById<LinearLayout>(R.id.llLogManageMain).visibility = View.VISIBLE
    }

    override fun getYesterdayLogSucceed(data: LogYesterDayModel) {}

    override fun submitLogInfoSucceed() {}
    override fun getLogShowDepartment(list: MutableList<LogDepartmentModel>?) {
        // Any department list reveals the filter button and hands the list to the dialog.
        if (!list.isNullOrEmpty()) {
            findViewById<TextView>(R.id.tvLogManageFilter).visibility = View.VISIBLE
            logFilterDialog.setData(list)
        } else {
            findViewById<TextView>(R.id.tvLogManageFilter).visibility = View.GONE
            val layoutParams = findViewById<TextView>(R.id.tvLogManageDate).layoutParams as ConstraintLayout.LayoutParams
            // -1 is ConstraintLayout's UNSET value, which removes the date label's end constraint
            // once the filter button is gone.
            layoutParams.endToEnd = -1
            findViewById<TextView>(R.id.tvLogManageDate).layoutParams = layoutParams
        }
    }

    private fun showMonthPicker() {
        if (monthPickerView == null) {
            val startDate = Calendar.getInstance()
            // Kotlin's indexed set calls Calendar.set(year, month, day), with a zero-based month;
            // the range ends at the current moment.
            startDate[2010, 1] = 1
            val endDate = Calendar.getInstance()
            monthPickerView = TimePickerBuilder(mContext) { date: Date, v: View? ->
                isChangeMonth = true
                val calendar = Calendar.getInstance()
                calendar.time = date
                // Stored 1-based like in initData, and getData then rebuilds the grid for the
                // picked month.
                currentYear = calendar[Calendar.YEAR]
                currentMonth = calendar[Calendar.MONTH] + 1
                findViewById<TextView>(R.id.tvLogManageDate).text = TimeUtils.getTime(date.time, "yyyy 年 MM 月")
                getData()
            }
                    .setSubmitColor(Color.parseColor("#6058fd"))
                    .setCancelColor(Color.parseColor("#858585"))
                    .setTitleBgColor(Color.WHITE)
                    .setType(booleanArrayOf(true, true, false, false, false, false))
                    .setDate(endDate)
                    .setRangDate(startDate, endDate)
                    .build()
        }
        // Shows the same picker on every call.
        monthPickerView!!.show()
    }

    /**
     * Collapsed mode is used by week view: the grid height is cut to 40dp, one row, and
     * scrollToPosition brings the selected cell's row into view.
     */
    private fun isExpandCalendar(isExpand: Boolean) {
        val calendarLayoutParams: LinearLayout.LayoutParams
        if (isExpand) {
            //完全展开
            calendarLayoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.WRAP_CONTENT)
            // The add/edit icon is toggled only in self mode; getData already hides it in the
            // filtered modes.
            if (filterState == 0) {
                findViewById<ImageView>(R.id.ivTitleBarRight).visibility = View.VISIBLE
            }
        } else {
            //折叠成一行
            calendarLayoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    DisplayUtils.dip2px(mContext, 40f))
            findViewById<RecyclerView>(R.id.rvLogManageCalendar).scrollToPosition(adapterCalendar.selectPosition)
            if (filterState == 0) {
                findViewById<ImageView>(R.id.ivTitleBarRight).visibility = View.GONE
            }
        }
        findViewById<RecyclerView>(R.id.rvLogManageCalendar).layoutParams = calendarLayoutParams
    }

    companion object {
        /**
         * Because it sits in the companion object, one map is shared by every instance and
         * outlives the Activity; LinkedHashMap keeps the server's order.
         */
        val mapLogExist: MutableMap<String, LogModel> by lazy {
            LinkedHashMap<String, LogModel>()
        }
    }

}
