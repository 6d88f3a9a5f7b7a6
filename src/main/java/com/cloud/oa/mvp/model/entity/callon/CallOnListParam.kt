/*
 * Bundles a status string with nested customer-name and user-name values used as call-on list
 * criteria.
 */
package com.cloud.oa.mvp.model.entity.callon

data class CallOnListParam(
    val status: String,
    val customer: CustomerData,
    val user: UserData
) {
    data class CustomerData(
        val customerName: String
    )

    data class UserData(
        val name: String
    )

    data class Page(
        val pageNo: String,
        val pageSize: String
    )

}
