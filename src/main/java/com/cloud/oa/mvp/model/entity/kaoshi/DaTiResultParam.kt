/*
 * Groups a Paper with its list of DaTiResultData records and an examTime string.
 */
package com.cloud.oa.mvp.model.entity.kaoshi

data class DaTiResultParam(
    val paper: Paper,
    val examineeRecordList: List<DaTiResultData>,
    val examTime: String,
)
