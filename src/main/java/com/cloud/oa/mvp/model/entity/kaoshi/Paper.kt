package com.cloud.oa.mvp.model.entity.kaoshi

/**
 * The paper of a submitted answer sheet, sent by id only.
 */
data class Paper(val id: String)
