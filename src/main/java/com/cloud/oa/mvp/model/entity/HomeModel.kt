package com.cloud.oa.mvp.model.entity

/**
 * 首页菜单项
 */
data class HomeModel(
    val name: String,
    val imgUrl: String
)
