/*
 * Lists feedback entries by title alone in the item_feedback_system_list layout. Only the title
 * TextView is clickable, and a tap passes the bound position and entry to the host's OnCallBack.
 * The class is open so it can be subclassed.
 */
package com.cloud.oa.ui.adapter.my.feedback

import android.content.Context
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.feedback.FeedBackInfoModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

open class FeedBackSystemListAdapter : BaseRVAdapter<FeedBackInfoModel> {

    var onCallBack: OnCallBack? = null

    constructor (mContext: Context, mDatas: List<FeedBackInfoModel>) : super(mContext, mDatas)

    override fun convert(vh: BaseRVVH, position: Int, data: FeedBackInfoModel) {
        val tvItemFeedBackSystemListContent =
            vh.getView<TextView>(R.id.tv_item_feedback_system_list_content)
        tvItemFeedBackSystemListContent.text = data.title
        // With no callback assigned, the tap is ignored; the reported position is the one captured
        // at this bind.
        tvItemFeedBackSystemListContent.setOnClickListener() {
            onCallBack?.itemOnClick(position, data = data)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_feedback_system_list
    }


    interface OnCallBack {
        fun itemOnClick(position: Int, data: FeedBackInfoModel)
    }
}
