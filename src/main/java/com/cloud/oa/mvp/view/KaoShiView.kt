/*
 * A view contract extending BaseView for a paged KaoShi list, question info, saving answers and
 * KaoShi detail.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.base.PageDataModel
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiDetailModel
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiListModel
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiTiInfoModel

interface KaoShiView : BaseView {
    fun getKaoShiListSucceed(data: PageDataModel<KaoShiListModel>)
    fun getKaoShiTiInfoSucceed(data: KaoShiTiInfoModel)
    fun saveDaTiResultSucceed()
    /**
     * The detail model is nullable, so implementers must handle null.
     */
    fun getKaoShiDetailSucceed(data: KaoShiDetailModel?)
}
