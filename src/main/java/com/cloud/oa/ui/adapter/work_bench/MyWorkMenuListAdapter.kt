package com.cloud.oa.ui.adapter.work_bench

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvvm.model.MenuInfoEntity
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.sharedpreferences.UserShared

class MyWorkMenuListAdapter(mContext: Context, list: List<MenuInfoEntity>)
    : BaseRVAdapter<MenuInfoEntity>(mContext, list) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_work_bench_menu_work
    }

    override fun convert(vh: BaseRVVH, position: Int, data: MenuInfoEntity) {
        val llContent =
            vh.getView<LinearLayout>(R.id.ll_item_work_bench_menu_work_main)
        val ivIcon =
            vh.getView<ImageView>(R.id.iv_item_work_bench_menu_work_icon)
        val tvName =
            vh.getView<TextView>(R.id.tv_item_work_bench_menu_work_name)
        val tvCount =
            vh.getView<TextView>(R.id.tv_item_work_bench_menu_work_count)

        //图标
        ImageLoadUtil.loading(mContext, UserShared.getPicBaseUrl() + data.imgUrl, ivIcon)
        //名称
        tvName.text = data.name
        //点击事件
        llContent.setOnClickListener {
            onItemClickListener?.onItemClick(position, data)
        }
        //未读数
        if (data.messageCount > 0) {
            tvCount.text = data.messageCount.toString()
            tvCount.visibility = View.VISIBLE
        } else {
            tvCount.visibility = View.GONE
        }
    }

    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: MenuInfoEntity?)
    }
}
