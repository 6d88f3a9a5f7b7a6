/*
 * A view contract extending BaseView with one callback that takes a SystemConfigInfoModel.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.entity.SystemConfigInfoModel

interface ConfigView : BaseView {
    fun getConfigSucceed(data: SystemConfigInfoModel)
}
