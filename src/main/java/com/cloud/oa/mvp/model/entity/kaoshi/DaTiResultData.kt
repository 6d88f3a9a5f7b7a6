/*
 * Bundles one Question, one Answer and the askAnswer text into a single record.
 */
package com.cloud.oa.mvp.model.entity.kaoshi

data class DaTiResultData(
    val question: Question,
    val answer: Answer,
    val askAnswer: String
)
