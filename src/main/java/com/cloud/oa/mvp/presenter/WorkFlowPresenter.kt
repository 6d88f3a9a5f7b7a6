/*
 * Two methods request workflow menu data through the inherited apiServer and register each request
 * with addDisposable. Each success forwards only a nested part of the response to a WorkFlowView
 * callback, and each failure goes to showError.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.base.PageModel
import com.cloud.oa.mvp.model.entity.work_bench.FlowMenuInfo
import com.cloud.oa.mvp.model.entity.work_bench.FlowMenuParamModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.WorkFlowView

class WorkFlowPresenter(view: WorkFlowView): BasePresenter<WorkFlowView>(view) {

    /**
     * 获取流程菜单
     */
    fun getFlowMenuInfo(){
        val flowMenuInfo = apiServer.getFlowMenuInfo("获取流程菜单")
        addDisposable(flowMenuInfo,object :BaseObserver<PageModel<FlowMenuInfo>>(baseView){
            override fun onSuccess(data: PageModel<FlowMenuInfo>) {
                // The menu entries are taken from page.list, and the rest of the PageModel is
                // dropped.
                baseView.getFlowMenuInfoSucceed(data.page.list)
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

    /**
     * 获取流程菜单参数
     */
    fun getFlowMenuParamInfo(id: String){
        // The id is sent together with the fixed argument "start", and on success only the model's
        // flow field reaches the view.
        val flowMenuParamInfo = apiServer.getFlowMenuParamInfo("获取工作台流程菜单参数信息",id,"start")
        addDisposable(flowMenuParamInfo,object :BaseObserver<FlowMenuParamModel>(baseView){
            override fun onSuccess(data: FlowMenuParamModel) {
                baseView.getFlowMenuParamInfoSucceed(data.flow)
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

}
