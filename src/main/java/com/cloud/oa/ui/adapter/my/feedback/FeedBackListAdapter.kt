/*
 * Binds feedback entries into list rows showing the content, creation date and a reply-status
 * badge, using the single item_feedback_list layout for every view type. A tap on the row's main
 * container passes the bound position and entry to the OnCallBack the host assigns; with none
 * assigned, taps do nothing.
 */
package com.cloud.oa.ui.adapter.my.feedback

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.feedback.FeedBackInfoModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.widget.custom.CustomTextView

class FeedBackListAdapter : BaseRVAdapter<FeedBackInfoModel> {

    /**
     * Read only when a tap happens, so a callback assigned after rows were bound still receives
     * their taps.
     */
    var onCallBack: OnCallBack? = null

    constructor (mContext: Context, mDatas: List<FeedBackInfoModel>) : super(mContext, mDatas)

    override fun convert(vh: BaseRVVH, position: Int, data: FeedBackInfoModel) {
        val llItemFeedBackListMain =
            vh.getView<LinearLayout>(R.id.ll_item_feed_back_list_main)
        val tvItemFeedBackListContent =
            vh.getView<TextView>(R.id.tv_item_feed_back_list_content)
        val tvItemFeedBackListDate =
            vh.getView<TextView>(R.id.tv_item_feed_back_list_date)
        val tvItemFeedBackListState =
            vh.getView<CustomTextView>(R.id.tv_item_feed_back_list_state)
        tvItemFeedBackListContent.text = data.context
        tvItemFeedBackListDate.text = data.createDate
        // Only the exact string "0" counts as awaiting a reply; any other status, including null,
        // takes the replied branch with the grey colour and unselected state.
        if ("0" == data.status) {
            tvItemFeedBackListState.isSelected = true
            tvItemFeedBackListState.setTextColor(mContext.resources.getColor(R.color.color_theme_blue_purple))
            tvItemFeedBackListState.text = "待回复"
        } else {
            tvItemFeedBackListState.isSelected = false
            tvItemFeedBackListState.setTextColor(mContext.resources.getColor(R.color.color_theme_text_hint_gray))
            tvItemFeedBackListState.text = "已回复"
        }
        // The lambda keeps the position from this bind, so the reported position is the one the
        // row had when it was last bound.
        llItemFeedBackListMain.setOnClickListener() {
            onCallBack?.itemOnClick(position, data = data)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_feedback_list
    }


    interface OnCallBack {
        fun itemOnClick(position: Int, data: FeedBackInfoModel)
    }
}
