package com.cloud.oa.mvp.model.entity

/**
 * 设置菜单项（SettingMenuAdapter 显示 name）
 */
data class SettingMenuBean(
    val name: String
)
