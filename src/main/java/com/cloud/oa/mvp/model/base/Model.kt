package com.cloud.oa.mvp.model.base

/**
 * 数据单元 Bean
 */
class Model<out T>(val data: T) : BaseModel()
