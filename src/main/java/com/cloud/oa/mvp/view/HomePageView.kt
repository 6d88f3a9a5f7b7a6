/*
 * A view contract extending BaseView whose one callback takes a nullable ADInfoModel list.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.entity.ADInfoModel

interface HomePageView : BaseView {
    fun getAdInfo(list:MutableList<ADInfoModel>?)
}
