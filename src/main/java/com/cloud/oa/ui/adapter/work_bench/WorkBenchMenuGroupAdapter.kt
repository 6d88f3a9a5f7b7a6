package com.cloud.oa.ui.adapter.work_bench

import android.content.Context
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvvm.model.work_bench.FlowMenuEntity
import com.cloud.oa.mvvm.model.work_bench.FlowMenuGroupEntity
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.widget.GridViewFullHeight

class WorkBenchMenuGroupAdapter(mContext: Context, list: List<FlowMenuGroupEntity>)
    : BaseRVAdapter<FlowMenuGroupEntity>(mContext, list) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_work_bench_menu_group
    }

    override fun convert(vh: BaseRVVH, position: Int, data: FlowMenuGroupEntity) {
        val tvName =
            vh.getView<TextView>(R.id.tv_item_work_bench_menu_group_name)
        val gvList =
            vh.getView<GridViewFullHeight>(R.id.gv_item_work_bench_menu_list)

        //分组名称
        tvName.text = data.groupName

        val adapter = WorkBenchMenuAdapter(mContext, data.listMenu)
        //列表填充数据
        gvList.adapter = adapter
        //列表监听
        adapter.onItemClickListener = object : WorkBenchMenuAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, data: FlowMenuEntity) {
                onItemClickListener?.onItemClick(position , data)
            }
        }
    }

    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) { this.onItemClickListener = onItemClickListener }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: FlowMenuEntity)
    }
}
