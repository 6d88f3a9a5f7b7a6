package com.cloud.oa.mvvm.model.meeting

/**
 * 会议摘要
 *
 * @param id                会议id
 * @param summaryContent          摘要内容
 */
data class MeetingSummary (
        val id: String, // 会议id
        val summaryContent: String? // 摘要内容
)
