/*
 * A view contract extending BaseView whose callbacks take a paged Model of CallOnInfoListModel, a
 * list of client projects, or a single CallOnInfoData.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.entity.ClientProjectModel
import com.cloud.oa.mvp.model.entity.callon.CallOnInfoData
import com.cloud.oa.mvp.model.entity.callon.CallOnInfoListModel

interface CallOnView : BaseView {
    fun getCallOnListSucceed(data: Model<CallOnInfoListModel>)
    fun getClientProjectSucceed(list: MutableList<ClientProjectModel>)
    /**
     * Takes no arguments, so the implementer gets no saved data back through this call.
     */
    fun saveCallOnInfoSucceed()
    fun getCallOnDetailsSucceed(data: CallOnInfoData)
}
