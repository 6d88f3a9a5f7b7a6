/*
 * Same six Int counts as KQTJHuiZongByMonthModel, but in a different constructor order.
 */
package com.cloud.oa.mvp.model.entity.kaoqintongji

data class KQTJHuiZongByPersonalMonthModel(
    val busTraCounts: Int,
    val latedCounts: Int,
    val absenteeismCounts: Int,
    val extraCount: Int,
    val leaveCounts: Int,
    val leaveEarlyCounts: Int
)
