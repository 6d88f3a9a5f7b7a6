/*
 * Shows file-type names as chips with a single selection. The selected chip gets a highlighted
 * background and no shadow, and the other chips keep a plain background with a shadow. The
 * selected index lives only in this adapter. A click moves the selection, refreshes the old and
 * new rows, and then notifies the registered callback.
 */
package com.cloud.oa.ui.adapter.homepage.network_disk

import android.content.Context
import android.widget.TextView

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.network_disk.NetWorkDiskFileTypeModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.widget.ShadowContainer

class NetWorkDiskFileTypeAdapter(
    mContext: Context,
    mDatas: MutableList<NetWorkDiskFileTypeModel>
) :
    BaseRVAdapter<NetWorkDiskFileTypeModel>(mContext, mDatas) {


    private var onCallBack: OnCallBack? = null

    /**
     * Both start with no row selected. On the first click, lastSelectPosition takes the value -1
     * from selectPosition.
     */
    private var lastSelectPosition = -2
    private var selectPosition = -1


    /**
     * Changing the selection from outside does not refresh any rows, so the caller must notify the
     * adapter afterwards.
     */
    fun setSelectPosition(selectPosition: Int) {
        this.selectPosition = selectPosition
    }

    fun getSelectPosition(): Int {
        return selectPosition
    }




    override fun convert(
        vh: BaseRVVH,
        position: Int,
        data: NetWorkDiskFileTypeModel
    ) {
        val shadowContainer = vh.getView<ShadowContainer>(R.id.shadowContaine_item_network_disk_file_type_content)
        val tvContent = vh.getView<TextView>(R.id.tv_item_network_disk_file_type_content)

        tvContent.text = data.name


        // The selected state, background and shadow are all set on every binding, so a reused chip
        // always matches the current selection.
        tvContent.isSelected = (position == selectPosition)
        if (position == selectPosition) {
            tvContent.setBackgroundResource(R.drawable.shape_network_disk_file_type_selected_bg)
            shadowContainer.setDrawShadow(false)
        } else {
            tvContent.setBackgroundResource(R.drawable.shape_feedback_type_no_selected_bg)
            shadowContainer.setDrawShadow(true)
        }

        // The listener keeps the position from binding time. A click on the chip that is already
        // selected does nothing and does not fire the callback.
        tvContent.setOnClickListener {

            if (position == selectPosition) return@setOnClickListener
            lastSelectPosition = selectPosition
            selectPosition = position
            // Both rows are rebound so the new chip turns highlighted and the previous one turns
            // plain. For example, moving from 2 to 5 refreshes rows 5 and 2.
            notifyItemChanged(selectPosition)
            notifyItemChanged(lastSelectPosition)
            onCallBack?.itemOnClick(
                position,
                data
            )
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_network_disk_file_type
    }

    fun getOnCallBack(): OnCallBack? {
        return onCallBack
    }

    fun setOnCallBack(onCallBack: OnCallBack?) {
        this.onCallBack = onCallBack
    }

    interface OnCallBack {
        fun itemOnClick(
            position: Int,
            data: NetWorkDiskFileTypeModel
        )
    }
}
