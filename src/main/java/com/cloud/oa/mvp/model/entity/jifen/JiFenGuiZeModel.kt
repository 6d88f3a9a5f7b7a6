package com.cloud.oa.mvp.model.entity.jifen

/**
 * 积分规则
 */
data class JiFenGuiZeModel(
    //    积分规则
    val integralRule: String,
) {
}
