/*
 * Immutable holders for one meeting's detail: a top-level record nests small classes for the
 * sponsor, organizer, room, attendee entries and checked-in users. Flags such as signEnable and
 * signType are kept as strings, not booleans.
 */
package com.cloud.oa.mvvm.model.meeting

/**
 * Only personnelNames and depNames may be null; the three lists are non-null, so an empty group
 * must arrive as an empty list.
 */
data class MeetingDetailData(
    val status : String,
    val title : String,
    /**
     * 发起人
     */
    val sponsorUserName : SponsorUserName,
    /**
     * 组织者
     */
    val organized : Organized,
    /**
     * 开始时间
     */
    val startTime : String,
    /**
     * 结束时间
     */
    val endTime : String,
    /**
     * 会议地址
     */
    val meetingRoom : MeetingRoom,
    /**
     * 会议内容
     */
    val content : String,
    /**
     * 是否需要签到
     */
    val signEnable : String,
    /**
     * 是否签批
     */
    val signType : String,
    /**
     * 参与人名称
     */
    val personnelNames : String?,
    /**
     * 部门名称
     */
    val depNames : String?,
    /**
     * 参与人员
     */
    val personnelList : List<PersonnelListData>,
    /**
     * 抄送人员
     */
    val msrList : List<PersonnelListData>,
    /**
     *  签到人员
     */
    val checkUserList : List<CheckUser>
    ){
    data class SponsorUserName(
        val imId: String,
        val name: String,
    )

    data class Organized(
        val name: String?,
    )

    data class MeetingRoom(
        val name: String,
        val address: String,
    )

    /**
     * Shared by personnelList and msrList; user and reader both reuse the nested User type.
     */
    data class PersonnelListData(
        /**
         * 签批状态
         */
        val signStatus : String,
        val user: User,
        val status: String,
        val reader: User,
    ){
        data class User(
            val name: String,
            val imId: String,
            val photo: String
        )
    }

    /**
     * Same fields as PersonnelListData.User, but a separate type.
     */
    data class CheckUser(
        val name: String,
        val imId: String,
        val photo: String,
    )
}
