/*
 * A view contract extending BaseView with callbacks for JiLiFen list, details and type lists.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.entity.ji_li_fen.JiLiFenDetailsModel
import com.cloud.oa.mvp.model.entity.ji_li_fen.JiLiFenListModel
import com.cloud.oa.mvp.model.entity.ji_li_fen.JiLiFenTypeModel

interface JiLiFenView : BaseView {
    fun getJiLiFenListSucceed(list: MutableList<JiLiFenListModel>)
    fun getJiLiFenDetailsSucceed(list: MutableList<JiLiFenDetailsModel>)
    /**
     * Only this callback in the interface takes a nullable list, so implementers must handle null.
     */
    fun getJiLiFenTypeSucceed(list: MutableList<JiLiFenTypeModel>?)
}
