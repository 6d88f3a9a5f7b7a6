/*
 * A view contract extending BaseView for paged meeting lists, meeting detail, sign-in, ShenPi and
 * reader actions.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.base.PageModel
import com.cloud.oa.mvp.model.entity.meeting.MeetingDetailModel
import com.cloud.oa.mvp.model.entity.meeting.MeetingListModel

interface MeetingView :BaseView{
    fun getMeetingListSucceed(data: PageModel<MeetingListModel>)
    /**
     * The detail arrives wrapped in Model, while the list above uses PageModel.
     */
    fun getMeetingDetailSucceed(data:Model<MeetingDetailModel>)
    fun signInSucceed()
    fun meetingShenPiSucceed()
    fun readerSucceed()
}
