/*
 * Loads two kinds of workbench flow data: the menu list into flowMenuData, and the parameters of
 * one menu id into flowMenuParam.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.mvvm._base.PageListCountEntity
import com.cloud.oa.mvvm.model.work_bench.FlowMenuEntity
import com.cloud.oa.mvvm.model.work_bench.FlowMenuParamEntity

class WorkFlowViewModel : BaseViewModel() {
    /**
     * The backing LiveData is created lazily and only exposed through read-only getters, so only
     * this class sets values.
     */
    private val _flowMenuData by lazy { MutableLiveData<PageListCountEntity<FlowMenuEntity>>() }
    val flowMenuData: LiveData<PageListCountEntity<FlowMenuEntity>> get() = _flowMenuData

    private val _flowMenuParam by lazy { MutableLiveData<FlowMenuParamEntity>() }
    val flowMenuParam : LiveData<FlowMenuParamEntity> get() = _flowMenuParam

    fun getFlowMenuInfo() {
        request("工作台-流程菜单", _flowMenuData) { apiServer.getFlowMenuInfoNew("工作台-流程菜单") }
    }

    fun getFlowMenuParamInfo(id: String) {
        request("流程菜单-参数", _flowMenuParam) {
            // The third argument is always the literal start; callers only supply the id.
            apiServer.getFlowMenuParamInfoNew("流程菜单-参数", id , "start")
        }
    }
}
