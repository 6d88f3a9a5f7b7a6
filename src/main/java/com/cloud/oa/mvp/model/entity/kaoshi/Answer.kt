package com.cloud.oa.mvp.model.entity.kaoshi

/**
 * The answer of a submitted answer sheet, sent by id only.
 */
data class Answer(val id: String)
