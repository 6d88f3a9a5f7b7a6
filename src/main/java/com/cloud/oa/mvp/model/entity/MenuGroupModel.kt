/*
 * Groups a list of MenuInfoModel entries under one group name.
 */
package com.cloud.oa.mvp.model.entity

data class MenuGroupModel(
    val groupName: String,
    val listMenu: List<MenuInfoModel>
)
