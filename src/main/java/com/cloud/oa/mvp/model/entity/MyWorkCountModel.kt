/*
 * Carries one to-do count as immutable data with value-based equality.
 */
package com.cloud.oa.mvp.model.entity

data class MyWorkCountModel(
    val toDoCount: Int
)
