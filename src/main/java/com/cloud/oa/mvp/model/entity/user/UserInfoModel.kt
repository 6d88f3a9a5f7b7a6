/*
 * Holds one user's profile as an immutable record with identity, company, office and post, contact
 * details and role lists; only email, mobile, backUpMobile, sign and qrCodeUrl may be null.
 */
package com.cloud.oa.mvp.model.entity.user

/**
 * As a data class, its equality, hashCode and copy cover every constructor property.
 */
data class UserInfoModel(
    val id: String,
    val imId: String,
    val company: Company,
    val office: Office,
    val post: Post,
    val loginName: String,
    val no: String,
    val photo: String,
    val name: String,
    val email : String?,
    val mobile : String?,
    val backUpMobile : String?,
    val sign : String?,
    val qrCodeUrl : String?,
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
    val sort: String
)
