/*
 * A view contract extending BaseView for a FlowMenuInfo list and the nested FlowMenuParamData.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.entity.work_bench.FlowMenuInfo
import com.cloud.oa.mvp.model.entity.work_bench.FlowMenuParamModel

interface WorkFlowView : BaseView {
    fun getFlowMenuInfoSucceed(list: MutableList<FlowMenuInfo>)
    fun getFlowMenuParamInfoSucceed(data: FlowMenuParamModel.FlowMenuParamData)
}
