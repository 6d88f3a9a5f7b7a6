/*
 * Bundles a status with nested customer and user name holders, while the nested Page class is not
 * used as a field.
 */
package com.cloud.oa.mvvm.model.call_on

data class CallOnListParamEntity(
        val status: String,
        val customer: CustomerData,
        val user: UserData
) {

    data class CustomerData(val customerName: String)
    data class UserData(val name: String)
    data class Page(val pageNo: String, val pageSize: String)
}
