/*
 * Exposes two read-only LiveData streams, each filled by one request method: user info looked up
 * by an IM id, and the personal record used for the join date.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.mvvm._base.DataEntity
import com.cloud.oa.mvvm.model.user.PersonalRecord
import com.cloud.oa.mvvm.model.user.UserInfoEntity

class UserInfoViewModel : BaseViewModel() {
    private val _userData by lazy { MutableLiveData<DataEntity<UserInfoEntity>>() }
    val userData: LiveData<DataEntity<UserInfoEntity>> get() = _userData

    private val _ruZhiDate by lazy { MutableLiveData<DataEntity<PersonalRecord>>() }
    val ruZhiDate: LiveData<DataEntity<PersonalRecord>> get() = _ruZhiDate

    /**
     * isShowLoading is passed through to request, so the caller decides about the loading state;
     * getUserRuZhiDate omits it.
     */
    fun getUserInfo(imId: String, isShowLoading: Boolean) {
        request("获取用户信息", _userData, isShowLoading) { apiServer.getUserInfoNew("获取用户信息", imId) }
    }

    fun getUserRuZhiDate() {
        request("获取入职日期", _ruZhiDate) { apiServer.getUserRuZhiDate("获取入职日期") }
    }
}
