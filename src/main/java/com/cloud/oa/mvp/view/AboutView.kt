/*
 * A view contract extending BaseView with one callback that takes an AboutUsInfoModel.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.entity.my.AboutUsInfoModel

interface AboutView : BaseView{
    fun getAboutUsInfoSucceed(data: AboutUsInfoModel)
}
