/*
 * Holds one page of items and a count, nested under data.
 */
package com.cloud.oa.mvp.model.base

/**
 * 分页数据列表 Bean
 */
data class PageDataModel<T>(val data: Page<T>) : BaseModel() {

    data class Page<T>(val count: Int, val list: MutableList<T>)

}
