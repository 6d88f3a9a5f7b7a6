/*
 * Immutable data class holding fourteen values, all strings except nowDate (Long) and punchInTimes
 * (Int), with generated equals, hashCode, copy and toString.
 */
package com.cloud.oa.mvp.model.entity

data class DaKaConfigModel(
    val address: String,
    val addressRange: String,
    val empId: String,
    val empName: String,
    val latitude: String,
    val longitude: String,
    val signSetId: String,
    val nowDate: Long,
    val morning: String,
    val punchInTimes: Int,
    val morningIn: String,
    val morningOut: String,
    val afternoonIn: String,
    val afternoonOut: String
)
