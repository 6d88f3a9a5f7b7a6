/*
 * Shows meeting-minutes files as a list of names. Each name is the text after the last slash of
 * its path. Tapping a name passes AppConstant.BASE_URL plus the full path to the registered
 * listener.
 */
package com.cloud.oa.ui.adapter.homepage.meeting

import android.content.Context
import android.widget.TextView

import com.cloud.oa.R
import com.cloud.oa.mvp.model.network.AppConstant
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

/**
 * 会议纪要文件列表
 */
class MeetingJiYaoFileAdapter(mContext: Context, list: MutableList<String>): BaseRVAdapter<String>(mContext, list){

    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) { this.onItemClickListener = onItemClickListener }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_meeting_ji_yao_file
    }

    override fun convert(vh: BaseRVVH, position: Int, data: String) {
        val file = vh.getView(R.id.tv_item_meeting_ji_yao_file_name) as TextView

        // For "docs/2/a.pdf", lastIndexOf returns 6 and the name is "a.pdf". A path with no slash
        // gives -1 + 1 = 0, so the whole string is shown.
        val fileName = data.substring(data.lastIndexOf("/")+1)
        file.text = fileName
        file.setOnClickListener {
            // The listener is read at tap time, so one set after binding still works. With none
            // set, the tap does nothing.
            onItemClickListener?.onItemClick(AppConstant.BASE_URL + data)
        }
    }

    interface OnItemClickListener {
        fun onItemClick(url: String)
    }

}
