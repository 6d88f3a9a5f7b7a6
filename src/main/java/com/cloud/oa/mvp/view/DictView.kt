/*
 * A view contract extending BaseView whose one callback takes a DictModel list plus an Int type.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.entity.DictModel

interface DictView : BaseView{
    fun getDictInfoSucceed(list: MutableList<DictModel>,type: Int)
}
