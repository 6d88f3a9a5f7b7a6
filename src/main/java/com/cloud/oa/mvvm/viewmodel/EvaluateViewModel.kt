/*
 * Reads and adds comments for the item identified by id. getList fills the private _listData and
 * saveEvaluate fills _editResult, each through the inherited request helper with its own tag.
 * Observers see these through listData and editResult.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cloud.oa.mvp.model.entity.EvaluateModel
import com.cloud.oa.mvvm._base.BaseEntity
import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.mvvm._base.DataListEntity

class EvaluateViewModel : BaseViewModel() {
    private val _listData: MutableLiveData<DataListEntity<EvaluateModel>> by lazy { MutableLiveData() }
    val listData: LiveData<DataListEntity<EvaluateModel>>
        get() = _listData

    private val _editResult: MutableLiveData<BaseEntity> by lazy { MutableLiveData() }
    val editResult: LiveData<BaseEntity>
        get() = _editResult

    fun getList(id: String) {
        request("获取评论列表", _listData) {
            apiServer.getEvaluateNew("获取评论列表", id)
        }
    }

    fun saveEvaluate(id: String, content: String) {
        // The id is sent under the key planId and the text under detail, in one map passed to
        // saveEvaluateNew.
        val params = mapOf(
            "planId" to id,
            "detail" to content
        )
        request("新增评论", _editResult) {
            apiServer.saveEvaluateNew("新增评论", params)
        }
    }
}
