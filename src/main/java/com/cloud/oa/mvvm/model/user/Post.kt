package com.cloud.oa.mvvm.model.user

/**
 * 岗位
 */
data class Post(
    val id: String,
    val name: String
)
