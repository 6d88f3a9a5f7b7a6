/*
 * Immutable record for one tree node, linked to its parent by parentId, with untyped children.
 */
package com.cloud.oa.mvvm.model.user

data class Company (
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
