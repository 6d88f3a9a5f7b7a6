/*
 * Immutable value holder of three strings: id, imId and name.
 */
package com.cloud.oa.mvp.model.entity

data class UserBirthdayModel(
    val id: String,
    val imId: String,
    val name: String
)
