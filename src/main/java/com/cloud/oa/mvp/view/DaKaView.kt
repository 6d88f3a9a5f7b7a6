/*
 * A view contract extending BaseView for DaKa config, DaKa info, saving DaKa info and QingJia
 * config lists.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.entity.DaKaConfigModel
import com.cloud.oa.mvp.model.entity.DaKaFindLeaveDataModel
import com.cloud.oa.mvp.model.entity.DaKaInfoModel

interface DaKaView : BaseView {
    /**
     * The parameter is nullable, so implementers must handle a null model.
     */
    fun getDaKaConfigInfoSucceed(data: DaKaConfigModel?)
    /**
     * The parameter is nullable here as well, so implementers must handle null too.
     */
    fun getDaKaInfoSucceed(data: DaKaInfoModel?)
    fun saveDaKaInfoSucceed()
    fun getQingJiaConfigInfoSucceed(list: MutableList<DaKaFindLeaveDataModel>)
}
