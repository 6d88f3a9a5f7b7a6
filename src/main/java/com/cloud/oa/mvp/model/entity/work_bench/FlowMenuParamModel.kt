/*
 * Wraps one nested record of process-definition and task flags in a BaseModel subclass, exposed as
 * the flow property.
 */
package com.cloud.oa.mvp.model.entity.work_bench

import com.cloud.oa.mvp.model.base.BaseModel

/**
 * 流程菜单参数
 */
data class FlowMenuParamModel(
    val flow: FlowMenuParamData,
) : BaseModel() {

    /**
     * All twelve fields are non-null, and data class equality compares every one of them.
     */
    data class FlowMenuParamData(
        val durationTime: String,
        val finishTask: Boolean,
        val formReadOnly: Boolean,
        val formType: String,
        val formUrl: String,
        val isNextGatewaty: Boolean,
        val procDefId: String,
        val procDefKey: String,
        val procDefName: String,
        val startTask: Boolean,
        val status: String,
        val todoTask: Boolean
    )

}
