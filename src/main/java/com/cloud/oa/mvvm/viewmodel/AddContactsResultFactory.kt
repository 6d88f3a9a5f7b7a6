/*
 * Each call returns a new, empty MutableLiveData of BaseEntity, whose value stays null until one
 * is posted.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cloud.oa.mvvm._base.BaseEntity

/**
 * 添加联系人
 */
internal object AddContactsResultFactory : (() -> MutableLiveData<BaseEntity>) {
    override fun invoke(): MutableLiveData<BaseEntity> = MutableLiveData()
}
