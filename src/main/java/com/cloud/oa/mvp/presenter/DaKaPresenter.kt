/*
 * Turns the view's clock-in requests into API calls and hands each result back to the DaKaView the
 * presenter was built with. Each method pairs one apiServer call, labelled with a descriptive
 * string, with a BaseObserver built on the view, and registers both through addDisposable. On
 * success the observer unwraps the response and calls the matching view callback. On failure it
 * passes the message to showError. The four calls share no state and need no fixed order.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.base.BaseModel
import com.cloud.oa.mvp.model.base.ListModel
import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.entity.DaKaConfigModel
import com.cloud.oa.mvp.model.entity.DaKaFindLeaveDataModel
import com.cloud.oa.mvp.model.entity.DaKaInfoModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.DaKaView
import java.util.LinkedHashMap

class DaKaPresenter(view: DaKaView) : BasePresenter<DaKaView>(view) {

    /**
     * 获取打卡配置信息
     */
    fun getDaKaConfigInfo() {
        addDisposable(apiServer.getDaKaConfigInfo("获取打卡配置信息"), object :
            BaseObserver<Model<DaKaConfigModel>>(baseView) {
            // Only the data field of the Model wrapper, the config itself, reaches the view.
            override fun onSuccess(data: Model<DaKaConfigModel>) {
                baseView.getDaKaConfigInfoSucceed(data.data)
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

    /**
     * 查询个人请假信息
     */
    fun getFindLeaveDataInfo() {
        addDisposable(apiServer.getFindLeaveDataInfo("查询个人请假信息"), object :
            BaseObserver<ListModel<DaKaFindLeaveDataModel>>(baseView) {
            // The list inside the ListModel goes to the view through getQingJiaConfigInfoSucceed.
            override fun onSuccess(data: ListModel<DaKaFindLeaveDataModel>) {
                baseView.getQingJiaConfigInfoSucceed(data.data)
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

    /**
     * 保存打卡信息
     */
    fun saveDaKaInfo(map: LinkedHashMap<String, String>) {
        // The caller's map is sent as given, so the caller sets its keys and their order.
        addDisposable(apiServer.saveDaKaInfo("保存打卡信息", map), object :
            BaseObserver<BaseModel>(baseView) {
            // The response body is not read; the view only learns that the save succeeded.
            override fun onSuccess(data: BaseModel) {
                baseView.saveDaKaInfoSucceed()
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

    /**
     * 获取打卡信息
     */
    fun getDaKaInfo() {
        addDisposable(apiServer.getDaKaInfo("获取打卡信息"), object :
            BaseObserver<Model<DaKaInfoModel>>(baseView) {
            override fun onSuccess(data: Model<DaKaInfoModel>) {
                baseView.getDaKaInfoSucceed(data.data)
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }
}
