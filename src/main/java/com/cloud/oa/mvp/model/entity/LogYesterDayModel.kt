package com.cloud.oa.mvp.model.entity

//昨日日志
data class LogYesterDayModel(
        val worklog: String?
)
