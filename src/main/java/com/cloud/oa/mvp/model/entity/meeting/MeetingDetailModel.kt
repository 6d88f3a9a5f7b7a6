/*
 * Pairs a meeting's details with its summary, which may be null.
 */
package com.cloud.oa.mvp.model.entity.meeting

data class MeetingDetailModel(val meeting:MeetingDetailData,val meetingSummary:MeetingSummary?)
