/*
 * Saves and loads comments on a sales-management visit or project-maintenance plan for an
 * EvaluateView. Each method sends one apiServer request and reports back through a BaseObserver:
 * success goes to the view's matching callback and failure to showError.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.base.BaseModel
import com.cloud.oa.mvp.model.base.ListModel
import com.cloud.oa.mvp.model.entity.EvaluateModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.EvaluateView
import java.util.LinkedHashMap

class EvaluatePresenter(view: EvaluateView):BasePresenter<EvaluateView>(view)  {


    /**
     * 新增 销管（拜访/项目维护） 评论
     */
    fun saveEvaluate(id:String,content:String){
        // The plan id and the comment text travel as the planId and detail fields of the request
        // map.
        val map = LinkedHashMap<String, String>().apply {
            this["planId"] = id
            this["detail"] = content
        }
        addDisposable(apiServer.saveEvaluate("新增 销管（拜访/项目维护） 评论", map),
            object : BaseObserver<BaseModel>(baseView) {
                override fun onSuccess(data: BaseModel) {
                    baseView.saveEvaluateSucceed()
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }
            })
    }

    /**
     * 查询 销管（拜访/项目维护） 评论
     */
    fun getEvaluate(id:String){
        // The id is passed to the server directly, not wrapped in a map as it is when saving.
        addDisposable(apiServer.getEvaluate("查询 销管（拜访/项目维护） 评论", id),
            object : BaseObserver<ListModel<EvaluateModel>>(baseView) {
                override fun onSuccess(data: ListModel<EvaluateModel>) {
                    baseView.getEvaluateSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }
            })
    }

}
