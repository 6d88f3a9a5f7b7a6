/*
 * Holds one menu entry; all constructor values are read-only once built.
 */
package com.cloud.oa.mvp.model.entity

data class MenuInfoModel(
    val name: String,
    val imgUrl: String,
    val screen: String,
    val menuOwnType: String,
    val menuType: String,
    val menuTypeName: String,
    val menuInType: String,
    val appMark: String,
    val urlAddress: String?,
    val id: String,
    val parentId: String,
    val sort: Int
) {
    /**
     * Declared in the body, so versionNumber and messageCount are left out of equals, hashCode,
     * toString and copy.
     */
    var versionNumber: String? = null
    var messageCount = 0

}
