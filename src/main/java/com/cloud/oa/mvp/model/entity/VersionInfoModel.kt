/*
 * Immutable version record where only versionNumber is an Int; forceUpdate, updateDate and the
 * rest stay strings.
 */
package com.cloud.oa.mvp.model.entity

data class VersionInfoModel(
    val id: String,
    val apkurl: String,
    val versionId: String,
    val versionNote: String,
    val versionNumber: Int,
    val forceUpdate: String,
    val appType: String,
    val sysType: String,
    val updateDate: String,
    val createDate: String
)
