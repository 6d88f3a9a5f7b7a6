package com.cloud.oa.mvp.model.entity

//日历日志
class LogByCalendarModel(
    val dayNumText: String,     //日期
    val isTheSameMonth: Boolean,   //是不是这个月的日志
    val date: String,       //yyyy-MM-dd 格式
    val isToday: Boolean = false,   //是不是今天
    val isFuture: Boolean = false  //是不是未来日期
)
