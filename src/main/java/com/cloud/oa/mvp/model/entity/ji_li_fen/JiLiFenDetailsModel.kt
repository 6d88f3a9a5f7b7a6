package com.cloud.oa.mvp.model.entity.ji_li_fen

/**
 * 激励分列表详情model
 */
data class JiLiFenDetailsModel(
//        详情备注
    val remarks:String,
    val createDate: String,
    val incentiveLevel:String,
    val incentiveType:String,
) {
}
