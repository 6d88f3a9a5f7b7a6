/*
 * Calling this object yields a new MutableLiveData of BaseEntity with no initial value.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cloud.oa.mvvm._base.BaseEntity

internal object EditResultFactory : (() -> MutableLiveData<BaseEntity>) {
    override fun invoke(): MutableLiveData<BaseEntity> = MutableLiveData()
}
