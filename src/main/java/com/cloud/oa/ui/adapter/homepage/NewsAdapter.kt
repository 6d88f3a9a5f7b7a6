/*
 * Binds NewsInfoEntity items to item_news rows. Each row shows the title, the news body reduced to
 * plain text, and an optional picture. Taps on a row pass its position and item to the
 * OnItemClickListener given through setOnItemClickListener; while that listener is null, taps do
 * nothing.
 */
package com.cloud.oa.ui.adapter.homepage

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvvm.model.NewsInfoEntity
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.sharedpreferences.UserShared
import org.jsoup.Jsoup
import org.jsoup.safety.Whitelist

//首页文本适配器
class NewsAdapter(mContext: Context, list: List<NewsInfoEntity>) : BaseRVAdapter<NewsInfoEntity>(mContext, list) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_news
    }

    override fun convert(vh: BaseRVVH, position: Int, data: NewsInfoEntity) {
        val clMain = vh.getView<LinearLayout>(R.id.ll_item_news_main)
        val tvTitle = vh.getView<TextView>(R.id.tv_item_news_title)
        val tvContent = vh.getView<TextView>(R.id.tv_item_news_content)
        val ivPic = vh.getView<ImageView>(R.id.iv_item_news_pic)

        tvTitle.text = data.title
        // Starts as an empty string, so an item with no content clears any text left in a reused
        // row.
        var contentStr = ""
        if (data.newsContent.isNotEmpty()) {
            // Whitelist.none() drops every tag and keeps only text, but entities stay escaped, so
            // "&nbsp;" is stripped by hand next. Empty content skips Jsoup and shows "".
            contentStr = Jsoup.clean(data.newsContent, Whitelist.none())
            contentStr = contentStr.replace("&nbsp;", "")
            // Trimming removes whitespace left at the ends once tags and non-breaking spaces are
            // gone, so the preview does not start with a blank gap.
            contentStr = contentStr.trim()
        }
        tvContent.text = contentStr

        // Both branches set visibility, so a reused row never keeps an image from an earlier item.
        // GONE lets the text use the freed space.
        if (data.picUrl.isNotEmpty()) {
            ivPic.visibility = View.VISIBLE
            // The URL is the stored base plus picUrl, joined with no separator added, so picUrl
            // must already fit directly onto the base.
            ImageLoadUtil.loading(mContext, UserShared.getPicBaseUrl() + data.picUrl, ivPic)
        } else {
            ivPic.visibility = View.GONE
        }

        // The listener is read at tap time, so setting it after the rows are bound still takes
        // effect.
        clMain.setOnClickListener {
            onItemClickListener?.onItemClick(position, data)
        }

    }

    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) { this.onItemClickListener = onItemClickListener }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: NewsInfoEntity)
    }
}
