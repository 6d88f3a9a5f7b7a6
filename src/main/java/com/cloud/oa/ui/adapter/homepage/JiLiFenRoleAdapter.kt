/*
 * Renders role tabs from the postType values of JiLiFenTypeModel and keeps at most one selected,
 * the tab at selectedPosition. That index starts at 0, so the first tab is selected before any
 * click.
 */
package com.cloud.oa.ui.adapter.homepage

import android.content.Context
import android.widget.TextView

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.ji_li_fen.JiLiFenTypeModel
import com.cloud.oa.ui.adapter.common.BaseListAdapter
import com.cloud.oa.ui.adapter.common.BaseListVH

/**
 * 激励分 角色 适配器
 */
class JiLiFenRoleAdapter(mContext: Context, list: List<JiLiFenTypeModel>) :
    BaseListAdapter<JiLiFenTypeModel>(mContext, list as MutableList<JiLiFenTypeModel>) {

    override fun convert(vh: BaseListVH, position: Int, data: JiLiFenTypeModel) {
        val tvContent = vh.getView(R.id.tv_item_ji_li_fen_tab_content) as TextView

        tvContent.text = data.postType

        // Selection is recomputed on every bind, so a reused view does not keep an earlier tab's
        // selected state.
        tvContent.isSelected = position == selectedPosition

        tvContent.setOnClickListener {
            // The new index is stored before notifyDataSetChanged rebinds all tabs, which
            // deselects the old tab and selects this one. After that, the listener receives the
            // clicked tab.
            selectedPosition = position
            notifyDataSetChanged()
            onItemClickListener?.onItemClick(position = position, data = data)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_ji_li_fen_tab

    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: JiLiFenTypeModel)
    }

    private var selectedPosition: Int = 0

}
