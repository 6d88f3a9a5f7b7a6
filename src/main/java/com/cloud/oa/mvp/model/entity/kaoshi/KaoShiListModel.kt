/*
 * Immutable list entry pairing its own id and paperName with a nested Paper record.
 */
package com.cloud.oa.mvp.model.entity.kaoshi

data class KaoShiListModel(
    val id: String,
    val paperName: String,
    val paper: Paper,
    val whetherExam: String,
    val readStatus: String
) {
    /**
     * Times and statuses are kept as raw strings; only isOpen is typed.
     */
    data class Paper(
        val id: String,
        val endTime: String,
        val examStatus: String,
        val startTime: String,
        val limitTime: String,
        val isOpen: Boolean
    )
}
