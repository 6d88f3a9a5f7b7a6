/*
 * Renders each reply of a feedback entry as a row with the author's circular avatar, the author's
 * name and the reply body parsed as HTML, using the item_feedback_reply layout.
 */
package com.cloud.oa.ui.adapter.my.feedback

import android.content.Context
import android.text.Html
import android.widget.TextView
import com.android.library.YLCircleImageView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.feedback.FeedBackInfoModel
import com.cloud.oa.ui.adapter.common.BaseListAdapter
import com.cloud.oa.ui.adapter.common.BaseListVH
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.sharedpreferences.UserShared

class FeedBackReplyAdapter : BaseListAdapter<FeedBackInfoModel.Answer> {

    constructor (mContext: Context, mDatas: MutableList<FeedBackInfoModel.Answer>) : super(
        mContext,
        mDatas
    )

    override fun convert(vh: BaseListVH, position: Int, data: FeedBackInfoModel.Answer) {
        val civItemFeedBackReplyHeadPic =
            vh.getView<YLCircleImageView>(R.id.ivitem_feed_back_reply_HeadPic)
        val tvItemFeedBackReplyName =
            vh.getView<TextView>(R.id.tv_item_feed_back_reply_name)
        val tvItemFeedBackReplyContent =
            vh.getView<TextView>(R.id.tv_item_feed_back_reply_content)
        // Plain concatenation adds no separator, so either the stored base URL or the author's
        // photo path must supply the slash between them. The default head drawable is also passed
        // to the loader.
        val url = UserShared.getPicBaseUrl() + data.createBy.photo
        ImageLoadUtil.loading(
            mContext,
            url,
            R.drawable.ic_default_head_pic,
            civItemFeedBackReplyHeadPic
        )
        tvItemFeedBackReplyName.text = data.createBy.name
        // The two-argument Html.fromHtml exists from API level 24; legacy mode separates block
        // elements such as paragraphs with blank lines.
        tvItemFeedBackReplyContent.text = Html.fromHtml(data.content, Html.FROM_HTML_MODE_LEGACY)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_feedback_reply
    }
}
