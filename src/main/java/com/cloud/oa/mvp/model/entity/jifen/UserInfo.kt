/*
 * Immutable record pairing a row number, image, real name, integral sum and type name.
 */
package com.cloud.oa.mvp.model.entity.jifen

data class UserInfo(
        val rowNum: Int,
        val img: String,
        val realName: String,
        val sumIntegral: Int,
        val typename: String
)
