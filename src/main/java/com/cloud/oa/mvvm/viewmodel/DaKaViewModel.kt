/*
 * Exposes the DaKa configuration to observers. getDaKaInfo passes an apiServer call to the
 * inherited request helper, with the private _configData as its target. Callers see that data only
 * through the read-only configData.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cloud.oa.mvvm._base.BaseEntity
import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.mvvm._base.DataEntity
import com.cloud.oa.mvvm.model.daka.DaKaConfigEntity

class DaKaViewModel : BaseViewModel() {
    /**
     * Created lazily on first access. configData returns this same object, typed as read-only
     * LiveData.
     */
    private val _configData: MutableLiveData<DataEntity<DaKaConfigEntity>> by lazy { MutableLiveData() }
    val configData: LiveData<DataEntity<DaKaConfigEntity>>
        get() = _configData

    private val _editResult: MutableLiveData<BaseEntity> by lazy { MutableLiveData() }
    val editResult: LiveData<BaseEntity>
        get() = _editResult

    fun getDaKaInfo() {
        // The same text is both the tag given to request and the first argument of the API call.
        request("获取打卡信息", _configData) {
            apiServer.getDaKaConfigInfoNew("获取打卡信息")
        }
    }
}
