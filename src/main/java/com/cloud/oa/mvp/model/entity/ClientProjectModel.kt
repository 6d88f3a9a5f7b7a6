/*
 * Holds one client project record as immutable values: names, people and their ids, phases, ratios
 * and dates, all as non-null String, plus nested records for who created and last updated it.
 * Nothing here parses or checks a field, so dates and ratios stay plain text.
 */
package com.cloud.oa.mvp.model.entity

/**
 * As a data class, its equality, hashCode and copy cover every constructor property, including the
 * nested CreateBy and UpdateBy values.
 */
data class ClientProjectModel(
    val abandonNameReason: String,
    val acceptPlanTime: String,
    val acceptRealTime: String,
    val businessLine: String,
    val createBy: CreateBy,
    val createDate: String,
    val customerName: String,
    val customerNumber: String,
    val expectDealTime: String,
    val finishTime: String,
    val firstPaymentRatio: String,
    val id: String,
    val isFinish: String,
    val monthPaymentRatio: String,
    val oneLevelDirector: String,
    val oneLevelDirectorId: String,
    val pauseReason: String,
    val paymentRatio: String,
    val preSalesConsultant: String,
    val projectName: String,
    val projectNameSzm: String,
    val projectPhase: String,
    val projectPhaseDetail: String,
    val projectType: String,
    val salesManagerA: String,
    val salesManagerAId: String,
    val salesManagerB: String,
    val salesManagerBId: String,
    val salesManagerC: String,
    val salesManagerCId: String,
    val salesManagerD: String,
    val salesManagerDId: String,
    val startProTime: String,
    val threeLevelDirector: String,
    val threeLevelDirectorId: String,
    val twoLevelDirector: String,
    val twoLevelDirectorId: String,
    val updateBy: UpdateBy,
    val updateDate: String,
    val userName: String,
) {
    /**
     * CreateBy and UpdateBy have the same fields but are separate types, so one can't be passed
     * where the other is expected. roleIdList is List<Any>, so its elements need a cast before
     * typed use.
     */
    data class CreateBy(
        val admin: Boolean,
        val id: String,
        val roleIdList: List<Any>,
        val roleIds: String,
        val roleNames: String
    )

    /**
     * Mirrors CreateBy field for field, but a change to one type's fields is not carried over to
     * the other.
     */
    data class UpdateBy(
        val admin: Boolean,
        val id: String,
        val roleIdList: List<Any>,
        val roleIds: String,
        val roleNames: String
    )
}
