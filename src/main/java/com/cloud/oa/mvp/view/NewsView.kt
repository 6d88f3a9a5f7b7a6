/*
 * A view contract extending BaseView whose callback takes the nested NewsInfoListData type.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.entity.news.NewsInfoListModel

interface NewsView: BaseView {
    fun getNewsListSucceed(data: NewsInfoListModel.NewsInfoListData)
}
