/*
 * A view contract extending BaseView for personal KQTJ data: ChuQin info and lists, monthly
 * HuiZong and its detail list.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinListModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByPersonalMonthModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel

interface KQTJMyView : BaseView {
    fun getChuQinInfoSucceed(data: KQTJChuQinModel)
    fun getChuQinListSucceed(list: MutableList<KQTJChuQinListModel>)
    fun getHuiZongByMonthSucceed(data: KQTJHuiZongByPersonalMonthModel)
    /**
     * Takes the same KQTJStatePersonModel list type as the detail callbacks in KQTJBuMenView.
     */
    fun getHuiZongDetail(list: MutableList<KQTJStatePersonModel>)
}
