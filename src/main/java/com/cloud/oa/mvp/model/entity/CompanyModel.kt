package com.cloud.oa.mvp.model.entity

/**
 * 单位：登录前选择，url 是该单位的服务器主地址
 */
data class CompanyModel(
    val name: String,
    val url: String
)
