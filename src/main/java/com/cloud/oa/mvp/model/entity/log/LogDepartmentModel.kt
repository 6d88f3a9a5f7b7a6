/*
 * Immutable value classes pairing a list of users with a work-log permission scoped to one
 * department.
 */
package com.cloud.oa.mvp.model.entity.log

data class LogDepartmentModel(
    val userList: List<User>,
    val worklogPerm: WorklogPerm
) {
    data class User(
        val id: String,
        val imId: String,
        val name: String
    )

    /**
     * Holds a single Department, not a list.
     */
    data class WorklogPerm(
        val department: Department
    ) {
        data class Department(
            val id: String,
            val name: String
        )
    }
}
