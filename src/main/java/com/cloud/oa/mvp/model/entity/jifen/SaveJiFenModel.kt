/*
 * Carries the result of saving points: a flag and the points value.
 */
package com.cloud.oa.mvp.model.entity.jifen

data class SaveJiFenModel(
    val flag: Boolean,
//    分数
    val integral: Int,
) {
}
