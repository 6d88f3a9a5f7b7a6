/*
 * Immutable record pairing a department identifier with its name, compared by value.
 */
package com.cloud.oa.mvp.model.entity.kaoqintongji

data class Department(val departmentId: String, val departmentName: String)
