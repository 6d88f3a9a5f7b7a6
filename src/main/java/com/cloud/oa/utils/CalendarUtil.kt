/*
 * Builds Monday-first month grids for a calendar view and formats dates relative to today.
 * getCalendarByYearMonth adds leading days from the previous month, then the month itself, then
 * trailing days from the next month up to 35 or 42 cells. When the current month is shown, it
 * records today's index in todayPosition. The private helpers rely on Calendar's lenient day 0,
 * which rolls back to the last day of the preceding month.
 */
package com.cloud.oa.utils

import com.cloud.oa.mvp.model.entity.CalendarModel
import java.text.SimpleDateFormat
import java.util.Calendar

object CalendarUtil {

    var todayPosition = 0
        private set

    fun getCalendarByYearMonth(year: Int, month: Int): List<CalendarModel> {
        val cYear = Calendar.getInstance().get(Calendar.YEAR)
        val cMonth = Calendar.getInstance().get(Calendar.MONTH) + 1
        val cDay = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

        val list = ArrayList<CalendarModel>()
        //这个月的第一天是周几
        val week = getWeekByDate(year, month)
        //这个月最后一天
        val endDay = getEndDayByDate(year, month)
        //上个月最后一天
        if(Calendar.SUNDAY != week){
            val lastEndDay = getEndDayByDate(year, month-1)
            // week is the weekday of the previous month's last day, so week-1 leading cells are
            // added. If that month ended on a Wednesday (4), begin = lastEndDay-2 and three days
            // fill Monday to Wednesday.
            val begin = lastEndDay - (week-2)
            for(d in begin..lastEndDay){
                val model = CalendarModel(d.toString(), false,
                    formatYMD(year, month - 1, d))
                list.add(model)
            }
        }
        //这个月
        for(d in 1..endDay){
            if(year == cYear && month == cMonth){
                if(d==cDay){
                    val model = CalendarModel(d.toString(), true,
                        formatYMD(year, month, d), true)
                    list.add(model)
                }else if(d>cDay){
                    val model = CalendarModel(d.toString(), true,
                        formatYMD(year, month, d), false, true)
                    list.add(model)
                }else{
                    val model = CalendarModel(d.toString(), true,
                        formatYMD(year, month, d))
                    list.add(model)
                }

            }else{
                val model = CalendarModel(d.toString(), true,
                    formatYMD(year, month, d))
                list.add(model)
            }
        }
        //下个月
        var isAfter = false
        if(year == cYear && month == cMonth){
            isAfter = true
        }
        // Pads to 35 cells (five weeks), or to 42 if the month already goes past 35; exactly 35
        // adds nothing. Example: 5 leading plus 31 days is 36, so 6 trailing days are added.
        if(list.size < 35){

            for(d in 1..(35-list.size)){
                val model = CalendarModel(d.toString(), false,
                    formatYMD(year, month + 1, d), false, isAfter)
                list.add(model)
            }

        }else if(list.size > 35){

            for(d in 1..(42-list.size)){
                val model = CalendarModel(d.toString(), false,
                    formatYMD(year, month + 1, d), false, isAfter)
                list.add(model)
            }
        }

        if(year == cYear && month == cMonth){
            //第一个今天的位置
            val todays = ArrayList<CalendarModel>()
            for (m in list){
                if(m.isToday){
                    todays.add(m)
                }
            }
            todayPosition = list.indexOf(todays[0])
        }

        return list
    }
    /**
     * 根据当前日期获得是星期几
     */
    private fun getWeekByDate(year: Int, month: Int): Int {
        val c = Calendar.getInstance()
        // Month index month-1 with day 0 resolves to the last day of the month before the
        // requested one.
        c.set(year, month - 1, 0)
        return c.get(Calendar.DAY_OF_WEEK)
    }
    /**
     * 根据年 月 获取对应的月份 天数
     */
    private fun getEndDayByDate(year: Int, month: Int): Int {
        val c = Calendar.getInstance()
        c.set(year, month, 0)
        return c.get(Calendar.DAY_OF_MONTH)
    }

    private fun formatYMD(y: Int, m: Int, d: Int): String {
        // Wraps the out-of-range months passed in from the grid: m=0 becomes December of y-1 and
        // m=13 becomes January of y+1.
        val yy = if(m<1) y-1 else if(m>12) y+1 else y
        val mm = if(m<1) 12 else if(m>12) 1 else m
        val month = if(mm<10) "0" + mm else mm.toString()
        val day = if(d<10) "0" + d else d.toString()
        return "$yy-$month-$day"
    }

    /**
     * @param format 时间格式
     * @param month 相对当前偏移的月数
     * @param dayIsOne 为true时日期设为当月1号
     * */
    fun getXMonthDateFormat(format: String, month: Int = 0, dayIsOne: Boolean = true):String{

        val calendar = Calendar.getInstance()
        calendar.add(Calendar.MONTH, month)
        if(dayIsOne)
            calendar.set(Calendar.DAY_OF_MONTH, 1)
        val simpleDateFormat = SimpleDateFormat(format)
        return simpleDateFormat.format( calendar.time)
    }

    fun getWeekDate(week: Int, dateFormat: String): String {
        val calendar = Calendar.getInstance()
        // Moves to Monday of the current week as the default locale defines it, keeping the time
        // of day.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        for (i in 0..6) {
            if (week-1 == i) {
                // week 1 gives Monday and 7 gives Sunday by adding whole 24-hour days; any other
                // week falls through to the empty string.
                return TimeUtils.getTime(calendar.timeInMillis + 24 * 60 * 60 * 1000 * i, dateFormat)
            }
        }
        return ""
    }

}
