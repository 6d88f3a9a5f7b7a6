/*
 * Lists folder entities as tappable rows that show the name and a date formatted as
 * year-month-day. Only the first row gets a 10 dp top margin. Taps go to an optional callback with
 * the bind-time position and entity, and the callback is the adapter's only state.
 */
package com.cloud.oa.ui.adapter.homepage.network_disk

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.cloud.oa.databinding.ItemNetworkDiskFolderListBinding
import com.cloud.oa.mvvm.model.network_disk.NetWorkDiskEntity
import com.cloud.oa.ui._base_new.BaseVBRVAdapter
import com.cloud.oa.ui._base_new.BaseVBRVVH
import com.cloud.oa.utils.DisplayUtils
import com.cloud.oa.utils.TimeUtils

class NetWorkDiskFolderListAdapter(mContext: Context, list: List<NetWorkDiskEntity>) :
    BaseVBRVAdapter<NetWorkDiskEntity, ItemNetworkDiskFolderListBinding>(mContext, list) {

    private var onCallBack: OnCallBack? = null

    override fun getViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemNetworkDiskFolderListBinding =
        ItemNetworkDiskFolderListBinding.inflate(LayoutInflater.from(mContext), parent, false)

    override fun convert(
        vh: BaseVBRVVH<ItemNetworkDiskFolderListBinding>,
        position: Int,
        data: NetWorkDiskEntity
    ) {

        // The margin is set in both branches because a reused row may still carry the 10 dp value
        // from an earlier binding at position 0.
        if (position == 0) {
            val params = vh.vb.llMain.layoutParams as LinearLayout.LayoutParams
            params.topMargin = DisplayUtils.dip2px(mContext, 10F)
        } else {
            var params = vh.vb.llMain.layoutParams as LinearLayout.LayoutParams
            params.topMargin = DisplayUtils.dip2px(mContext, 0F)
        }

        vh.vb.tvName.text = data.value
        // The stored date is multiplied by 1000 before formatting. For example, 1600000000 becomes
        // 1600000000000, which is then formatted with the yyyy-MM-dd pattern.
        vh.vb.tvDate.text = TimeUtils.getTime(
            data.date * 1000,
            "yyyy-MM-dd"
        )

        // A null callback leaves taps without effect. The listener is replaced on every binding,
        // so it always reports the latest position and entity.
        vh.vb.llMain.setOnClickListener {
            onCallBack?.onItemClick(position, data)
        }
    }

    fun getOnCallBack(): OnCallBack? {
        return onCallBack
    }

    fun setOnCallBack(onCallBack: OnCallBack?) {
        this.onCallBack = onCallBack
    }

    interface OnCallBack {
        fun onItemClick(
            position: Int,
            data: NetWorkDiskEntity
        )
    }
}
