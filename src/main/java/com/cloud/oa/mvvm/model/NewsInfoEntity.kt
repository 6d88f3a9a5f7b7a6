package com.cloud.oa.mvvm.model

import com.cloud.oa.mvp.model.entity.Office

/**
 * 新闻数据返回值
 */
data class NewsInfoEntity(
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
