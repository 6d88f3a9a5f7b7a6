/*
 * Models one project list row: a required id with nullable customer, defend type, defend user,
 * start time and situation text.
 */
package com.cloud.oa.mvvm.model.project

data class ProjectListEntity (
    val id: String,
    val customer: Customer?,
    val defendType: String?,
    val defendUser: DefendUser?,
    val startTime: String?,
    val defendSituactionContent: String?,
) {

    data class Customer (
        val customerName: String?
    ) {
        /**
         * Declared in the body, not the constructor, so equals, hashCode, copy and toString ignore
         * it; it starts with an empty mcus.
         */
        var ojurisdiction: Ojurisdiction = Ojurisdiction("")

        data class Ojurisdiction(
            val mcus: String
        )
    }

    data class DefendUser (
        val name: String?
    )

    data class Contact (
        val customerContactName: String?
    )
}
