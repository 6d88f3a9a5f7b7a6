package com.cloud.oa.mvvm._base

/**
 * 数据列表
 */
data class DataListEntity<T>(
    val data: List<T>
) : BaseEntity()
