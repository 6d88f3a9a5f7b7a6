/*
 * Immutable office node; children is typed List<Any>, so callers must cast its elements before
 * use.
 */
package com.cloud.oa.mvp.model.entity.user

data class Office(
    val children: List<Any>,
    val disabled: Boolean,
    val id: String,
    val name: String,
    val parentId: String,
    val parentIds: String,
    val sort: Int,
    val type: String
)
