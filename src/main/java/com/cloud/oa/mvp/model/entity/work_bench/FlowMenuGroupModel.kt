package com.cloud.oa.mvp.model.entity.work_bench

/**
 * 类型分类
 */
data class FlowMenuGroupModel(
    val groupName: String,
    val listMenu: List<FlowMenuInfo>
)
