/*
 * Each call creates a distinct MutableLiveData for a DataListCountEntity of ClientListEntity,
 * which starts without a value until a result is posted.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cloud.oa.mvvm._base.DataListCountEntity
import com.cloud.oa.mvvm.model.client.ClientListEntity

/**
 * 列表数据
 */
internal object ListDataFactory : (() -> MutableLiveData<DataListCountEntity<ClientListEntity>>) {
    override fun invoke(): MutableLiveData<DataListCountEntity<ClientListEntity>> = MutableLiveData()
}
