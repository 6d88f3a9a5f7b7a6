/*
 * Generic RecyclerView adapter over a list. onCreateViewHolder wraps a subclass-built ViewBinding
 * in BaseVBRVVH, using the binding root as the item view. onBindViewHolder passes the holder, the
 * position and list[position] to convert.
 */
package com.cloud.oa.ui._base_new

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

abstract class BaseVBRVAdapter<T, VB : ViewBinding>(
    val mContext: Context,
    val list: List<T>
) : RecyclerView.Adapter<BaseVBRVVH<VB>>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseVBRVVH<VB> {
        val vb = getViewBinding(parent, viewType)
        return BaseVBRVVH<VB>(vb, vb.root)
    }

    override fun getItemCount(): Int {
        // Read live from list, so a change to a mutable backing list needs a matching notify call
        // on the adapter.
        return list.size
    }

    override fun onBindViewHolder(vh: BaseVBRVVH<VB>, position: Int) {
        convert(vh, position, list[position])
    }

    abstract fun convert(vh: BaseVBRVVH<VB>, position: Int, data: T)

    abstract fun getViewBinding(parent: ViewGroup, viewType: Int): VB
}
