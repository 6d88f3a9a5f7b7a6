/*
 * Holds one LiveData stream that wraps a SaveJiFenEntity result. Observers get it read-only, while
 * the mutable backing field stays private to the class.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class JiFenViewModel : com.cloud.oa.mvvm._base.BaseViewModel() {


    private val _saveJiFenData by lazy { MutableLiveData<com.cloud.oa.mvvm._base.DataEntity<com.cloud.oa.mvvm.model.jifen.SaveJiFenEntity>>() }
    val saveJiFenData: LiveData<com.cloud.oa.mvvm._base.DataEntity<com.cloud.oa.mvvm.model.jifen.SaveJiFenEntity>>
        get() = _saveJiFenData

}
