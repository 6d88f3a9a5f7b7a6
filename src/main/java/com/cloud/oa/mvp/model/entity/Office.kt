/*
 * Holds one office record as immutable data with value-based equality.
 */
package com.cloud.oa.mvp.model.entity

data class Office(
    val disabled: Boolean,
    val name: String,
    val parentId: String,
    val sort: Int,
    val type: String

)
