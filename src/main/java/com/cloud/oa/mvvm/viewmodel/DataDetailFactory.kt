/*
 * Each call returns a new MutableLiveData for a DataEntity wrapping ClientDetailEntity, with no
 * value set, so observers get nothing until a value is posted.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cloud.oa.mvvm._base.DataEntity
import com.cloud.oa.mvvm.model.client.ClientDetailEntity

internal object DataDetailFactory : (() -> MutableLiveData<DataEntity<ClientDetailEntity>>) {
    override fun invoke(): MutableLiveData<DataEntity<ClientDetailEntity>> = MutableLiveData()
}
