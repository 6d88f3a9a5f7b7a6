/*
 * Holds one customer-service contact nested under doc, where only imOnline may be null.
 */
package com.cloud.oa.mvp.model.entity.feedback

data class CustomerServiceModel(
    val doc: Doc
) {
    data class Doc(
        val imId: String,
        val name: String,
        val imOnline: String?
    )
}
