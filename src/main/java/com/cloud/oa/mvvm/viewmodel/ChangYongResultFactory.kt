/*
 * Each call of this zero-argument function object builds a separate MutableLiveData of BaseEntity
 * that holds no value yet.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cloud.oa.mvvm._base.BaseEntity

internal object ChangYongResultFactory : (() -> MutableLiveData<BaseEntity>) {
    override fun invoke(): MutableLiveData<BaseEntity> = MutableLiveData()
}
