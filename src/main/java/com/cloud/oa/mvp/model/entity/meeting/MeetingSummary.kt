/*
 * Holds a meeting's summary; the content and the attached files may each be null.
 */
package com.cloud.oa.mvp.model.entity.meeting

data class MeetingSummary(val id:String,
                val summaryContent: String?,
                val files:String?)
