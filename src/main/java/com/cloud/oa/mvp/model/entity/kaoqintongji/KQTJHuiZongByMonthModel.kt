/*
 * Data class holding six Int counts for a month, so instances compare by value and support copy.
 */
package com.cloud.oa.mvp.model.entity.kaoqintongji

data class KQTJHuiZongByMonthModel(
    val leaveCounts: Int,            // 请假

    val absenteeismCounts: Int,      // 旷工

    val busTraCounts: Int,           // 出差

    val leaveEarlyCounts: Int,       // 早退

    val extraCount: Int,             //加班

    val latedCounts: Int             // 迟到
)
