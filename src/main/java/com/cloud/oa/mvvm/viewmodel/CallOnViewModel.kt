/*
 * Wraps visit-record API calls for the UI. Each public method hands the base class's request
 * helper a label, one private MutableLiveData and a lambda that makes a single apiServer call with
 * that same label. Screens observe the matching read-only LiveData getters.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cloud.oa.mvvm._base.BaseEntity
import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.mvvm._base.DataEntity
import com.cloud.oa.mvvm._base.DataListCountEntity
import com.cloud.oa.mvvm.model.call_on.CallOnDetailEntity
import com.cloud.oa.mvvm.model.call_on.CallOnListEntity
import com.cloud.oa.mvvm.model.call_on.CallOnSaveParamEntity

class CallOnViewModel : BaseViewModel() {
    /**
     * Lazy backing fields are created only on first access, whether by an observer through the
     * getter or by a request call.
     */
    private val _listData by lazy { MutableLiveData<DataListCountEntity<CallOnListEntity>>() }
    val listData: LiveData<DataListCountEntity<CallOnListEntity>> get() = _listData

    private val _saveResult by lazy { MutableLiveData<DataEntity<String>>() }
    val saveResult: LiveData<DataEntity<String>> get() = _saveResult

    private val _editResult by lazy { MutableLiveData<BaseEntity>() }
    val editResult: LiveData<BaseEntity> get() = _editResult

    private val _detailData by lazy { MutableLiveData<DataEntity<CallOnDetailEntity>>() }
    val detailData: LiveData<DataEntity<CallOnDetailEntity>> get() = _detailData

    private val _detailListData by lazy { MutableLiveData<DataListCountEntity<CallOnDetailEntity>>() }
    val detailListData: LiveData<DataListCountEntity<CallOnDetailEntity>> get() = _detailListData

    /**
     * The query map goes to the API unchanged, and isShowLoading is forwarded so refreshes can
     * skip the loading indicator.
     */
    fun getList(map: LinkedHashMap<String, String>, isShowLoading: Boolean) {
        request("获取拜访列表", _listData, isShowLoading) {
            apiServer.getCallOnListNew("获取拜访列表", map)
        }
    }

    /**
     * No loading flag is passed, so request's own default applies.
     */
    fun getDetail(id: String) {
        request("获取拜访详情", _detailData) {
            apiServer.getCallOnDetailsNew("获取拜访详情", id)
        }
    }

    fun saveData(callOnSaveParam: CallOnSaveParamEntity) {
        request("新增拜访", _saveResult) {
            apiServer.saveCallOnNew("新增拜访", callOnSaveParam)
        }
    }

    /**
     * Sends the whole detail entity back and reports into _editResult, which holds a plain
     * BaseEntity, not a DataEntity.
     */
    fun saveBuLuData(callOnDetailEntity: CallOnDetailEntity) {
        request("拜访补录", _editResult) {
            apiServer.saveCallOnBuLuNew("拜访补录", callOnDetailEntity)
        }
    }

    /**
     * The list holds CallOnDetailEntity items, not CallOnListEntity.
     */
    fun getDetailsList(map: LinkedHashMap<String, String>, isShowLoading: Boolean) {
        request("拜访详情列表", _detailListData, isShowLoading) {
            apiServer.getCallOnDetailsHuiZong("拜访详情列表", map)
        }
    }

}
