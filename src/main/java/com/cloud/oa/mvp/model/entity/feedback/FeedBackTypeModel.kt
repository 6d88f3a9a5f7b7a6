package com.cloud.oa.mvp.model.entity.feedback

/**
 * 反馈类型
 */
data class FeedBackTypeModel(
    val id: String,
    val name: String
)
