/*
 * Wraps a ranking response: the list of ranking rows plus a UserInfo, and extends BaseModel.
 */
package com.cloud.oa.mvp.model.entity.jifen

import com.cloud.oa.mvp.model.base.BaseModel

data class JiFenPaiHangModel(
//    接口数据
    val data: List<JiFenPaiHangData>,

//    用户数据
        val userInfo: UserInfo,
) : BaseModel() {

}
