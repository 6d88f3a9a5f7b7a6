/*
 * Holds the data for one workflow menu entry.
 */
package com.cloud.oa.mvvm.model.work_bench

/**
 * Being a data class, equality and hashing include messageCount, so changing the count changes how
 * two entries compare.
 */
data class FlowMenuEntity(
    val category: String,
    val deploymentId: String,
    val deploymentTime: Long,
    val diagramResourceName: String,
    val id: String,
    val key: String,
    val name: String,
    val additionName: String,
    val additionIcon: String,
    val resourceName: String,
    val suspended: Boolean,
    val url: String?,
    val version: String,
    var messageCount: Int = 0
)
