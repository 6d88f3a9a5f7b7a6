/*
 * Holds meeting-screen state as pairs of LiveData properties. Each call hands a label, a private
 * MutableLiveData and a lambda calling apiServer to BaseViewModel.request, and the UI observes the
 * matching read-only property. No call depends on another.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.oa.mvp.model.entity.meeting.MeetingDetailModel
import com.cloud.oa.mvvm._base.BaseEntity
import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.mvvm._base.DataEntity
import com.cloud.oa.mvvm._base.PageListCountEntity
import com.cloud.oa.mvvm.model.meeting.MeetingListEntity

class MeetingViewModel : BaseViewModel() {
    /**
     * Backing fields are lazy, so each MutableLiveData is created on first access, whether from a
     * request call or from an observer reading the public getter.
     */
    private val _listData by lazy { MutableLiveData<PageListCountEntity<MeetingListEntity>>() }
    /**
     * Exposed as LiveData so observers cannot post values; writing stays with this class and the
     * request calls it makes.
     */
    val listData: LiveData<PageListCountEntity<MeetingListEntity>> get() = _listData
    private val _detailData by lazy { MutableLiveData<DataEntity<MeetingDetailModel>>() }
    val detailData: LiveData<DataEntity<MeetingDetailModel>> get() = _detailData
    private val _signInResult by lazy { MutableLiveData<BaseEntity>() }
    val signInResult: LiveData<BaseEntity> get() = _signInResult
    private val _shenPiResult by lazy { MutableLiveData<BaseEntity>() }
    val shenPiResult: LiveData<BaseEntity> get() = _shenPiResult
    private val _readerResult by lazy { MutableLiveData<BaseEntity>() }
    val readerResult: LiveData<BaseEntity> get() = _readerResult


    /**
     * isShowLoading is passed on unchanged, and the same label string goes to both request and the
     * API call.
     */
    fun getList(map: LinkedHashMap<String, String>, isShowLoading: Boolean) {
        request("会议列表", _listData, isShowLoading) {
            apiServer.getMeetingListNew("会议列表", map)
        }
    }

    fun getDetail(id: String, isShowLoading: Boolean = true) {
        request("会议详情", _detailData, isShowLoading) {
            apiServer.getMeetingDetailNew("会议详情", id)
        }
    }

    /**
     * This call and the two below pass no loading flag, so request's own default for it applies.
     */
    fun signIn(map: Map<String, String>) {
        request("会议签到", _signInResult) {
            apiServer.meetingSignInNew("会议签到", map)
        }
    }

    fun shenPi(map: Map<String, String>) {
        request("会议审批/驳回", _shenPiResult) {
            apiServer.meetingShenPiNew("会议审批/驳回", map)
        }
    }

    fun reader(id: String) {
        request("会议阅读", _readerResult) {
            apiServer.meetingReaderNew("会议阅读", id)
        }
    }
}
