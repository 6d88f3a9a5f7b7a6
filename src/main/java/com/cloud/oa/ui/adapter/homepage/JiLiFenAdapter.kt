/*
 * Shows each person's incentive total in a row that can expand to a nested list of detail entries
 * drawn by JiLiFenDetailAdapter. Expansion state lives in the companion map, keyed by adapter
 * position. A row click flips that entry and calls notifyItemChanged, and the next bind reads the
 * map to pick visibility and the arrow icon. Rows without a user_id get no click handling. Rows
 * whose detail list is null or empty send their click to the OnItemClickListener instead of
 * expanding.
 */
package com.cloud.oa.ui.adapter.homepage

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.library.YLCircleImageView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.ji_li_fen.JiLiFenListModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.sharedpreferences.UserShared

/**
 * 激励分 适配器
 */
class JiLiFenAdapter(mContext: Context, list: MutableList<JiLiFenListModel>) :
    BaseRVAdapter<JiLiFenListModel>(mContext, list) {

    /**
     * Wipes expansion state left by an earlier instance, so a new list starts with every row
     * collapsed.
     */
    init {
        mapIsShowDetail.clear()
    }

    override fun convert(vh: BaseRVVH, position: Int, data: JiLiFenListModel) {

        val llMain = vh.getView(R.id.ll_item_ji_li_fen_main) as LinearLayout
        val ivPhoto = vh.getView(R.id.iv_item_ji_li_fen_photo) as YLCircleImageView
        val tvName = vh.getView(R.id.tv_item_ji_li_fen_userName) as TextView
        val tvScore = vh.getView(R.id.tv_item_ji_li_fen_ZongFen) as TextView
        val mIvOpen = vh.getView(R.id.iv_item_kao_qin_state_list_detail_switch) as ImageView
        val rvContent = vh.getView(R.id.rv_item_ji_li_fen_details_list) as RecyclerView

        //头像
        ImageLoadUtil.loading(
            mContext,
            UserShared.getPicBaseUrl() + data.photo,
            R.drawable.ic_default_head_pic,
            ivPhoto
        )
        tvName.text = data.name//姓名
        tvScore.text = data.total.toString()//总分

        //默认关闭
        mIvOpen.setImageResource(R.drawable.ic_kqtj_person_detail_close)

        //如果用户ID为空，则不显示详情按钮
        if (data.user_id.isNullOrEmpty()) {
            // INVISIBLE still reserves the arrow's space in the layout, unlike GONE.
            mIvOpen.visibility = View.INVISIBLE
            rvContent.visibility = View.GONE

            // View holders are reused, so clearing the listener stops a click handler bound for an
            // earlier row from firing on this one.
            llMain.setOnClickListener(null)

        } else {
            mIvOpen.visibility = View.VISIBLE
            // The row starts collapsed; only a non-empty detail list below can make the nested
            // list visible.
            rvContent.visibility = View.GONE

            if (!data.detailsList.isNullOrEmpty()) {
                rvContent.layoutManager = LinearLayoutManager(mContext)
                // The nested list gets a fresh layout manager and adapter on each bind; the !!
                // relies on the isNullOrEmpty check just above.
                rvContent.adapter = JiLiFenDetailAdapter(mContext, data.detailsList!!)

                // A position that was never toggled has no map entry and counts as collapsed.
                val isShowDetail = mapIsShowDetail[position] ?: false
                if (isShowDetail) {
                    rvContent.visibility = View.VISIBLE
                    mIvOpen.setImageResource(R.drawable.ic_kqtj_person_detail_open)
                } else {
                    rvContent.visibility = View.GONE
                    mIvOpen.setImageResource(R.drawable.ic_kqtj_person_detail_close)
                }
            }

            llMain.setOnClickListener {
                // A row with a user ID but no details has nothing to expand, so the click is
                // handed to the listener.
                if (data.detailsList.isNullOrEmpty()) {
                    onItemClickListener?.onItemClick(position = position, data = data)
                } else {
                    val isShowDetail = mapIsShowDetail[position] ?: false
                    // Example: the first click on row 3 finds no entry, stores true and rebinds
                    // row 3 expanded; the next click stores false and collapses it again.
                    mapIsShowDetail[position] = !isShowDetail
                    notifyItemChanged(position)
                }
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_ji_li_fen

    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) { this.onItemClickListener = onItemClickListener }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: JiLiFenListModel)
    }

    companion object {
        /**
         * Expanded state is stored by adapter position in the companion object. It is shared by
         * every instance of this adapter, cleared when a new adapter is created, and survives rebinding.
         */
        val mapIsShowDetail = mutableMapOf<Int, Boolean>()
    }
}
