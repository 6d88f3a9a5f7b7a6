/*
 * Holds one record's date, detail text and id, together with a nested User.
 */
package com.cloud.oa.mvvm.model

data class EvaluateEntity(
    val createDate: String,
    val detail: String,
    val id: String,
    val user: User
) {
    /**
     * roleIdList is typed List<Any>, so the element types are not checked.
     */
    data class User(
        val admin: Boolean,
        val id: String,
        val name: String,
        val photo: String,
        val roleIdList: List<Any>,
        val roleIds: String,
        val roleNames: String
    )
}
