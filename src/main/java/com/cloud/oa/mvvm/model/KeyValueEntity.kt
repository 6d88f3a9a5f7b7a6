package com.cloud.oa.mvvm.model

/**
 * 键值对：key 为显示的标题，value 为内容
 */
data class KeyValueEntity(
    val key: String,
    val value: String
)
