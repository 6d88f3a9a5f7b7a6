/*
 * RecyclerView holder that caches child views by id, so findViewById runs once per id per holder
 * while the holder is rebound.
 */
package com.cloud.oa.ui.adapter.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class BaseRVVH(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val mapView: MutableMap<Int, View> = mutableMapOf()
    var mConvertView: View = itemView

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
        // Unchecked cast, so asking for the wrong view type fails at the caller with
        // ClassCastException.
        return view as T
    }


}
