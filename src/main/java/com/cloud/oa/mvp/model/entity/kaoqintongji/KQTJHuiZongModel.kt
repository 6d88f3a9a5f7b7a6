package com.cloud.oa.mvp.model.entity.kaoqintongji

/**
 * Per the field notes, absenteeism and business trips count days, while late, early-leave and
 * leave count people.
 */
data class KQTJHuiZongModel(
    val clockedCounts: Int,      //已打卡人数
    val employeeCounts: Int,     //需考勤人数
    val signedCounts: Int,
    val unClockedCounts: Int,    //未打卡人数


    val absenteeismCounts: Int,  //旷工天数
    val latedCounts: Int,        //迟到人数
    val leaveEarlyCounts: Int,    //早退人数
    val leaveCounts: Int,        // 请假人数
    val busTraCounts: Int,        //出差天数
)
