package com.cloud.oa.mvvm.model

import com.cloud.oa.mvvm._base.BaseEntity

/**
 * 时间段内空闲的会议室，每项按 "id"、"name" 取值
 */
data class ResidueRoomList(
    val residueRoom: List<Map<String, Any?>>
) : BaseEntity()
