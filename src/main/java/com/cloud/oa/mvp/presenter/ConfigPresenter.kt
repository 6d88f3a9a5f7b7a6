/*
 * Fetches the system configuration and passes its inner data to the view.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.entity.SystemConfigInfoModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.ConfigView

class ConfigPresenter(view: ConfigView) : BasePresenter<ConfigView>(view) {

    fun getConfig() {
        // isShowDialog is false, so no loading dialog is shown or hidden around this request;
        // failures still reach showError, except login expiry.
        addDisposable(
            apiServer.getConfig(
                "获取配置"
            ),
            object : BaseObserver<Model<SystemConfigInfoModel>>(
                baseView, isShowDialog = false
            ) {
                override fun onSuccess(data: Model<SystemConfigInfoModel>) {
                    baseView.getConfigSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }
}
