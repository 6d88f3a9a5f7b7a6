/*
 * Immutable record of nine String values; as a data class it compares by value and supports copy
 * with changed fields.
 */
package com.cloud.oa.mvvm.model.call_on

data class CallOnSaveParamEntity(
    val customerNumber: String,
    val customerContantNumber: String,
    val proDbid: String,
    val visitType: String,
    val startTime: String,
    val endTime: String,
    val visitSituactionContent: String,
    val remindTime: String,
    val status: String,
)
