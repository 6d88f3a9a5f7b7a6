package com.cloud.oa.mvvm.model.project

/**
 * 项目维护人/其他人员
 */
data class ProjectWeiHuRenEntity(
    val id: String,
    val name: String
)
