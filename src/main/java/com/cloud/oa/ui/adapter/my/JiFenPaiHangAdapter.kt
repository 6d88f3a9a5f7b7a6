/*
 * Renders a points leaderboard where list order is the rank. Each row gets a rank marker, an
 * avatar loaded from the stored picture base URL, the real name, level name and total points. View
 * IDs come from one R class, while the layout and rank drawables come from com.cloud.oa.R.
 */
package com.cloud.oa.ui.adapter.my

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.android.library.YLCircleImageView
import com.cloud.oa.mvp.model.entity.jifen.JiFenPaiHangData
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.star.kyqq.R

class JiFenPaiHangAdapter(mContext: Context, mDatas: List<JiFenPaiHangData>) :
    BaseRVAdapter<JiFenPaiHangData>(mContext, mDatas) {

    override fun getLayoutId(viewType: Int): Int {
        return com.cloud.oa.R.layout.item_jifen_paiming
    }

    override fun convert(vh: BaseRVVH, position: Int, data: JiFenPaiHangData) {
        val viewItemJiFenLine = vh.getView(R.id.viewItemJiFenLine)
        val tvItemJiFenPaiMing = vh.getView(R.id.tvItemJiFenPaiMing) as TextView
        val ivItemJiFenHeadPic = vh.getView(R.id.ivItemJiFenHeadPic) as YLCircleImageView
        val tvItemJiFenName = vh.getView(R.id.tvItemJiFenName) as TextView
        val tvItemJiFenDengJi = vh.getView(R.id.tvItemJiFenDengJi) as TextView
        val tvItemJiFenNum = vh.getView(R.id.tvItemJiFenNum) as TextView

        // The divider line is hidden only above the first row.
        if (position==0) {
            viewItemJiFenLine.visibility=View.GONE
        }else{
            viewItemJiFenLine.visibility=View.VISIBLE
        }

        // Cleared first because a recycled row may still hold the number text of a lower rank.
        tvItemJiFenPaiMing.text=""
        when (position) {
            0 -> {
                tvItemJiFenPaiMing.setBackgroundResource(com.cloud.oa.R.drawable.ic_jifen_paiming1)
            }
            1 -> {
                tvItemJiFenPaiMing.setBackgroundResource(com.cloud.oa.R.drawable.ic_jifen_paiming2)
            }
            2 -> {
                tvItemJiFenPaiMing.setBackgroundResource(com.cloud.oa.R.drawable.ic_jifen_paiming3)
            }
            else -> {
                // From the fourth row on, the badge left by a recycled top-three row is replaced
                // with a transparent background and the 1-based rank is shown, e.g. position 3
                // shows "4".
                tvItemJiFenPaiMing.setBackgroundColor(Color.TRANSPARENT)
                tvItemJiFenPaiMing.text="${position+1}"
            }
        }

        // The avatar URL is the base URL string from UserShared with data.img appended directly,
        // with no separator added.
        ImageLoadUtil.loading(
            mContext,
            UserShared.getPicBaseUrl() + data.img,
            ivItemJiFenHeadPic
        )
        tvItemJiFenName.text = data.realName
        tvItemJiFenDengJi.text = data.typename
        tvItemJiFenNum.text = data.sumIntegral.toString()

    }
    //对名字进行屏蔽
    private fun shieldName(textView: TextView, name:String?){
        if (name.isNullOrEmpty()) {
            textView.text=""
            return
        }
        // Masking by length: 2 chars "ab" gives "a*", 3 chars "abc" gives "a*c", 4 to 10 chars
        // keep the first two plus "**", 11 chars "abcdefghijk" gives "abc****hijk"; length 1 or
        // above 11 leaves the TextView unchanged.
        when (name.length) {
            2 -> {
                textView.text="${name.substring(0,1)}*"
            }
            3 -> {
                textView.text="${name.substring(0,1)}*${name.substring(2)}"
            }
            in 4..10 -> {
                textView.text="${name.substring(0,2)}**"
            }
            11 -> {
                textView.text="${name.substring(0,3)}****${name.substring(name.length-4)}"
            }
        }
    }
}
