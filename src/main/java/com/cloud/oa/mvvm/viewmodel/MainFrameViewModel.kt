/*
 * Holds the badge counts of the main frame: backlog, unread notices and unread mail. Each load
 * function calls the four-argument request without a loading dialog, so every call sends a fresh
 * request. The result replaces the LiveData value that tab fragments sharing the activity's
 * ViewModel observe.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.mvvm._base.DataEntity
import com.cloud.oa.mvvm.model.MyWorkCountEntity

/**
 * 主界面角标数量：待办、未读公告、未读邮件。Scoped to MainFrameActivity, so the tab fragments
 * (ViewModelProvider(activity)) share the same counts. The load* functions send the requests quietly.
 */
class MainFrameViewModel : BaseViewModel() {

    /**
     * Created on first access by either the load function or the getter.
     */
    private val _backlogCount by lazy { MutableLiveData<DataEntity<MyWorkCountEntity>>() }
    val backlogCount: LiveData<DataEntity<MyWorkCountEntity>> get() = _backlogCount

    fun loadBacklogCount() {
        // false hides the loading dialog. The request goes out on every call, and a failed reply
        // leaves the previous count in place.
        request("我的待办数量", _backlogCount, false) { apiServer.getBacklogCountNew("我的待办数量") }
    }

    private val _gongGaoNoReadCount by lazy { MutableLiveData<DataEntity<Int>>() }
    /**
     * Exposed as a getter function rather than a property, read-only to callers.
     */
    fun getGongGaoNoReadCount(): LiveData<DataEntity<Int>> = _gongGaoNoReadCount

    fun loadGongGaoNoReadCount() {
        request("未读公告数量", _gongGaoNoReadCount, false) { apiServer.getGongGaoNoReadCount("未读公告数量") }
    }

    private val _emailNoReadCount by lazy { MutableLiveData<DataEntity<Int>>() }
    fun getEmailNoReadCount(): LiveData<DataEntity<Int>> = _emailNoReadCount

    fun loadEmailNoReadCount() {
        request("未读邮件数量", _emailNoReadCount, false) { apiServer.getEmailNoReadCount("未读邮件数量") }
    }
}
