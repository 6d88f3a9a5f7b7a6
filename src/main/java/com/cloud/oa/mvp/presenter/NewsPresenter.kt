/*
 * Fetches the news list with caller-built query parameters and routes the outcome to NewsView,
 * success to getNewsListSucceed and failure to showError.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.entity.news.NewsInfoListModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.NewsView

class NewsPresenter(view: NewsView) : BasePresenter<NewsView>(view) {
    fun getList(map: MutableMap<String, String>, isShowLoading: Boolean) {
        addDisposable(apiServer.getNewsList(
            "获取资讯列表",
            map
        ),
            object : BaseObserver<NewsInfoListModel>(baseView, isShowLoading) {
                override fun onSuccess(data: NewsInfoListModel) {
                    // Only the page field of the response reaches the view, and the rest of
                    // NewsInfoListModel is dropped.
                    baseView.getNewsListSucceed(data.page)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            })
    }

}
