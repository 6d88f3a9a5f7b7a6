/*
 * Sends three independent requests through the inherited apiServer and routes each result back to
 * the JiLiFenView. Each call is wrapped by addDisposable together with a BaseObserver tied to the
 * view. On success the method unwraps the response envelope and passes the list to the matching
 * view callback. On failure the message goes to showError. The methods share no state and can be
 * called in any order.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.base.ListModel
import com.cloud.oa.mvp.model.base.PageModel
import com.cloud.oa.mvp.model.entity.ji_li_fen.JiLiFenDetailsModel
import com.cloud.oa.mvp.model.entity.ji_li_fen.JiLiFenListModel
import com.cloud.oa.mvp.model.entity.ji_li_fen.JiLiFenTypeModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.JiLiFenView

class JiLiFenPresenter constructor(view: JiLiFenView) : BasePresenter<JiLiFenView>(view) {
    fun getJiLiFenType() { //获取激励分筛选类型
        addDisposable(
            apiServer.getJiLiFenType("获取激励分筛选类型"),
            object : BaseObserver<PageModel<JiLiFenTypeModel>>(baseView) {
                override fun onSuccess(data: PageModel<JiLiFenTypeModel>) {
                    // The type response is a PageModel, so the list is read from page.list, not
                    // from data. It is passed on without a null check, unlike getBuMen in the
                    // attendance presenter.
                    baseView.getJiLiFenTypeSucceed(data.page.list)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            })
    }

    /**
     * The map goes unchanged to apiServer, and this method adds no keys of its own.
     */
    fun getJiLiFenList(map: Map<String, String>) { //获取激励分数据列表
        addDisposable(
            apiServer.getJiLiFenList("获取激励分列表", map),
            object : BaseObserver<ListModel<JiLiFenListModel>>(baseView) {
                override fun onSuccess(data: ListModel<JiLiFenListModel>) {
                    // This response is a ListModel, so the rows sit directly in data. The paged
                    // details call below instead reads page.list.
                    baseView.getJiLiFenListSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }

    fun getJiLiFenDetails(map: Map<String, String>) {//获取激励分详情
        addDisposable(
            apiServer.getJiLiFenDetails("获取激励分详情", map),
            object : BaseObserver<PageModel<JiLiFenDetailsModel>>(baseView) {
                override fun onSuccess(data: PageModel<JiLiFenDetailsModel>) {
                    baseView.getJiLiFenDetailsSucceed(data.page.list)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }
            }
        )
    }
}
