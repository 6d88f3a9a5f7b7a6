package com.cloud.oa.mvp.model.entity

/**
 * 键值对：key 为 id，value 为显示的名称
 */
data class KeyValueModel(
    val key: String,
    val value: String
)
