/*
 * Fills meeting summary rows with the title, the room as "address-name", and the start and end
 * times. One adapter-wide state value picks the same title icon for every row, so each list sets
 * it once, for example "0" for unfinished meetings. Only the first row gets a 10dp top margin. A
 * tap hands the row's position and entity to the registered listener, or does nothing if none is
 * set.
 */
package com.cloud.oa.ui.adapter.homepage.meeting

import android.content.Context
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cloud.oa.R
import com.cloud.oa.mvvm.model.meeting.MeetingListEntity
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.utils.DisplayUtils

class MeetingListAdapter(mContext: Context, list: MutableList<MeetingListEntity>): BaseRVAdapter<MeetingListEntity>(mContext, list){

    // "0" 显示未完成图标，其他值显示已完成图标
    var state = "0"
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) { this.onItemClickListener = onItemClickListener }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_meeting_list
    }

    override fun convert(vh: BaseRVVH, position: Int, data: MeetingListEntity) {
        val mainLayout = vh.getView(R.id.ll_item_meeting_list_main) as LinearLayout
        val titleIcon = vh.getView(R.id.iv_item_meeting_list_title_icon) as ImageView
        val title = vh.getView(R.id.tv_item_meeting_list_title) as TextView
        val site = vh.getView(R.id.tv_item_meeting_list_site) as TextView
        val startTime = vh.getView(R.id.tv_item_meeting_list_startTime) as TextView
        val endTime = vh.getView(R.id.tv_item_meeting_list_endTime) as TextView

        // The else branch resets the margin, so a reused view from position 0 does not carry 10dp
        // into a later row.
        if (position == 0){
            val layoutParams = mainLayout.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = DisplayUtils.dip2px(mContext, 10f)
        }else{
            val layoutParams = mainLayout.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = DisplayUtils.dip2px(mContext, 0f)
        }

        // Only the exact string "0" shows the unfinished icon. Any other value, including an empty
        // string, shows the finished icon on all rows.
        if ("0" == state){
            titleIcon.setImageResource(R.drawable.ic_meeting_list_title_unfinish_icon)
        }else{
            titleIcon.setImageResource(R.drawable.ic_meeting_list_title_finish_icon)
        }
        title.text = data.title
        // An address of "Block B" and a room name of "301" give "Block B-301". Both fields are
        // read directly from meetingRoom.
        site.text = "${data.meetingRoom.address}-${data.meetingRoom.name}"
        startTime.text = data.startTime
        endTime.text = data.endTime

        mainLayout.setOnClickListener {
            // The position and entity passed here are the ones captured when this row was last
            // bound.
            onItemClickListener?.onItemClick(position, data)
        }

    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: MeetingListEntity)
    }
}
