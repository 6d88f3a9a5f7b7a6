package com.cloud.oa.mvp.model.entity.project

/**
 * 项目维护详情（没有调用方读取 id 以外的字段）
 */
data class ProjectInfoData(
    val id: String
)
