/*
 * Holds a total count alongside one list of ProjectInfoData entries.
 */
package com.cloud.oa.mvp.model.entity.project

data class ProjectInfoListModel(
    val count: Int,
    val list: List<ProjectInfoData>
)
