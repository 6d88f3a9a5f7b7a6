package com.cloud.oa.mvvm.model.meeting

/**
 * 会议列表信息
 *
 * @param id                会议id
 * @param title             会议题目
 * @param startTime         开始时间
 * @param endTime           结束时间
 */
data class MeetingListEntity (
        val id: String,
        val title: String,
        val meetingRoom: MeetingRoom,
        val startTime: String,
        val endTime: String
) {
    /**
     * Nested room record; name and address are non-null, so every listed meeting must carry a
     * room.
     */
    data class MeetingRoom(
            val name: String,
            val address: String
    )
}
