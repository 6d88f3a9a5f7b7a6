/*
 * Loads one dictionary list, chosen by a numeric code. getDictInfo maps the code to a tag and a
 * dictType key and wraps the key in a DictEntity. It then hands the apiServer call to the
 * inherited request helper, aimed at the private _dictData. Observers read the result through
 * dictData.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.mvvm._base.DataListCountEntity
import com.cloud.oa.mvvm.model.DictEntity

class DictViewModel : BaseViewModel() {
    private val _dictData: MutableLiveData<DataListCountEntity<DictEntity>> by lazy { MutableLiveData() }
    val dictData: LiveData<DataListCountEntity<DictEntity>>
        get() = _dictData

    fun getDictInfo(type: Int) {
        var tag = ""
        var dictType = ""
        // Codes 1 to 12 each set one tag and key pair: for example, 2 gives tag 获取客户类型 and key
        // kehu-type. Any other code matches no branch, so both stay empty and the request is still
        // sent.
        when (type) {
            //拜访类型
            1 -> {
                tag = "获取拜访类型"
                dictType = "visitType"
            }
            2 -> {
                tag = "获取客户类型"
                dictType = "kehu-type"
            }
            3 -> {
                tag = "获取客户级别"
                dictType = "customerLeave"
            }
            4 -> {
                tag = "获取客户性质"
                dictType = "customerCharacter"
            }
            5 -> {
                tag = "获取项目常规维护检查"
                dictType = "rutCheckType"
            }
            6 -> {
                tag = "获取项目维护类型"
                dictType = "defendType"
            }
            7 -> {
                tag = "获取激励分等级"
                dictType = "incentiveLevel"
            }
            8 -> {
                tag = "客户评价完成情况"
                dictType = "overDetails"
            }
            9 -> {
                tag = "客户评价-是否需要继续为您服务"
                dictType = "workAgain"
            }
            10 -> {
                tag = "部门考核-完成情况"
                dictType = "resultsType"
            }
            11 -> {
                tag = "部门考核-工作质量"
                dictType = "qualityType"
            }
            12 -> {
                tag = "客户所属行业"
                dictType = "suoshuhangye"
            }
        }
        request(tag, _dictData) {
            // The key goes in DictType's second argument and the first is left null, so dictType
            // is the only value set in this query model.
            val model = DictEntity(DictEntity.DictType(null, dictType))
            apiServer.getDictInfoNew(tag, model)
        }
    }
}
