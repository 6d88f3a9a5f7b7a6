/*
 * Formats epoch milliseconds with a pattern and maps a timestamp to a weekday name, both in the
 * device's default time zone. getTime builds a new SimpleDateFormat on every call, so it has no
 * shared formatter between threads.
 */
package com.cloud.oa.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 时间格式化
 */
object TimeUtils {

    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one: Sunday is 1, so it maps to index 0, and Saturday
     * is 7, so it maps to index 6.
     */
    private val weeks = arrayOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")

    /**
     * 毫秒时间按 pattern 格式化
     */
    fun getTime(time: Long, pattern: String): String = SimpleDateFormat(pattern, Locale.CHINA).format(Date(time))

    /**
     * 毫秒时间对应的星期，如“星期一”
     */
    fun getWeek(time: Long): String {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = time
        return weeks[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }
}
