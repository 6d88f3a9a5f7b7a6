/*
 * Describes one meeting as a list entry, with start and end times kept as plain strings.
 */
package com.cloud.oa.mvp.model.entity.meeting

data class MeetingListModel(val id:String,
                            val title: String,
                            val meetingRoom: MeetingRoom,
                            val startTime: String,
                            val endTime: String

) {


    /**
     * Holds the room's name and address for each entry.
     */
    data class MeetingRoom(val name: String,
                       val address: String)

}
