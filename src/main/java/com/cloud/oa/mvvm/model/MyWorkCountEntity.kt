/*
 * Carries four integer counts together as one immutable value.
 */
package com.cloud.oa.mvvm.model

data class MyWorkCountEntity(
    val toDoCount: Int,
    val toMeetingNotifyCount: Int,
    val count: Int,
    val toDcdbCount: Int
)
