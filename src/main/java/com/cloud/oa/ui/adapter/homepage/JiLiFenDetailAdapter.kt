/*
 * Binds one incentive detail entry: a level icon chosen by level name, the score with or without a
 * minus sign, the reason and the creation date. The level name comes from
 * JiLiFenActivity.mapDengJi, keyed by incentiveLevel. incentiveType decides which of two drawable
 * sets supplies the icon.
 */
package com.cloud.oa.ui.adapter.homepage

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.ji_li_fen.JiLiFenDetailsModel
import com.cloud.oa.ui.activity.home.JiLiFenActivity
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

/**
 * 激励分 详情 适配器
 */
class JiLiFenDetailAdapter(mContext: Context, list: List<JiLiFenDetailsModel>) :
    BaseRVAdapter<JiLiFenDetailsModel>(mContext, list) {

    override fun convert(vh: BaseRVVH, position: Int, data: JiLiFenDetailsModel) {

        val ivDengJi = vh.getView(R.id.iv_item_ji_li_fen_pic) as ImageView
        val tvContent = vh.getView(R.id.tv_item_ji_ji_fen_detail_content) as TextView
        val tvDate = vh.getView(R.id.tv_item_ji_ji_fen_detail_date) as TextView
        val tvScore = vh.getView(R.id.tv_item_ji_ji_fen_detail_score) as TextView

        // A level missing from the map yields an empty name, which drops to the else branches and
        // clears the icon.
        val dengjiType = JiLiFenActivity.mapDengJi[data.incentiveLevel] ?: ""

        // Only the exact string "1" takes this branch; any other type, null included, goes to the
        // minus branch.
        if (data.incentiveType == "1") {

            // incentiveLevel serves both as the lookup key above and as the score text shown here.
            tvScore.text = data.incentiveLevel

            when (dengjiType) {
                "金牌" -> ivDengJi.setImageResource(R.drawable.ic_ji_li_fen_jin_z)
                "银牌" -> ivDengJi.setImageResource(R.drawable.ic_ji_li_fen_yin_z)
                "铜牌" -> ivDengJi.setImageResource(R.drawable.ic_ji_li_fen_tong_z)
                else -> ivDengJi.setImageDrawable(null)
            }
        } else {

            // Example: incentiveLevel "5" with incentiveType "2" shows "-5".
            tvScore.text = "-${data.incentiveLevel}"

            when (dengjiType) {
                "金牌" -> ivDengJi.setImageResource(R.drawable.ic_ji_li_fen_jin_f)
                "银牌" -> ivDengJi.setImageResource(R.drawable.ic_ji_li_fen_yin_f)
                "铜牌" -> ivDengJi.setImageResource(R.drawable.ic_ji_li_fen_tong_f)
                else -> ivDengJi.setImageDrawable(null)
            }
        }

        // The remarks follow a fixed label; a null remark is rendered as the text null by the
        // string template.
        tvContent.text = "原因：${data.remarks}"
        tvDate.text = data.createDate

    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_ji_li_fen_detail

}
