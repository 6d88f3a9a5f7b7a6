package com.cloud.oa.mvvm._base

/**
 * 分页数据列表：same shape as PageListCountEntity, held under data instead of page.
 */
data class DataListCountEntity<T>(
    val data: Data<T>
) : BaseEntity() {
    data class Data<T>(
        val count: Int,
        val list: List<T>
    )
}
