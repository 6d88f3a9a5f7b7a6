/*
 * Requests the about-us content and hands the view only the first entry of the returned page list,
 * or an error message.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.entity.my.AboutUsListModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.AboutView

class AboutUsPresenter(view: AboutView) : BasePresenter<AboutView>(view) {

    fun getAboutUsInfo() {
        addDisposable(
            apiServer.getAboutUsInfo(
                "关于我们"
            ),
            object : BaseObserver<AboutUsListModel>(
                baseView
            ) {
                override fun onSuccess(data: AboutUsListModel) {
                    // An empty list calls nothing on the view, so it receives neither a result nor
                    // an error.
                    if (!data.page.list.isEmpty()) {
                        baseView.getAboutUsInfoSucceed(data.page.list[0])
                    }
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }
}
