/*
 * Five independent requests for the feedback screen, all built the same way: an apiServer call and
 * a BaseObserver are handed to addDisposable, both inherited from BasePresenter. On success the
 * observer unwraps the response and calls the matching FeedBackView method; on error it passes the
 * message to showError. The presenter has no fields of its own, so the methods need no set call
 * order. Only submitFeedBack and getFeedBackList give BaseObserver an extra argument: a View for
 * the first and a loading flag for the second.
 */
package com.cloud.oa.mvp.presenter

import android.view.View

import com.cloud.oa.mvp.model.base.BaseModel
import com.cloud.oa.mvp.model.base.ListModel
import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.base.PageDataModel
import com.cloud.oa.mvp.model.entity.feedback.CustomerServiceModel
import com.cloud.oa.mvp.model.entity.feedback.FeedBackInfoModel
import com.cloud.oa.mvp.model.entity.feedback.FeedBackListParam
import com.cloud.oa.mvp.model.entity.feedback.FeedBackSaveParam
import com.cloud.oa.mvp.model.entity.feedback.FeedBackTypeModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.FeedBackView

/**
 * 意见反馈功能
 */
class FeedBackPresenter(view: FeedBackView) : BasePresenter<FeedBackView>(view) {

    /**
     * 获取客服列表
     */
    fun getCustomerService() {
        addDisposable(
            apiServer.getCustomerService("获取客服列表", "0"),
            object : BaseObserver<ListModel<CustomerServiceModel>>(baseView) {
                override fun onSuccess(data: ListModel<CustomerServiceModel>) {
                    // Only the data field of the ListModel reaches the view; the wrapper is
                    // dropped here.
                    baseView.getCustomerServiceSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            })
    }

    /**
     * 获取反馈类型
     */
    fun getFeedBackType() {
        addDisposable(
            apiServer.getFeedBackType("获取意见反馈类型", "0"),
            object : BaseObserver<ListModel<FeedBackTypeModel>>(baseView) {
                override fun onSuccess(data: ListModel<FeedBackTypeModel>) {
                    baseView.getTypeSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            })
    }

    /**
     * 提交反馈
     */
    fun submitFeedBack(param: FeedBackSaveParam, requestView: View) {
        addDisposable(
            apiServer.feedBack("意见反馈", param),
            object : BaseObserver<BaseModel>(baseView, requestView) {
                override fun onSuccess(data: BaseModel) {
                    // The BaseModel reply is not read, so success reaches the view with no data
                    // attached.
                    baseView.submitSucceed()
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            })
    }

    /**
     * 获取反馈列表
     */
    fun getFeedBackList(
        map: LinkedHashMap<String, String>,
        param: FeedBackListParam,
        isShowLoading: Boolean
    ) {
        addDisposable(
            apiServer.getFeedBackList("获取反馈列表", map, param),
            object : BaseObserver<PageDataModel<FeedBackInfoModel>>(baseView, isShowLoading) {
                override fun onSuccess(data: PageDataModel<FeedBackInfoModel>) {
                    // The whole PageDataModel goes to the view, not just one field, unlike the
                    // customer service, type and detail calls.
                    baseView.getListSucceed(data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            })
    }

    /**
     * 获取反馈详情
     */
    fun getFeedBackDetails(id: String) {
        addDisposable(
            apiServer.getFeedBackDetails("获取反馈详情", id),
            object : BaseObserver<Model<FeedBackInfoModel>>(baseView) {
                override fun onSuccess(data: Model<FeedBackInfoModel>) {
                    // Only the inner FeedBackInfoModel is passed on; the Model wrapper stops here.
                    baseView.getDetailSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            })
    }
}
