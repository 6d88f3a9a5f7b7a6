/*
 * Binds each TIMGroupBaseInfo from the instant-messaging SDK to a row of item_chat_group_list,
 * showing the group's face image and its name followed by a member count taken from mapIdByCount
 * by group ID.
 */
package com.cloud.oa.ui.adapter.constacts

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.cloud.oa.R
import com.cloud.oa.ui.adapter.common.CommonBaseAdapter
import com.cloud.oa.ui.adapter.common.CommonViewHolder
import com.cloud.oa.utils.ImageLoadUtil
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo

/**
 * 群组适配器
 */
class ChatGroupAdapter(context: Context, list: List<TIMGroupBaseInfo>) :
    CommonBaseAdapter<TIMGroupBaseInfo>(context, list, R.layout.item_chat_group_list) {

    /**
     * 群ID，群人数
     */
    var mapIdByCount = HashMap<String, Int>()

    override fun convert(holder: CommonViewHolder, position: Int, data: TIMGroupBaseInfo) {
        val ivGroupIcon: ImageView = holder.getView(R.id.iv_item_chat_group_list_pic)
        val tvGroupName: TextView = holder.getView(R.id.tv_item_chat_group_list_name)

        ImageLoadUtil.loading(mContext, data.faceUrl, ivGroupIcon)
        // The count is read from mapIdByCount only at bind time, so a changed count appears only
        // after the row is bound again, and a group ID with no entry shows the text null inside
        // the brackets.
        tvGroupName.text = "${data.groupName}   (${mapIdByCount[data.groupId].toString()})"
    }
}
