/*
 * Holds a named group of menu entries in list order.
 */
package com.cloud.oa.mvvm.model

data class MenuGroupEntity(
    val groupName: String,
    val listMenu: List<MenuInfoEntity>
)
