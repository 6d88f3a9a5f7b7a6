/*
 * Immutable tree-node record like Company, adding a parentIds string and lacking jianpin and
 * quanpin.
 */
package com.cloud.oa.mvvm.model.user

data class Office (
        val children: List<Any>,
        val disabled: Boolean,
        val id: String,
        val name: String,
        val parentId: String,
        val parentIds: String,
        val sort: Int,
        val type: String
)
