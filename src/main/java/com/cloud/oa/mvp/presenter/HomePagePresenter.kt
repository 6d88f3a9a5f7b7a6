/*
 * Fetches the ad list for HomePageView. getADInfo passes carouselSetView straight to
 * apiServer.getADInfo. The BaseObserver passes only the ListModel's data to getAdInfo, or the
 * error message to showError.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.base.ListModel
import com.cloud.oa.mvp.model.entity.ADInfoModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.HomePageView

class HomePagePresenter(view: HomePageView) : BasePresenter<HomePageView>(view) {

    fun getADInfo(carouselSetView: String) {
        addDisposable(apiServer.getADInfo("获取轮播图", carouselSetView), object : BaseObserver<ListModel<ADInfoModel>>(baseView) {
            override fun onSuccess(data: ListModel<ADInfoModel>) {
                baseView.getAdInfo(data.data)
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }
}
