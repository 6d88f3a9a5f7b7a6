/*
 * Wraps one page of news, a total count plus the item list, in a BaseModel response.
 */
package com.cloud.oa.mvp.model.entity.news

import com.cloud.oa.mvp.model.base.BaseModel

/**
 * @description 新闻列表Model
 */
data class NewsInfoListModel(
    val page: NewsInfoListData
) : BaseModel() {

    data class NewsInfoListData(val count: Int, val list: List<NewsInfoModel>)

}
