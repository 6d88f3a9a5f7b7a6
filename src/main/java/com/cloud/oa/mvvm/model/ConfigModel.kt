/*
 * Carries three string settings; isUpdatePassword is typed as String rather than Boolean.
 */
package com.cloud.oa.mvvm.model

data class ConfigModel(
    val sysurl: String,
    val h5BaseUrl: String,
    val isUpdatePassword: String)
