/*
 * Carries the values for saving a project as flat strings: customer and contact numbers, user id
 * fields, start and end times, and status.
 */
package com.cloud.oa.mvp.model.entity.project

data class ProjectSaveParam(
        val customerNumber: String,
        val customerContantNumber: String,
        val proDbid: String,
        val defendType: String,
        val defendUserId: String,
        val otherUsersId: String,
        val startTime: String,
        val endTime: String,
        /** 防御内容 */
        val defendSituactionContent: String,
        val status: String
)
