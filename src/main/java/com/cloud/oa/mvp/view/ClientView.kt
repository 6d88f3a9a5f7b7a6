/*
 * A view contract extending BaseView for client lists, client details and client edits.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.entity.ClientInfoDetailsModel
import com.cloud.oa.mvp.model.entity.ClientInfoListModel

interface ClientView : BaseView{
    fun getClientListSucceed(data: Model<ClientInfoListModel>)
    /**
     * Takes no arguments, unlike the two getters that pass their loaded data.
     */
    fun editClientListSucceed()
    fun getClientDetailsSucceed(data: ClientInfoDetailsModel)
}
