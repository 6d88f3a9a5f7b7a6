/*
 * Pairs a boolean flag with an integer integral as one immutable value.
 */
package com.cloud.oa.mvvm.model.jifen

data class SaveJiFenEntity(
    val flag: Boolean,
    val integral: Int
)
