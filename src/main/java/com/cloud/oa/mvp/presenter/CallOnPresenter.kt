/*
 * Drives the call-on screens: each method sends one apiServer request and passes it, with an
 * anonymous BaseObserver, to addDisposable. Successful responses are unwrapped before they reach
 * the view, and every failure message goes to showError. Only the list request lets the caller
 * turn the loading dialog off; the other methods use the default of showing it.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.base.BaseModel
import com.cloud.oa.mvp.model.base.ListModel
import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.entity.ClientProjectModel
import com.cloud.oa.mvp.model.entity.callon.CallOnInfoData
import com.cloud.oa.mvp.model.entity.callon.CallOnInfoListModel
import com.cloud.oa.mvp.model.entity.callon.CallOnListParam
import com.cloud.oa.mvp.model.entity.callon.CallOnSaveParam
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.CallOnView
import java.util.LinkedHashMap

class CallOnPresenter(view: CallOnView) : BasePresenter<CallOnView>(view) {
    /**
     * Loads the call-on list; map and param go to the request unchanged.
     */
    fun getCallOnList(
        map: LinkedHashMap<String, String>,
        param: CallOnListParam, isShowLoading: Boolean
    ) {
        // isShowLoading is passed as isShowDialog, so a caller can refresh or page the list
        // without a loading dialog.
        addDisposable(
            apiServer.getCallOnList(
                "获取拜访列表",
                map,
                param
            ),
            object : BaseObserver<Model<CallOnInfoListModel>>(
                baseView, isShowDialog = isShowLoading
            ) {
                override fun onSuccess(data: Model<CallOnInfoListModel>) {
                    baseView.getCallOnListSucceed(data)
                }

                // Login expiry (HTTP 401 or 402) never reaches here; BaseObserver routes it to
                // onTokenShiXiao.
                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }

    /**
     * Saving a new call-on and updating an existing one both report success through
     * saveCallOnInfoSucceed, so the callback alone does not tell the view which one finished.
     */
    fun saveCallOnInfo(callOnInfoModel: CallOnSaveParam) {
        addDisposable(
            apiServer.saveCallOnInfo(
                "新增拜访",
                callOnInfoModel
            ),
            object : BaseObserver<BaseModel>(
                baseView
            ) {
                override fun onSuccess(data: BaseModel) {
                    baseView.saveCallOnInfoSucceed()
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }

    fun updateCallOnInfo(data: CallOnInfoData) {
        addDisposable(
            apiServer.updateCallOnInfo(
                "拜访信息补录",
                data
            ),
            object : BaseObserver<BaseModel>(
                baseView
            ) {
                // The response body is ignored; success only means the server returned code 200
                // with success set.
                override fun onSuccess(data: BaseModel) {
                    baseView.saveCallOnInfoSucceed()
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }

    fun getProject(id: String) {
        addDisposable(
            apiServer.getProject(
                "关联项目",
                id
            ),
            object : BaseObserver<ListModel<ClientProjectModel>>(
                baseView
            ) {
                override fun onSuccess(data: ListModel<ClientProjectModel>) {
                    // Only the inner data of the list wrapper is passed on, not the wrapper's own
                    // fields.
                    baseView.getClientProjectSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }

    fun getCallOnDetails(id: String) {
        addDisposable(
            apiServer.getCallOnDetails(
                "获取拜访详情",
                id
            ),
            object : BaseObserver<Model<CallOnInfoData>>(
                baseView
            ) {
                override fun onSuccess(data: Model<CallOnInfoData>) {
                    // As with the project list, the view receives the unwrapped detail record.
                    baseView.getCallOnDetailsSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }
}
