/*
 * Immutable company node linked upward by parentId; the generated equals and copy cover all nine
 * fields.
 */
package com.cloud.oa.mvp.model.entity.user

data class Company(
    val children: List<Any>,
    val disabled: Boolean,
    val id: String,
    val jianpin: String,
    val name: String,
    val parentId: String,
    val quanpin: String,
    val sort: Int,
    val type: String
)
