/*
 * Drives the exam features: paging through a list, fetching details by id, submitting a
 * DaTiResultParam and fetching a result by id. Each method hands a labelled apiServer request to
 * addDisposable with an anonymous BaseObserver. That observer forwards success to a KaoShiView
 * callback and any error message to showError. The list and submit calls pass an extra argument to
 * BaseObserver, a dialog flag or the View that triggered the request, while the other two use the
 * view-only constructor.
 */
package com.cloud.oa.mvp.presenter

import android.view.View
import com.cloud.oa.mvp.model.base.BaseModel
import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.base.PageDataModel
import com.cloud.oa.mvp.model.entity.kaoshi.DaTiResultParam
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiDetailModel
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiListModel
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiTiInfoModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.KaoShiView

/**
 * - 考试相关
 */
class KaoShiPresenter(view: KaoShiView) : BasePresenter<KaoShiView>(view) {

    /**
     * 分页获取考试列表
     */
    fun getKaoShiList(map: Map<String, String>, isShowDialog : Boolean) {
        // The caller builds the paging keys in map and they are forwarded untouched, while
        // isShowDialog goes to BaseObserver so each call picks its own setting.
        addDisposable(apiServer.getKaoShiList("获取考试列表", map),
            object : BaseObserver<PageDataModel<KaoShiListModel>>(baseView, isShowDialog) {
                override fun onSuccess(data: PageDataModel<KaoShiListModel>) {
                    // The whole PageDataModel is passed on rather than one field, so the view
                    // receives the paging wrapper itself.
                    baseView.getKaoShiListSucceed(data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }
            })
    }

    /**
     * 获取考试的答题信息
     */
    fun getKaoShiTiInfo(id: String) {
        addDisposable(apiServer.getKaoShiTiInfo("获取考试题", id),
            object : BaseObserver<Model<KaoShiTiInfoModel>>(baseView) {
                override fun onSuccess(data: Model<KaoShiTiInfoModel>) {
                    baseView.getKaoShiTiInfoSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }
            })
    }

    /**
     * 保存考试结果
     */
    fun saveDaTiResult(daTiResultParam: DaTiResultParam, requestView: View) {
        // The answer object is sent as given, and requestView is handed to BaseObserver together
        // with baseView.
        addDisposable(apiServer.submitDaTiResult("提交答题结果", daTiResultParam),
            object : BaseObserver<BaseModel>(baseView, requestView) {
                override fun onSuccess(data: BaseModel) {
                    // Nothing from the BaseModel reply is read, so success is reported with no
                    // argument.
                    baseView.saveDaTiResultSucceed()
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }
            })
    }

    /**
     * 获取考试结果
     */
    fun getKaoShiResult(id:String) {
        addDisposable(apiServer.getKaoShiResult("获取考试结果", id),
            object : BaseObserver<Model<KaoShiDetailModel>>(baseView) {
                override fun onSuccess(data: Model<KaoShiDetailModel>) {
                    // The result comes back as KaoShiDetailModel and is delivered through
                    // getKaoShiDetailSucceed.
                    baseView.getKaoShiDetailSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }
            })
    }
}
