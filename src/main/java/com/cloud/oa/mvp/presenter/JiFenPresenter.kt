/*
 * Three independent requests for JiFenView, each registered through addDisposable with a
 * BaseObserver that sends success to a view method and errors to showError. The two paged lists
 * take a query map and a loading flag from the caller and pass the whole response model to the
 * view. The rule request takes no arguments and pulls out a single field.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.base.PageModel
import com.cloud.oa.mvp.model.entity.jifen.JiFenDetailsModel
import com.cloud.oa.mvp.model.entity.jifen.JiFenGuiZeModel
import com.cloud.oa.mvp.model.entity.jifen.JiFenPaiHangModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.JiFenView

/**
 * 积分功能的Presenter
 */
class JiFenPresenter(baseView: JiFenView) : BasePresenter<JiFenView>(baseView) {

    /**
     * 获取积分排名列表
     */
    fun getJiFenPaiMingList(map: Map<String, String>, isShowLoading: Boolean) {
        // The map here is a plain Map, while getJiFenDetails requires a LinkedHashMap.
        addDisposable(apiServer.getJiFenPaiMingList("获取积分排名列表", map),
            object : BaseObserver<JiFenPaiHangModel>(baseView, isShowLoading) {
                override fun onSuccess(data: JiFenPaiHangModel) {
                    baseView.getJiFenListPaiHangSucceed(data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            })
    }

    /**
     * 获取积分规则
     */
    fun getJiFenGuiZe() {
        addDisposable(apiServer.getJiFenGuiZe("获取积分规则"),
            object : BaseObserver<PageModel<JiFenGuiZeModel>>(baseView) {
                override fun onSuccess(data: PageModel<JiFenGuiZeModel>) {
                    // Only the first entry's integralRule is used; when page.count is 0 the view
                    // gets no callback at all, neither success nor error.
                    if (data.page.count > 0){
                        baseView.getJiFenGuiZeSucceed(data.page.list[0].integralRule)
                    }
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }
            })
    }

    /**
     * 获取积分明细
     */
    fun getJiFenDetails(map: LinkedHashMap<String, String>, isShowLoading: Boolean) {
        addDisposable(apiServer.getJiFenDetails("获取积分明细", map),
            object : BaseObserver<PageModel<JiFenDetailsModel>>(baseView, isShowLoading) {
                override fun onSuccess(data: PageModel<JiFenDetailsModel>) {
                    baseView.getJiFenDetailsListSucceed(data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            })
    }
}
