/*
 * Immutable record describing one carousel entry, where every field is a non-null string.
 */
package com.cloud.oa.mvp.model.entity

data class ADInfoModel(
    val carouselType: String,
    val picUrl: String,
    val title: String,
    val dumpType: String,
    val appMark: String,
    val toUrl: String,
    val createDate: String,
    val id: String,
    val photo: String,
    val updateDate: String
)
