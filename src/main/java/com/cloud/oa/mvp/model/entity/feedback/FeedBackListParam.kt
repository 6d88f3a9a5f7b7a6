/*
 * Bundles action, title and a FeedBackTypeModel as one request parameter for listing feedback.
 */
package com.cloud.oa.mvp.model.entity.feedback

data class FeedBackListParam(
    val action: String,
    val title: String,
    val type: FeedBackTypeModel
)
