/*
 * Loads a code dictionary, picked by a small integer, from the server and returns its entries to
 * the DictView. getDictInfo maps the integer to a description string and a dictionary code, wraps
 * the code in a DictModel, and registers the request and its observer through addDisposable. The
 * entry list reaches the view together with the integer that asked for it. Errors go to showError.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.entity.DictInfoListModel
import com.cloud.oa.mvp.model.entity.DictModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.DictView

class DictPresenter(view: DictView) : BasePresenter<DictView>(view)  {

    // Maps the dictionary type to the request description and the dictionary code
    fun getDictInfo(type: Int) {
        var title = ""
        var key = ""
        // Only 1 through 11 have branches. Any other type leaves title and key at their initial
        // values, and the request is still sent.
        when(type){
            1 -> {
                title = "获取拜访类型"
                key = "visitType"
            }

            2 -> {
                title = "获取客户分类"
                key = "kehu-type"
            }

            3 -> {
                title = "获取客户级别"
                key = "customerLeave"
            }

            4 -> {
                title = "获取客户性质"
                key = "customerCharacter"
            }
            5 -> {
                title = "获取项目常规维护检查"
                key = "rutCheckType"
            }
            6 -> {
                title = "获取项目维护类型"
                key = "defendType"
            }

            7 -> {
                title = "获取激励分等级"
                key = "incentiveLevel"
            }

            8 -> {
                title = "客户评价完成情况"
                key = "overDetails"
            }

            9 -> {
                title = "客户评价-是否需要继续为您服务"
                key = "workAgain"
            }

            10 -> {
                title = "部门考核-完成情况"
                key = "resultsType"
            }

            11 -> {
                title = "部门考核-工作质量"
                key = "qualityType"
            }
        }

        // type carries the dictionary code picked above. For example, type 3 sends
        // "customerLeave" with the title "获取客户级别".
        val dict = DictModel(DictModel.DictType(type = key))
        addDisposable(apiServer.getDictInfo(title, dict), object : BaseObserver<Model<DictInfoListModel>>(baseView) {
            override fun onSuccess(data: Model<DictInfoListModel>) {
                // The view gets the list from inside the Model's data plus the type it requested,
                // so one view can tell apart the answers to several lookups.
                baseView.getDictInfoSucceed(data.data.list, type)
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }

        })
    }
}
