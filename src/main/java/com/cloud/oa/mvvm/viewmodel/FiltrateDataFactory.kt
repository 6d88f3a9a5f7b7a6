/*
 * Each call builds a new, empty MutableLiveData holding a list of
 * ClientFiltrateDialog.ClientFiltrateData, and no list is preset, so its value is null at first.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cloud.oa.widget.dialog.ClientFiltrateDialog

/**
 * 筛选数据
 */
internal object FiltrateDataFactory : (() -> MutableLiveData<List<ClientFiltrateDialog.ClientFiltrateData>>) {
    override fun invoke(): MutableLiveData<List<ClientFiltrateDialog.ClientFiltrateData>> = MutableLiveData()
}
