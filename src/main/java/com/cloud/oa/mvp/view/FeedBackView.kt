/*
 * A view contract extending BaseView for feedback types, paged feedback lists, customer service
 * entries, a single feedback detail and submitting.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.base.PageDataModel
import com.cloud.oa.mvp.model.entity.feedback.CustomerServiceModel
import com.cloud.oa.mvp.model.entity.feedback.FeedBackInfoModel
import com.cloud.oa.mvp.model.entity.feedback.FeedBackTypeModel

interface FeedBackView : BaseView {
    fun getTypeSucceed(list: MutableList<FeedBackTypeModel>)
    /**
     * Unlike the plain lists in the other callbacks, this one arrives wrapped in a PageDataModel.
     */
    fun getListSucceed(data: PageDataModel<FeedBackInfoModel>)
    fun getCustomerServiceSucceed(data: MutableList<CustomerServiceModel>)
    fun getDetailSucceed(data: FeedBackInfoModel)
    fun submitSucceed()
}
