/*
 * Each call creates a distinct MutableLiveData for a DataListCountEntity of ClientAllEntity, which
 * starts without a value until a result is posted.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cloud.oa.mvvm._base.DataListCountEntity
import com.cloud.oa.mvvm.model.client.ClientAllEntity

internal object ListAllDataFactory : (() -> MutableLiveData<DataListCountEntity<ClientAllEntity>>) {
    override fun invoke(): MutableLiveData<DataListCountEntity<ClientAllEntity>> = MutableLiveData()
}
