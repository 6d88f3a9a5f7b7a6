/*
 * Lists folder entities by their value text as tappable rows. Each tap is passed to an optional
 * callback together with the row's position and entity. The adapter stores no selection or other
 * state apart from that callback.
 */
package com.cloud.oa.ui.adapter.homepage.network_disk

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.cloud.oa.databinding.ItemNetworkDiskFolderHeadBinding
import com.cloud.oa.mvvm.model.network_disk.NetWorkDiskEntity
import com.cloud.oa.ui._base_new.BaseVBRVAdapter
import com.cloud.oa.ui._base_new.BaseVBRVVH

class NetWorkDiskFolderHeadAdapter(mContext: Context, list: List<NetWorkDiskEntity>) :
    BaseVBRVAdapter<NetWorkDiskEntity, ItemNetworkDiskFolderHeadBinding>(mContext, list) {


    private var onCallBack: OnCallBack? = null

    override fun getViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemNetworkDiskFolderHeadBinding =
        ItemNetworkDiskFolderHeadBinding.inflate(LayoutInflater.from(mContext), parent, false)

    override fun convert(
        vh: BaseVBRVVH<ItemNetworkDiskFolderHeadBinding>,
        position: Int,
        data: NetWorkDiskEntity
    ) {
        vh.vb.tvName.text = data.value

        // The position is captured when the row is bound. A null callback makes the tap do
        // nothing.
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
