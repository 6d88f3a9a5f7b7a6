/*
 * Pairs one ClientInfoModel with a base URL string, extending BaseModel.
 */
package com.cloud.oa.mvp.model.entity

import com.cloud.oa.mvp.model.base.BaseModel

class ClientInfoDetailsModel(val baseUrl: String, val data: ClientInfoModel) : BaseModel()
