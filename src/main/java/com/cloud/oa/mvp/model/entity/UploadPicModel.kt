/*
 * Immutable value holder for id, url and baseUrl strings, extending BaseModel.
 */
package com.cloud.oa.mvp.model.entity

import com.cloud.oa.mvp.model.base.BaseModel

data class UploadPicModel(
    val id: String,
    val url: String,
    val baseUrl: String
) : BaseModel()
