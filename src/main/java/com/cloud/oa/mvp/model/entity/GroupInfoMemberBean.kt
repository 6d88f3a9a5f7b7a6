package com.cloud.oa.mvp.model.entity

/**
 * 群成员：IM 账号、昵称、头像
 */
data class GroupInfoMemberBean(
    val memberId: String,
    val nickName: String,
    val faceUrl: String
)
