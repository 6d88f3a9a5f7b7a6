/*
 * Lists Baidu map search results with name and address and keeps one row marked as selected.
 * selectPosition holds the marked row and lastSelectPosition the one marked before it. A tap swaps
 * them, asks RecyclerView to redraw both rows so convert moves the tick, then tells the listener.
 */
package com.cloud.oa.ui.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.baidu.mapapi.search.core.PoiInfo
import com.cloud.oa.R
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

class LocationPoiAdapter(mContext: Context, list: List<PoiInfo>) :
    BaseRVAdapter<PoiInfo>(mContext, list) {

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: PoiInfo)
    }

    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) { this.onItemClickListener = onItemClickListener }
    /**
     * Set just before use in the click handler, so the initial -2 is never notified.
     */
    private var lastSelectPosition: Int = -2
    /**
     * Starts at 0, so the first row shows the tick before any tap. Assigning it from outside
     * redraws nothing until the adapter is notified.
     */
    var selectPosition: Int = 0

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_location_poi
    }

    override fun convert(vh: BaseRVVH, position: Int, data: PoiInfo) {
        val clMain = vh.getView<ConstraintLayout>(R.id.cl_item_location_poi_main)
        val tvName = vh.getView<TextView>(R.id.tv_item_location_poi_name)
        val tvAddress = vh.getView<TextView>(R.id.tv_item_location_poi_address)
        val tvSelect = vh.getView<TextView>(R.id.tv_item_location_poi_select)
        tvName.text = data.name
        tvAddress.text = data.address
        if (selectPosition == position) {
            tvSelect.visibility = View.VISIBLE
        } else {
            tvSelect.visibility = View.GONE
        }
        clMain.setOnClickListener {
            // Tapping the row already selected neither redraws anything nor calls the listener.
            if (position == selectPosition) {
                return@setOnClickListener
            }
            //记住上一次选中的位置，方便刷新取消其选中状态
            lastSelectPosition = selectPosition
            //记下当前选中的位置
            selectPosition = position
            notifyItemChanged(selectPosition)
            notifyItemChanged(lastSelectPosition)
            onItemClickListener?.onItemClick(position, data)
        }
    }
}
