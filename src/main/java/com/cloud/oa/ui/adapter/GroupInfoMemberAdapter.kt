/*
 * Shows group members as rows of avatar and nickname and passes a tap on a row to an optional
 * listener. convert fills each row from the bean. The listener field is read when the tap happens,
 * so a listener set after binding still receives taps on rows already shown.
 */
package com.cloud.oa.ui.adapter

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView
import com.android.library.YLCircleImageView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.GroupInfoMemberBean
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.utils.ImageLoadUtil

class GroupInfoMemberAdapter(mContext: Context, list: List<GroupInfoMemberBean>) : BaseRVAdapter<GroupInfoMemberBean>(mContext, list) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_group_info_member
    }

    override fun convert(vh: BaseRVVH, position: Int, data: GroupInfoMemberBean) {
        val llMain = vh.getView<LinearLayout>(R.id.ll_item_group_info_member_main)
        val ivIcon = vh.getView<YLCircleImageView>(R.id.iv_item_group_info_member_icon)
        val tvName= vh.getView<TextView>(R.id.tv_item_group_info_member_name)
        // Loads the member's face URL into the round avatar, passing a default head drawable to
        // ImageLoadUtil.
        ImageLoadUtil.loading(mContext, data.faceUrl, R.drawable.ic_default_head_pic, ivIcon)
        tvName.text = data.nickName
        llMain.setOnClickListener {
            onItemClickListener?.onItemClick(position, data)
        }
    }

    /**
     * Null by default, and taps are then ignored.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) { this.onItemClickListener = onItemClickListener }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: GroupInfoMemberBean)
    }
}
