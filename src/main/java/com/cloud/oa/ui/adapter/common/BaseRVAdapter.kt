/*
 * Base for RecyclerView adapters over a list held by reference. Subclasses give a layout for each
 * view type and fill each bound holder in convert.
 */
package com.cloud.oa.ui.adapter.common

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class BaseRVAdapter<T>(val mContext: Context, val list: List<T>) :
    RecyclerView.Adapter<BaseRVVH>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseRVVH {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val view = LayoutInflater.from(mContext).inflate(getLayoutId(viewType), parent, false)
        return BaseRVVH(view)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(vh: BaseRVVH, position: Int) {
        convert(vh, position, list[position])
    }

    abstract fun convert(vh: BaseRVVH, position: Int, data: T)
    abstract fun getLayoutId(viewType: Int): Int
}
