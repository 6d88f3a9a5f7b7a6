/*
 * Wraps a Page holding a count and a list of items, and extends BaseEntity.
 */
package com.cloud.oa.mvvm._base

data class PageListCountEntity<T>(
    val page: Page<T>
) : BaseEntity() {
    data class Page<T>(
        val count: Int,
        val list: List<T>
    )
}
