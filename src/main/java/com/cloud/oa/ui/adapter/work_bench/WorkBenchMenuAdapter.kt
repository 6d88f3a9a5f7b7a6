package com.cloud.oa.ui.adapter.work_bench

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvvm.model.work_bench.FlowMenuEntity
import com.cloud.oa.ui.adapter.common.BaseListAdapter
import com.cloud.oa.ui.adapter.common.BaseListVH
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.sharedpreferences.UserShared

class WorkBenchMenuAdapter(mContext: Context, list: List<FlowMenuEntity>)
    : BaseListAdapter<FlowMenuEntity>(mContext, list as MutableList<FlowMenuEntity>) {
    override fun getLayoutId(): Int {
        return R.layout.item_work_bench_menu
    }

    override fun convert(vh: BaseListVH, position: Int, data: FlowMenuEntity) {
        val llContent = vh.getView<LinearLayout>(R.id.ll_item_work_bench_menu_main)
        val ivIcon = vh.getView<ImageView>(R.id.iv_item_work_bench_menu_icon)
        val tvName = vh.getView<TextView>(R.id.tv_item_work_bench_menu_name)
        val tvCount = vh.getView<TextView>(R.id.tv_item_work_bench_menu_work_count)

        //图标
        ImageLoadUtil.loading(mContext, UserShared.getPicBaseUrl() + data.additionIcon, ivIcon)
        //名称
        if (data.additionName.isNotEmpty()) {
            tvName.text = data.additionName
        } else {
            tvName.text = data.name
        }
        val name = tvName.text.toString()
        if (name.isNotEmpty() && !name.contains("(")) {
        }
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
        fun onItemClick(position: Int, data: FlowMenuEntity)
    }
}
