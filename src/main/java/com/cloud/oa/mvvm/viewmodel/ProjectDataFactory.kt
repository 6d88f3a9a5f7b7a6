/*
 * Each call returns a new MutableLiveData for a DataListEntity of ClientProjectEntity, with no
 * value set until one is posted.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cloud.oa.mvvm._base.DataListEntity
import com.cloud.oa.mvvm.model.client.ClientProjectEntity

internal object ProjectDataFactory : (() -> MutableLiveData<DataListEntity<ClientProjectEntity>>) {
    override fun invoke(): MutableLiveData<DataListEntity<ClientProjectEntity>> = MutableLiveData()
}
