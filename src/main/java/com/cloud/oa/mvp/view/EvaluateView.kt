/*
 * A view contract extending BaseView with callbacks for an EvaluateModel list and for saving.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.entity.EvaluateModel

interface EvaluateView : BaseView{
    fun getEvaluateSucceed(list: MutableList<EvaluateModel>)
    fun saveEvaluateSucceed()
}
