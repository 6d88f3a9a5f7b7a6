/*
 * Lists card-bag entries in item_card_bag rows through view binding, showing each card's name,
 * number and a type-specific icon. The first row gets a 10dp top margin, and the rest get none. A
 * tap on a row's main frame is forwarded to onItemClickListener along with that row's position and
 * entity.
 */
package com.cloud.oa.ui.adapter.my.card_bag

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.cloud.oa.R
import com.cloud.oa.databinding.ItemCardBagBinding
import com.cloud.oa.mvvm.model.card_bag.CardBagListEntity
import com.cloud.oa.ui._base_new.BaseVBRVAdapter
import com.cloud.oa.ui._base_new.BaseVBRVVH
import com.cloud.oa.utils.DisplayUtils

class MyCardBagAdapter(mContext: Context, list: List<CardBagListEntity>)
    : BaseVBRVAdapter<CardBagListEntity, ItemCardBagBinding>(mContext, list) {

    // 点击事件监听接口
    var onItemClickListener: OnItemClickListener? = null

    override fun getViewBinding(parent: ViewGroup, viewType: Int): ItemCardBagBinding {
        return ItemCardBagBinding.inflate(LayoutInflater.from(mContext), parent, false)
    }

    override fun convert(vh: BaseVBRVVH<ItemCardBagBinding>, position: Int, data: CardBagListEntity) {
        // The margin is set in both branches so a view first bound at position 0 and later reused
        // elsewhere does not keep its 10dp gap. The cast requires flMain's parent in the item
        // layout to be a LinearLayout; otherwise it throws ClassCastException.
        if (position == 0) {
            (vh.vb.flMain.layoutParams as LinearLayout.LayoutParams).topMargin = DisplayUtils.dip2px(mContext, 10f)
        } else {
            (vh.vb.flMain.layoutParams as LinearLayout.LayoutParams).topMargin = DisplayUtils.dip2px(mContext, 0f)
        }

        vh.vb.tvName.text = data.name
        vh.vb.tvCardNum.text = data.number
        // Only idCard, bank and driving set an icon, and any other type leaves the ImageView
        // unchanged.
        when (data.type) {
            "idCard" -> vh.vb.ivIcon.setImageResource(R.drawable.ic_card_bag_id_icon)
            "bank" -> vh.vb.ivIcon.setImageResource(R.drawable.ic_card_bag_bank_icon)
            "driving" -> vh.vb.ivIcon.setImageResource(R.drawable.ic_card_bag_jiashi_icon)
        }

        // The safe call means taps made before a listener is assigned do nothing.
        vh.vb.flMain.setOnClickListener { onItemClickListener?.onItemClick(position, data) }
    }

    /**
     * 点击事件监听
     */
    interface OnItemClickListener {
        fun onItemClick(position: Int, data: CardBagListEntity)
    }

}
