package com.cloud.oa.mvp.model.base

/**
 * 数据列表 Bean
 */
class ListModel<out T>(val data: List<T>) : BaseModel()
