/*
 * Pairs a meeting's detail with its summary, which may be null.
 */
package com.cloud.oa.mvvm.model.meeting

data class MeetingDetailModel(
    /**
     * 会议相关
     */
    val meeting : MeetingDetailData,
    /**
     * 会议记录
     */
    val meetingSummary : MeetingSummary?,
)
