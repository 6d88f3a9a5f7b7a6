/*
 * Holds one project detail record as plain values, with its customer, contact, project, users,
 * satisfaction and creator grouped into nested data classes that compare by value.
 */
package com.cloud.oa.mvvm.model.project

/**
 * Only status is var and can change in place; other fields need copy(). Only id and status are
 * non-null at the top level.
 */
data class ProjectDetailEntity(
    val id: String,
    var status: String,
    val customer: Customer?,
    val contact: Contact?,
    val defendType: String?,
    val project: Project?,
    val defendUser: DefendUser?,
    val otherUser: OtherUser?,
    val startTime: String?,
    val endTime: String?,
    val defendSituactionContent: String?,
    val actionAddr: String?,
    val latitude: String?,
    val longitude: String?,
    val defendOverTime: String?,
    val leaveTime: String?,
    val backTime: String?,
    val rutCheckType: String?,
    val nextDefend: String?,
    val level: String?,
    val resultsType: String?,
    val qualityType: String?,
    val feedbackOpinion: String?,
    val satisfaction: Satisfaction?,
    val createDate: String?,
    val createrUser: CreaterUser?,
) {
    data class Customer(
        val id: String?,
        val customerName: String?
    )

    data class Contact(
        val customerContactName: String?
    )

    data class Project(
        val id: String?,
        val projectName: String?
    )

    /**
     * Unlike OtherUser, name here may be null, while admin, roleIds and roleNames are required.
     */
    data class DefendUser(
        val admin: Boolean,
        val name: String?,
        val roleIds: String,
        val roleNames: String
    )

    data class OtherUser(
        val admin: Boolean,
        val name: String,
        val roleIds: String,
        val roleNames: String
    )

    /**
     * All three ratings are nullable, so a record may carry an empty satisfaction.
     */
    data class Satisfaction(
        val overType: String?,
        val discuss: String?,
        val satisfactory: String?
    )

    data class CreaterUser(
        val name: String?,
    )
}
