/*
 * Backs a meeting application in three steps: look up rooms for a time span, fetch meeting
 * discipline options, then submit. Each method passes a label, its own LiveData, noCache = true
 * and a lambda calling apiServer to the inherited request helper.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.mvvm._base.DataEntity
import com.cloud.oa.mvvm._base.PageListCountEntity
import com.cloud.oa.mvvm.model.ResidueRoomList

class ApplyMeetVM : BaseViewModel() {

    /**
     * Target of selectRoom, whose startTime and endTime strings are forwarded unchanged.
     */
    val roomLiveData = MutableLiveData<ResidueRoomList>()
    /**
     * Target of meetingDiscipline, typed as a paged list of string-keyed maps.
     */
    val disciplineLiveData = MutableLiveData<PageListCountEntity<Map<String, Any>>>()
    val applyMeetLiveData = MutableLiveData<DataEntity<String>>()

    //1、选择会议室
    fun selectRoom(startTime: String, endTime: String) {
        request(
            "选择会议室",
            apiRet = roomLiveData,
            noCache = true,
            asset = { apiServer.selectRoom("选择会议室", startTime, endTime) })
    }

    //2、选择会议纪律
    fun meetingDiscipline() {
        request(
            "选择会议纪律",
            apiRet = disciplineLiveData,
            noCache = true,
            asset = { apiServer.meetingDiscipline("选择会议纪律") })
    }

    //3、申请会议
    fun applyMeet(
        title: String,
        startTime: String,
        endTime: String,
        roomId: String,
        singType: Int,
        minutesPeople: String,
        hostPeople: String,
        disciplineId: String,
        people: String,
        copyPeople: String,
        content: String,
        notifyType: String,
        isSend: String
    ) {
        // singType is the only Int parameter and is sent via toString, so 2 goes out as "2"; the
        // other twelve strings pass through in declared order.
        request(
            "申请会议",
            apiRet = applyMeetLiveData,
            noCache = true,
            asset = {
                apiServer.applyMeet(
                    "申请会议",
                    title, startTime, endTime,
                    roomId, singType.toString(), minutesPeople,
                    hostPeople, disciplineId,
                    people, copyPeople, content,
                    notifyType, isSend
                )
            })
    }
}
