/*
 * Base for ListView-style adapters over a fixed list. getView gets a BaseListVH for the subclass
 * layout and the recycled convertView, lets the subclass fill it through convert, and returns its
 * root view.
 */
package com.cloud.oa.ui.adapter.common

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

abstract class BaseListAdapter<T>(val mContext: Context, val list: List<T>) : BaseAdapter() {

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val vh = BaseListVH().get(mContext, getLayoutId(), convertView, parent)
        convert(vh, position, getItem(position))
        return vh.mConvertView
    }

    abstract fun getLayoutId(): Int

    override fun getItem(position: Int): T {
        return list[position]
    }

    /**
     * The position doubles as the row id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    abstract fun convert(vh: BaseListVH, position: Int, data: T)
}
