/*
 * Loads, shows and saves client records, pairing each request with a BaseObserver that forwards
 * the result or the error message to the view. The list call picks between two endpoints according
 * to where the page was opened from.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.base.BaseModel
import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.entity.ClientInfoDetailsModel
import com.cloud.oa.mvp.model.entity.ClientInfoListModel
import com.cloud.oa.mvp.model.entity.ClientInfoModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.ClientView
import java.util.LinkedHashMap

class ClientPresenter(view: ClientView) : BasePresenter<ClientView>(view) {
    /**
     * isShowLoading feeds isShowDialog, so list reloads can run without the loading dialog.
     */
    fun getClientList(
        map: LinkedHashMap<String, String>,
        isShowLoading: Boolean, pageSourceType: Int
    ) {
        // A pageSourceType of 1 or 2 uses the general client list; any other value, such as 3,
        // uses the project-maintenance list, but both feed the same observer and callback.
        addDisposable(
            if (pageSourceType == 1 || pageSourceType == 2) {
                apiServer.getClientList(
                    "获取客户列表",
                    map
                )
            } else {
                apiServer.getClientListByProject(
                    "获取客户列表-项目维护",
                    map
                )
            },
            object : BaseObserver<Model<ClientInfoListModel>>(
                baseView, isShowDialog = isShowLoading
            ) {
                override fun onSuccess(data: Model<ClientInfoListModel>) {
                    baseView.getClientListSucceed(data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }

    fun getClientDetails(id: String) {
        addDisposable(
            apiServer.getClientDetails(
                "获取客户详情",
                id
            ),
            object : BaseObserver<ClientInfoDetailsModel>(
                baseView
            ) {
                // Unlike the list call, the whole details model is handed over, not an inner data
                // field.
                override fun onSuccess(data: ClientInfoDetailsModel) {
                    baseView.getClientDetailsSucceed(data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }

    fun saveClient(clientInfo: ClientInfoModel) {
        addDisposable(
            apiServer.saveClient(
                "添加客户",
                clientInfo
            ),
            object : BaseObserver<BaseModel>(
                baseView
            ) {
                // The content of the saved response is not used; only the success signal reaches
                // the view.
                override fun onSuccess(data: BaseModel) {
                    baseView.editClientListSucceed()
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }
}
