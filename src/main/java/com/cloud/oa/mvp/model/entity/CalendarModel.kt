package com.cloud.oa.mvp.model.entity

/**
 * @param dayNumText 显示的日期文本 如: "1" or "初二"
 * @param isTheSameMonth 是否是同一个月的
 * @param date yyyy-MM-dd
 * @param isToday 是否是今天
 * @param isFuture 是否是未来
 */
class CalendarModel(val dayNumText: String, val isTheSameMonth: Boolean, val date: String, val isToday: Boolean = false, val isFuture: Boolean = false)
