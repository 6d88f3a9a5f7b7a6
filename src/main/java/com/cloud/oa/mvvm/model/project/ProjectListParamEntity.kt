/*
 * Bundles a status string with non-null customer and user name wrappers, each a single-field
 * nested class.
 */
package com.cloud.oa.mvvm.model.project

data class ProjectListParamEntity(
    val status: String,
    val customer: CustomerData,
    val defendUser: UserData
) {
    data class UserData(
        val name: String
    )

    data class CustomerData(
        val customerName: String
    )
}
