/*
 * Supplies the log screen: four methods each send one apiServer request through addDisposable and
 * a BaseObserver, then pass the result to a LogManageView callback or the message to showError.
 * getCalendarByDate builds a Monday-first month grid of 35 or 42 cells, padded with days from the
 * neighbouring months, using the three private date helpers. For the current month it also stores
 * the index of today's cell, which getTodayPosition returns, so getTodayPosition must be called
 * after that grid is built.
 */
package com.cloud.oa.mvp.presenter

import android.view.View
import com.cloud.oa.mvp.model.base.BaseModel
import com.cloud.oa.mvp.model.base.ListModel
import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.entity.LogByCalendarModel
import com.cloud.oa.mvp.model.entity.LogModel
import com.cloud.oa.mvp.model.entity.LogYesterDayModel
import com.cloud.oa.mvp.model.entity.log.LogDepartmentModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.LogManageView
import java.util.Calendar

/**
 * 日志管理
 */
class LogManagePresenter(view: LogManageView) : BasePresenter<LogManageView>(view) {

    /**
     * Stays 0 until a current-month grid is built, and keeps its old value while other months are
     * shown.
     */
    private var todayPosition = 0

    /**
     * 获取日志信息
     */
    fun getLogInfo(dates: String, departmentIds: String, userId: String) {
        // getLogInfoSucceed receives the list taken out of the response, not the ListModel
        // wrapper.
        addDisposable(apiServer.getLogInfo(
            "获取日志信息",
            dates,
            departmentIds,
            userId
        ), object : BaseObserver<ListModel<LogModel>>(baseView) {
            override fun onSuccess(data: ListModel<LogModel>) {
                baseView.getLogInfoSucceed(data.data)
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

    /**
     * 保存日志
     */
    fun saveLog(map: LinkedHashMap<String, String>, viewSubmit: View) {
        // Only this request also hands the submit View to BaseObserver, and success passes no data
        // to the view.
        addDisposable(apiServer.saveLog(
            "保存日志信息",
            map
        ), object : BaseObserver<BaseModel>(baseView,viewSubmit) {
            override fun onSuccess(data: BaseModel) {
                baseView.submitLogInfoSucceed()
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

    /**
     * 获取昨天的日志
     */
    fun getYesterdayLog(worklogTime: String) {
        addDisposable(apiServer.getYesterdayLog(
            "获取昨天的日志", worklogTime
        ), object : BaseObserver<Model<LogYesterDayModel>>(baseView) {
            override fun onSuccess(data: Model<LogYesterDayModel>) {
                baseView.getYesterdayLogSucceed(data.data)
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

    fun getLogShowDepartment() {
        addDisposable(apiServer.getLogShowDepartment(
            "获取可查看的部门"
        ), object : BaseObserver<ListModel<LogDepartmentModel>>(baseView) {
            override fun onSuccess(data: ListModel<LogDepartmentModel>) {
                baseView.getLogShowDepartment(data.data)
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

    /**
     * 日历，获取日期
     */
    fun getCalendarByDate(year: Int, month: Int): List<LogByCalendarModel> {

        // Cells are appended in display order: previous-month days, then every day of the
        // requested month, then next-month days.
        val data: MutableList<LogByCalendarModel> = mutableListOf()
        val currentYear = Calendar.getInstance()[Calendar.YEAR]
        val currentMonth = Calendar.getInstance()[Calendar.MONTH] + 1
        val currentDay = Calendar.getInstance()[Calendar.DAY_OF_MONTH]

        // getWeekByDate gives the weekday of the day before the 1st, so week - 1 previous-month
        // cells fill out a Monday-first row (SUNDAY is 1, SATURDAY is 7).
        val week = getWeekByDate(year, month)
        val endDay = getEndDayByDate(year, month)

        if (week != Calendar.SUNDAY) {//获取上个月
            val lastMonth = month - 1
            val lastEndDay = getEndDayByDate(year, lastMonth)
            // 一月的上个月是上一年的十二月
            val lastYearOfMonth = if (lastMonth < 1) year - 1 else year
            val lastMonthOfYear = if (lastMonth < 1) 12 else lastMonth
            // For example, week 4 with a 30-day previous month gives days 28, 29 and 30, which
            // fill Monday to Wednesday.
            for (i in lastEndDay - (week - 2)..lastEndDay) {
                //上月
                val m = LogByCalendarModel(
                    i.toString() + "",
                    false,
                    formatYMD(lastYearOfMonth, lastMonthOfYear, i)
                )
                data.add(m)

            }
        }

        //本月
        for (i in 1..endDay) {
            // Only the current month splits its days into past, today and future, and every other
            // month uses the plain form.
            if (year == currentYear && month == currentMonth) {
                if (i == currentDay) {//本月今天
                    data.add(
                        LogByCalendarModel(
                            i.toString() + "",
                            true,
                            formatYMD(year, month, i),
                            true
                        )
                    )
                } else if (i > currentDay) {//本月超过今天的
                    data.add(
                        LogByCalendarModel(
                            i.toString() + "",
                            true,
                            formatYMD(year, month, i),
                            false,
                            true
                        )
                    )
                } else {//本月今天之前的
                    data.add(
                        LogByCalendarModel(
                            i.toString() + "",
                            true,
                            formatYMD(year, month, i)
                        )
                    )
                }
            } else {//非本月
                data.add(
                    LogByCalendarModel(
                        i.toString() + "",
                        true,
                        formatYMD(year, month, i)
                    )
                )
            }
        }

        // This flag is passed to the next-month cells, so in the current month they get the same
        // trailing flags as the days after today.
        val isCurrent =  (year == currentYear && month == currentMonth)
        // 十二月的下个月是下一年的一月
        val nextYearOfMonth = if (month == 12) year + 1 else year
        val nextMonthOfYear = if (month == 12) 1 else month + 1
        // Pads the grid to 35 cells (5 rows), or to 42 cells (6 rows) once it is past 35, and
        // exactly 35 adds none. For example, 4 leading cells plus 30 days is 34, so 1 cell is
        // added, and 6 plus 31 is 37, so 5 are added.
        if (data.size < 35) {//5行
            for (i in 1..35 - data.size) {//下个月
                data.add(
                    LogByCalendarModel(
                        i.toString() + "",
                        false,
                        formatYMD(nextYearOfMonth, nextMonthOfYear, i),
                        false,
                        isCurrent
                    )
                )
            }
        } else if (data.size > 35) {//6行
            for (i in 1..42 - data.size) {//下个月
                data.add(
                    LogByCalendarModel(
                        i.toString() + "",
                        false,
                        formatYMD(nextYearOfMonth, nextMonthOfYear, i),
                        false,
                        isCurrent
                    )
                )
            }
        }

        if (year == currentYear && month == currentMonth) {
            val todays = data.filter {
                it.isToday
            }
            // Expects the today cell built above to be the one with isToday set, and todays[0]
            // throws if no cell matches.
            todayPosition = data.indexOf(todays[0])
        }

        return data
    }

    /**
     * 获取月份的第一天 是周几
     * @param year 年
     * @param month 月
     * @return 周几
     */
    private fun getWeekByDate(year: Int, month: Int): Int {
        val cal = Calendar.getInstance()
        // The lenient Calendar rolls day 0 back to the previous month's last day, and that day's
        // weekday is what gets returned.
        cal[year, month - 1] = 0
        return cal[Calendar.DAY_OF_WEEK]
    }

    /**
     * 获取月份的最后一天
     * @param year 年
     * @param month 月
     * @return 月份的最后一天
     */
    private fun getEndDayByDate(year: Int, month: Int): Int {
        val cal = Calendar.getInstance()
        // month stays one-based here, so it selects the next zero-based month, and day 0 rolls
        // back to the last day of the requested month. Month 0 therefore yields 31, from the
        // previous December.
        cal[year, month] = 0
        return cal[Calendar.DAY_OF_MONTH]
    }

    /**
     * 格式 year-month-day
     * @param year 年
     * @param month 月
     * @param day 日
     */
    private fun formatYMD(year: Int, month: Int, day: Int): String {

        // Only the month and day are zero-padded, so (y, 3, 5) gives y-03-05.
        val m = if (month < 10) "0$month" else month.toString()
        val d = if (day < 10) "0$day" else day.toString()

        return "$year-$m-$d"
    }

    /**
     * 获取默认日志位置
     */
    fun getTodayPosition(): Int {
        return todayPosition
    }
}
