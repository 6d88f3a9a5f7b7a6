package com.cloud.oa.mvp.model.entity.kaoshi

/**
 * The question of a submitted answer sheet, sent by id only.
 */
data class Question(val id: String)
