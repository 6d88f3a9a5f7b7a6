package com.cloud.oa.mvp.model.entity.work_bench

/**
 * 流程菜单
 */
data class FlowMenuInfo(
    val category: String,
    val deploymentId: String,
    val deploymentTime: Long,
    val diagramResourceName: String,
    val id: String,
    val key: String,
    val name: String,
    val additionName: String,
    val additionIcon: String,
    val resourceName: String,
    val suspended: Boolean,
    val url: String?,
    val version: String,
)
