package com.cloud.oa.mvvm._base

/**
 * 接口返回基类：code == 200 且 success 为成功，否则 msg 为错误提示；上传接口在 url 里返回文件地址
 */
open class BaseEntity {
    val code: Int = 0
    val success: Boolean = false
    val msg: String? = null
    val url: String? = null
}
