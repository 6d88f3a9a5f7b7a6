package com.cloud.oa.mvp.model.entity.ji_li_fen

/**
 * 选择类型激励分选项弹窗
 */
data class JiLiFenTypeModel(
    val id:String,
    val postType:String
) {
}
