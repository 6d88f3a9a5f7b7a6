/*
 * Shows a list of department names and marks one row as selected with a visible indicator.
 * selectPosition holds the selected index, and convert compares each row against it. A click
 * notifies the listener, then moves the selection and redraws the whole list so the old marker
 * disappears and the new one appears.
 */
package com.cloud.oa.ui.adapter.homepage.kaoqin

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.Department
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

/****
 * 选择部门的Adapter
 */
class SelectDepartmentAdapter(mContext: Context, list: List<Department>) : BaseRVAdapter<Department>(mContext, list) {
    /**
     * Starts at 0, so the first department appears selected before any click. Setting it from
     * outside needs a notifyDataSetChanged to show.
     */
    var selectPosition = 0
    var onItemClickListener: OnItemClickListener? = null
    override fun convert(vh: BaseRVVH, position: Int, data: Department) {
        val mainLayout = vh.getView<LinearLayout>(R.id.ll_item_select_department_main)
        val nameTv = vh.getView<TextView>(R.id.tv_item_select_department_name)
        val selectedTv = vh.getView<TextView>(R.id.tv_item_select_department_selected)
        nameTv.text = data.departmentName
        if (position == selectPosition) selectedTv.visibility = View.VISIBLE else selectedTv.visibility = View.GONE
        // The listener receives the position captured at bind time and that row's data before
        // selectPosition changes. A full refresh then redraws both the old and the new marker.
        mainLayout.setOnClickListener {
            if (onItemClickListener != null) onItemClickListener!!.onItemClick(position, data)
            selectPosition = position
            notifyDataSetChanged()
        }
    }

    override fun getLayoutId(viewType: Int) = R.layout.item_select_department

    interface OnItemClickListener {
        /**
         * The data parameter is nullable, but this adapter always passes the bound, non-null
         * Department.
         */
        fun onItemClick(position: Int, data: Department?)
    }
}
