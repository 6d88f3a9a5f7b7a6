package com.cloud.oa.mvvm.model.client

/**
 * @description 客户关联项目列表
 * @param id 项目id
 * @param projectName 项目名称
 * */
data class ClientProjectEntity(val id: String, val projectName: String)
