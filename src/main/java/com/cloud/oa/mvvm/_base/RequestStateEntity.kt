package com.cloud.oa.mvvm._base

/**
 * 请求状态：viewIsEnable is false while a request runs, so a submit button can follow it.
 */
data class RequestStateEntity(
    val state: BaseViewModel.RequestState,
    val viewIsEnable: Boolean
)
