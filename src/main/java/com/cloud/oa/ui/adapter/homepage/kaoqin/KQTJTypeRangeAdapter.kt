/*
 * Renders range options as text items. Only the item at selectPosition has isSelected set, and
 * each tap reports its position and text to onItemClickListener.
 */
package com.cloud.oa.ui.adapter.homepage.kaoqin

import android.content.Context
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

class KQTJTypeRangeAdapter(mContext: Context, list: List<String>) : BaseRVAdapter<String>(mContext, list) {
    /**
     * The default 0 marks the first item, and a value outside the list marks none. A change shows
     * only after rows are rebound, so a caller that sets it must refresh the adapter.
     */
    var selectPosition = 0


    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_kqtj_type_range
    }

    override fun convert(vh: BaseRVVH, position: Int, data: String) {
        val tvContent = vh.getView<TextView>(R.id.tv_item_kqtj_ype_range_content)

        tvContent.isSelected = position == selectPosition
        tvContent.text = data
        tvContent.setOnClickListener {
            onItemClickListener?.onItemClick(position, data)
        }
    }


    //Listener
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: String)
    }
}
