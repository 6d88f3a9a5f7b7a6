/*
 * Holds one voice recognition result, where only result_type may be null.
 */
package com.cloud.oa.mvp.model.entity

data class BaiDuVoiceRecogResult(val volume: Int, val best_result: String, val result_type: String?)
