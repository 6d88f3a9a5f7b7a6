package com.cloud.oa.mvp.model.entity.ji_li_fen

/**
 * 激励分列表
 */
data class JiLiFenListModel(
//    年份奖励
    val fjcount:Int,
//    年份处罚
    val ftcount:Int,
//    年份总数
    val fycount:Int,
    val im_id: String,
    //    用户id
    val user_id: String?,
    //    用户名
    val name: String,
    //    头像
    val photo: String,
//    总分
    val total:Int,
//    总奖励
    val zjcount:Int,
//    总惩罚
    val ztcount:Int,
//    奖励总数
    val zycount:Int,
    var detailsList:List<JiLiFenDetailsModel>?
    ) {
}
