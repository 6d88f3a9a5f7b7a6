/*
 * Holds one points record: its creation date, integral value, and a nested category with id and
 * name.
 */
package com.cloud.oa.mvp.model.entity.jifen

data class JiFenDetailsModel(
    val createDate: String,
    val integral:Int,
//        角色选择实体类
    val sysIntegralCategory:SysIntegralCategory
) {
    data class SysIntegralCategory(
        val id:String,
        val name:String,
    )
}
