/*
 * Pairs an integer count with a list of CallOnInfoData entries.
 */
package com.cloud.oa.mvp.model.entity.callon

data class CallOnInfoListModel(
    val count: Int,
    val list: List<CallOnInfoData>
)
