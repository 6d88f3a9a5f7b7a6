/*
 * Fetches the list for InvoiceView in one request that takes no parameters. On success it reaches
 * through data.page.list and passes only that list to getInvoiceListSucceed; on failure it
 * forwards the message to showError.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.entity.my.InvoiceListModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.InvoiceView

class InvoicePresenter(baseView: InvoiceView) : BasePresenter<InvoiceView>(baseView) {

    fun getInvoiceList() {
        addDisposable(apiServer.getInvoiceList("获取发票抬头"), object : BaseObserver<InvoiceListModel>(baseView) {
            override fun onSuccess(data: InvoiceListModel) {
                baseView.getInvoiceListSucceed(data.page.list)
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }

        })
    }
}
