package com.cloud.oa.mvvm._base

/**
 * 数据单元
 */
data class DataEntity<T>(
    val data: T
) : BaseEntity()
