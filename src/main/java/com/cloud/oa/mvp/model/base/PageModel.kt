/*
 * Same page shape as PageDataModel, but nested under page instead.
 */
package com.cloud.oa.mvp.model.base

/**
 * 分页数据列表 Bean
 */
data class PageModel<T>(val page: Page<T>) : BaseModel() {

    data class Page<T>(val count: Int, val list: MutableList<T>)

}
