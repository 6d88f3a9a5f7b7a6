/*
 * A view contract extending BaseView for paged JiFen details, adding JiFen, the PaiHang model and
 * the GuiZe text.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.base.PageModel
import com.cloud.oa.mvp.model.entity.jifen.JiFenDetailsModel
import com.cloud.oa.mvp.model.entity.jifen.JiFenPaiHangModel
import com.cloud.oa.mvp.model.entity.jifen.SaveJiFenModel

interface JiFenView : BaseView {
    fun getJiFenDetailsListSucceed(data: PageModel<JiFenDetailsModel>)
    fun addJiFenSucceed(data: SaveJiFenModel)
    fun getJiFenListPaiHangSucceed(data: JiFenPaiHangModel)
    /**
     * This callback takes a plain String rather than a model type.
     */
    fun getJiFenGuiZeSucceed(data:String)
}
