/*
 * Carries a feedback entry's fields for saving; img is non-null here, unlike in FeedBackInfoModel.
 */
package com.cloud.oa.mvp.model.entity.feedback

data class FeedBackSaveParam(
    val status: String,
    val action: String,
    val title: String,
    val context: String,
    val img: String,
    val type: FeedBackTypeModel
)
