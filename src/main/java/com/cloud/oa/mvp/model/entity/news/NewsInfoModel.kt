/*
 * Holds one news item's text, image and link, carousel type, owning Office and dates, all dates
 * kept as strings.
 */
package com.cloud.oa.mvp.model.entity.news

import com.cloud.oa.mvp.model.entity.Office

data class NewsInfoModel(
    val title: String,
    val newsContent: String,
    val picUrl: String,
    val createDate: String,
    val toUrl: String,
    val carouselType: String,
    val id: String,
    val office: Office,
    val updateDate: String
)
