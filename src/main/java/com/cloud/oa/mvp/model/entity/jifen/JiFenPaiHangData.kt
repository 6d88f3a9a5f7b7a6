/*
 * Holds one ranking row: a user's avatar, name, role name and total points.
 */
package com.cloud.oa.mvp.model.entity.jifen

data class JiFenPaiHangData(
    //    用户头像
    val img: String,
    //    用户名
    val realName: String,
    //    用户角色
    val typename: String,
    //    用户积分
    val sumIntegral: Int,
) {
}
