package com.cloud.oa.mvp.model.entity

/**
 * 签到设置
 */
data class SignSet(
    val id: String,
    val setName: String
)
