/*
 * Holds one immutable set of non-null values, with latitude, longitude and addressRange kept as
 * strings and nowDate as a Long.
 */
package com.cloud.oa.mvvm.model.daka

data class DaKaConfigEntity(
    val address: String,
    val addressRange: String,
    val afternoon: String,
    val empId: String,
    val empName: String,
    val latitude: String,
    val longitude: String,
    val signSetId: String,
    val nowDate: Long,
    val morning: String
)
