/*
 * Loads the people list for a person picker by calling apiServer.getPeople through request, with
 * showLoading set to true, and feeds the result to peopleLiveData.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.mvvm.model.PeopleEntry

class SelectPeopleVM : BaseViewModel() {
    val peopleLiveData = MutableLiveData<PeopleEntry>()

    fun getPeople() {
        request(
            "获取人员",
            peopleLiveData,
            showLoading = true
        ) {
            apiServer.getPeople("获取人员")
        }
    }
}
