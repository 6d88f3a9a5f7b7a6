/*
 * Holds one meeting's details as immutable values, with nested types for the sponsor, organizer,
 * room, discipline, attendees and checkers; its only behavior is what data classes generate.
 */
package com.cloud.oa.mvp.model.entity.meeting

/**
 * The status fields are plain strings with no fixed set of values; only discipline,
 * personnelNames, depNames and meetingStatus may be null.
 */
data class MeetingDetailData(
    val id: String,
    val status: String,
    val title: String,
    val sponsorUserName: SponsorUserName,
    val organized: Organized,
    val startTime: String,
    val endTime: String,
    val meetingRoom: MeetingRoom,
    val discipline: Discipline?,
    val content: String,
    val signEnable: String,
    val signType: String,
    val personnelNames: String?,
    val depNames: String?,
    val personnelList: List<PersonnelListData>,
    val msrList: List<PersonnelListData>,
    val checkUserList: List<CheckUser>,
    val finishStatus: String,
    val meetingStatus: String?
){
    data class SponsorUserName(
        val imId: String,
        val name: String
    )

    data class Organized(
        val name: String?
    )

    data class MeetingRoom(
        val name: String,
        val address: String
    )

    /**
     * Both personnelList and msrList use this type, and each entry's user and reader share one
     * User shape.
     */
    data class PersonnelListData(
        val workStatus: String?,
        val signStatus: String,
        val user: User,
        val status: String,
        val reader: User
    ) {
        data class User(
            val name: String,
            val imId: String,
            val photo: String
        )
    }

    data class Discipline(
        val title: String,
        val content: String
    )

    /**
     * Has the same fields as PersonnelListData.User but is a separate type, so one cannot be
     * passed where the other is expected.
     */
    data class CheckUser(
        val name: String,
        val imId: String,
        val photo: String
    )
}
