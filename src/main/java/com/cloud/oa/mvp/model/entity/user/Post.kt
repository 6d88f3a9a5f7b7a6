package com.cloud.oa.mvp.model.entity.user

/**
 * 岗位
 */
data class Post(
    val id: String,
    val name: String
)
