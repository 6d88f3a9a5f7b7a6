/*
 * Loads the menu for the given type: one apiServer request goes through addDisposable and a
 * BaseObserver, then the list taken from ListModel.data reaches getMenuSucceed, and failures go to
 * showError.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.base.ListModel
import com.cloud.oa.mvp.model.entity.MenuInfoModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.MenuView

class MenuPresenter(view: MenuView) : BasePresenter<MenuView>(view) {

    /**
     * 获取菜单
     */
    fun getMenuInfo(type: String) {
        addDisposable(apiServer.getMenuInfo(
            "获取菜单",
            type
        ), object : BaseObserver<ListModel<MenuInfoModel>>(baseView) {
            override fun onSuccess(data: ListModel<MenuInfoModel>) {
                baseView.getMenuSucceed(data.data);
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }
}
