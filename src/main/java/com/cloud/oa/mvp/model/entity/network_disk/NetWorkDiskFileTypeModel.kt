package com.cloud.oa.mvp.model.entity.network_disk

/**
 * 网盘文件类型：name 为显示的类型名称
 */
data class NetWorkDiskFileTypeModel(val name: String)
