/*
 * Holds an evaluation record (detail text, creation date, id) together with a nested user carrying
 * name, photo, admin flag and role data.
 */
package com.cloud.oa.mvp.model.entity

data class EvaluateModel(
    val createDate: String,
    val detail: String,
    val id: String,
    val user: User
) {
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
