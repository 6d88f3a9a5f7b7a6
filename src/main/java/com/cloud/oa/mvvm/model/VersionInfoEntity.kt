package com.cloud.oa.mvvm.model

/**
 *  desc : android软件版本更新
 */

data class VersionInfoEntity(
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
