/*
 * Drives the meeting screens: each method sends one apiServer request, registers it with
 * addDisposable and a BaseObserver, and sends success to a MeetingView callback and failure to
 * showError. The list and detail calls hand the whole PageModel or Model wrapper to the view. The
 * approval, sign-in and read calls only report that they succeeded.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.base.BaseModel
import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.base.PageModel
import com.cloud.oa.mvp.model.entity.meeting.MeetingDetailModel
import com.cloud.oa.mvp.model.entity.meeting.MeetingListModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.MeetingView

class MeetingPresenter(view: MeetingView) : BasePresenter<MeetingView>(view) {

    /**
     * 获取会议列表
     */
    fun getMeetingList(map: Map<String, String>, isShowDialog: Boolean) {
        // isShowDialog is only handed to BaseObserver along with the view, and the map is sent as
        // given.
        addDisposable(apiServer.getMeetingList(
            "获取会议列表",
            map
        ), object : BaseObserver<PageModel<MeetingListModel>>(baseView, isShowDialog) {
            override fun onSuccess(data: PageModel<MeetingListModel>) {
                baseView.getMeetingListSucceed(data)
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

    /**
     * 获取会议详情
     * @param id 会议id
     */
    fun getMeetingDetail(id: String) {
        addDisposable(apiServer.getMeetingDetail(
            "获取会议详情",
            id
        ), object : BaseObserver<Model<MeetingDetailModel>>(baseView) {
            override fun onSuccess(data: Model<MeetingDetailModel>) {
                baseView.getMeetingDetailSucceed(data)
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

    /**
     * 审批/驳回
     */
    fun meetingShenPi(map: Map<String, String>) {
        // Approval and rejection share this one request, and the method takes no other argument,
        // so whatever tells them apart must travel in the map.
        addDisposable(apiServer.meetingShenPi(
            "会议审批/驳回",
            map
        ), object : BaseObserver<BaseModel>(baseView) {
            override fun onSuccess(data: BaseModel) {
                baseView.meetingShenPiSucceed()
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

    /**
     * 会议签到
     * @param id 会议ID
     */
    fun signIn(id: String) {
        // The response body is not read, and signInSucceed only signals completion.
        addDisposable(apiServer.meetingSignIn(
            "会议签到",
            id
        ), object : BaseObserver<BaseModel>(baseView) {
            override fun onSuccess(data: BaseModel) {
                baseView.signInSucceed()
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }

    /**
     * 会议阅读
     * @param id 会议ID
     */
    fun reader(id: String) {
        // Follows the same pattern as signIn, reporting through readerSucceed.
        addDisposable(apiServer.meetingReader(
            "会议阅读",
            id
        ), object : BaseObserver<BaseModel>(baseView) {
            override fun onSuccess(data: BaseModel) {
                baseView.readerSucceed()
            }

            override fun onError(msg: String) {
                baseView.showError(msg)
            }
        })
    }


}
