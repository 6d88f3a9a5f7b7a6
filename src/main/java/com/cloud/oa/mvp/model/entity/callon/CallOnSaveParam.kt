package com.cloud.oa.mvp.model.entity.callon

/**
 * Times are plain Strings; nothing checks their format or that start precedes end.
 */
data class CallOnSaveParam(
    val customerNumber:String,//客户
    val customerContantNumber: String,//客户联系人
    val proDbid: String,//工程
    val visitType: String,//拜访类型
    val startTime: String,//执行开始时间
    val endTime: String,//执行结束时间
    val visitSituactionContent: String,//拜访情况
    val remindTime: String,//提醒时间
    val status: String //拜访状态
)
