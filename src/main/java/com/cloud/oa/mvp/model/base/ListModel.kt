package com.cloud.oa.mvp.model.base

/**
 * 数据列表 Bean
 */
class ListModel<T>(val data: MutableList<T>) : BaseModel()
