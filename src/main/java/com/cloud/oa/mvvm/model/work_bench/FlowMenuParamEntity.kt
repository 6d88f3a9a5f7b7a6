/*
 * Wraps the details of one flow as the payload of a BaseEntity subclass, with a nested class
 * holding the flow's fields.
 */
package com.cloud.oa.mvvm.model.work_bench

import com.cloud.oa.mvvm._base.BaseEntity

data class FlowMenuParamEntity(
    val flow: FlowMenuParamData
) : BaseEntity() {
    /**
     * Kotlin constructor calls must supply every field, since none has a default or a nullable
     * type.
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
