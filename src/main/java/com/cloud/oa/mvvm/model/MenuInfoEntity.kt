/*
 * Describes one menu entry, with constructor fields fixed and two mutable extras added afterwards.
 */
package com.cloud.oa.mvvm.model

data class MenuInfoEntity(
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
    var versionNumber: String? = null
    /**
     * Declared outside the constructor, so equals, hashCode and copy ignore it; starts at zero.
     */
    var messageCount = 0
}
