/*
 * Holds one user's profile as an immutable value: identifiers, nested Company, Office and Post
 * values, contact fields, role data and an integer sum.
 */
package com.cloud.oa.mvvm.model.user

/**
 * Equality, hashCode, toString and copy cover every constructor property; only email, mobile,
 * backUpMobile and sign accept null.
 */
data class UserInfoEntity(
    val id: String,
    val imId: String,
    val company: Company,
    val office: Office,
    val post: Post,
    val loginName: String,
    val no: String,
    val photo: String,
    val name: String,
    val email: String?,
    val mobile: String?,
    val backUpMobile: String?,
    val sign: String?,
    val qrCodeUrl: String,
    val phone: String,
    val admin: Boolean,
    val hrSignSetId: String,
    val imOnline: String,
    val jianpin: String,
    val loginFlag: String,
    val quanpin: String,
    val remarks: String,
    val roleIdList: List<String>,
    val roleIds: String,
    val roleNames: String,
    val sex: String,
    val sort: String,
    val sumIntegal: Int,
    val segment: String
)
