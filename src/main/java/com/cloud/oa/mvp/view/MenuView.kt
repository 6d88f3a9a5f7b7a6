/*
 * A view contract extending BaseView with one callback that takes a MenuInfoModel list.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.entity.MenuInfoModel

interface MenuView : BaseView{
    fun getMenuSucceed(list: MutableList<MenuInfoModel>)
}
