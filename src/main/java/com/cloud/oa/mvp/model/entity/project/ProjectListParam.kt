/*
 * Pairs a status string with a customer name and a user name, each nested in its own class.
 */
package com.cloud.oa.mvp.model.entity.project

data class ProjectListParam(
    val status: String,
    val customer: CustomerData,
    val defendUser: UserData
) {
    data class CustomerData(val customerName: String)
    data class UserData(val name: String)
}
