/*
 * Holds token, refresh token, sign and imId strings, extending BaseModel.
 */
package com.cloud.oa.mvp.model.entity

import com.cloud.oa.mvp.model.base.BaseModel

class LoginModel(
        val token: String,
        val refreshToken: String,
        val sign: String,
        val imId: String
) : BaseModel()
