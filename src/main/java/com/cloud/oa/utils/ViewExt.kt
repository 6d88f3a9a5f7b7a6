/*
 * Kotlin extensions that set a view's visibility directly, called as view.gone() or
 * view.visible().
 */
package com.cloud.oa.utils

import android.view.View

/** 隐藏（不占位） */
fun View.gone() {
    visibility = View.GONE
}

/** 显示 */
fun View.visible() {
    visibility = View.VISIBLE
}
