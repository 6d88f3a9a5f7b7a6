/*
 * Shows each detail string as a text row and hides the divider above the first row, so dividers
 * appear only between entries. For example, three strings give two visible lines.
 */
package com.cloud.oa.ui.adapter.homepage.kaoqin

import android.content.Context
import android.view.View
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

class KQTJStatePersonListDetailAdapter(mContext: Context, list: List<String>) : BaseRVAdapter<String>(mContext, list) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_kao_qin_state_person_list_detail
    }

    override fun convert(vh: BaseRVVH, position: Int, data: String) {
        val viewLine = vh.getView<View>(R.id.view_item_kao_qin_state_list_item_line)
        val tvContent = vh.getView<TextView>(R.id.tv_item_kao_qin_state_list_item_content)
        // Both branches are needed because a reused view keeps its previous visibility.
        if (position == 0) {
            viewLine.visibility = View.GONE
        } else {
            viewLine.visibility = View.VISIBLE
        }
        tvContent.text = data


    }
}
