package com.cloud.oa.mvvm.model.user

/**
 * 人事档案：入职日期 yyyy-MM-dd
 */
data class PersonalRecord(
    val entryDate: String?
)
