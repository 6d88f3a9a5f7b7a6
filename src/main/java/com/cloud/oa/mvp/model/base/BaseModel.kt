package com.cloud.oa.mvp.model.base

/**
 * 接口返回基类 Bean：BaseObserver 只在 code == 200 且 success 时回调 onSuccess，否则把 msg 交给 onError
 */
open class BaseModel {
    val code: Int = 0
    val success: Boolean = false
    val msg: String? = null
}
