/*
 * A view contract extending BaseView for KQTJ department data: HuiZong by date and by month, a
 * Department list and several detail lists.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.entity.kaoqintongji.Department
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByMonthModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel

interface KQTJBuMenView : BaseView {
    fun getHuiZongByDateSucceed(data: KQTJHuiZongModel)
    /**
     * The list is nullable, so implementers must handle a null Department list.
     */
    fun getBuMenListSucceed(list: MutableList<Department>?)
    /**
     * This callback and the two by-month detail callbacks below all take the same
     * KQTJStatePersonModel list type.
     */
    fun getDetailByDateSucceed(list: MutableList<KQTJStatePersonModel>)
    fun getHuiZongByMonthSucceed(data: KQTJHuiZongByMonthModel)
    fun getDetailByMonthSucceed(list: MutableList<KQTJStatePersonModel>)
    fun getDetailByMonthPersonDetailSucceed(list: MutableList<KQTJStatePersonModel>)
}
