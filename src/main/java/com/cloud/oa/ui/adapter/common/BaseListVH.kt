package com.cloud.oa.ui.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

/**
 * ListView/GridView 的 ViewHolder：行视图通过 tag 复用，子视图按 id 缓存
 */
class BaseListVH {

    private val mapView: MutableMap<Int, View> = mutableMapOf()
    lateinit var mConvertView: View

    /**
     * Returns the holder stored on convertView, or inflates the layout and stores a new holder on it.
     */
    fun get(context: Context, layoutId: Int, convertView: View?, parent: ViewGroup?): BaseListVH {
        val old = convertView?.tag
        if (old is BaseListVH) return old
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false)
        mConvertView.tag = this
        return this
    }

    // Untyped form, for callers that cast the result (`getView(id) as TextView`)
    @JvmName("getViewUntyped") fun getView(viewId: Int): View = getView<View>(viewId)

    /**
     * 获得view
     */
    fun <T : View> getView(viewId: Int): T {
        var view = mapView[viewId]
        if (view == null) {
            view = mConvertView.findViewById<T>(viewId)
            mapView[viewId] = view
        }
        return view as T
    }
}
