/*
 * Fills one row of a meeting's person list with the avatar, the name, and either an attendance
 * label with a sign-in icon or a single read icon. Two adapter-wide fields, type and
 * isEnableSignIn, choose which data fields are read and which views are shown. Set them before
 * rows are bound, because a row only picks up a change when it is bound again. The first four
 * positions get a 15dp top margin and later ones get none. Tapping a row opens UserInfoActivity
 * with that person's IM id.
 */
package com.cloud.oa.ui.adapter.homepage.meeting

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.android.library.YLCircleImageView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.meeting.MeetingDetailData.PersonnelListData
import com.cloud.oa.ui.activity.my.UserInfoActivity
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.utils.DisplayUtils
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.gone
import com.cloud.oa.utils.visible
import com.cloud.oa.utils.sharedpreferences.UserShared

/**
 * 会议详情通知人员
 */
class MeetingDetailPersonAdapter(mContext: Context, list: MutableList<PersonnelListData>): BaseRVAdapter<PersonnelListData>(mContext, list){

    /**
     * This only has an effect when type is 0. In that case it must be true, and workStatus must be
     * non-empty, before the attendance views replace the read icon.
     */
    var isEnableSignIn = false // 是否开启签到
    // 0.参与人员 1.阅读人员
    var type = 0

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_meeting_detail_person
    }

    override fun convert(vh: BaseRVVH, position: Int, data: PersonnelListData) {
        val mainLayout = vh.getView(R.id.ll_item_meeting_detail_person_main) as LinearLayout
        val headPic = vh.getView(R.id.iv_item_meeting_detail_person_headPic) as YLCircleImageView
        val signInState = vh.getView(R.id.iv_item_meeting_detail_person_signIn_state) as ImageView
        val kaoQinState = vh.getView(R.id.tv_item_meeting_detail_person_kaoQin_state) as TextView
        val readState = vh.getView(R.id.iv_item_meeting_detail_person_read_state) as ImageView
        val name = vh.getView(R.id.tv_item_meeting_detail_person_name) as TextView

        // Both branches set the margin because row views are reused. Without the else branch, a
        // view first bound at position 0 and reused at position 6 would keep its 15dp margin.
        if (position < 4){
            val layoutParams = mainLayout.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = DisplayUtils.dip2px(mContext, 15f)
        }else{
            val layoutParams = mainLayout.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = DisplayUtils.dip2px(mContext, 0f)
        }

        // With type 0, the row reads user and signStatus. With any other type, it reads reader and
        // status, so the same status check below drives a different icon.
        val userInfo = if (type == 0) data.user else data.reader
        val signInStatus = if (type == 0) data.signStatus else data.status
        // The id is copied into a local value so the click listener opens this person, not whoever
        // the reused view shows later.
        val imId = userInfo.imId

        // The photo path is joined to the base picture URL by plain concatenation, with no
        // separator added.
        ImageLoadUtil.loading(mContext, UserShared.getPicBaseUrl()+ userInfo.photo, headPic.drawable, headPic)
        name.text = userInfo.name

        // 0.参与人员 1.阅读人员
        if (type == 0){
            val workStatus = data.workStatus
            // Participants fall back to the read-icon layout when sign-in is off or workStatus is
            // empty.
            if (!TextUtils.isEmpty(workStatus) && isEnableSignIn){ // 开启考勤
                signInState.visible()
                kaoQinState.visible()
                readState.gone()
                // Codes "0" to "4" map to attendance labels. Any other non-empty code clears the
                // text, so a label from a reused view does not linger.
                when(workStatus){
                    "0" -> kaoQinState.text = "旷工"
                    "1" -> kaoQinState.text = "出勤"
                    "2" -> kaoQinState.text = "请假"
                    "3" -> kaoQinState.text = "外出"
                    "4" -> kaoQinState.text = "休假"
                    else -> kaoQinState.text = ""
                }
                // Only the exact string "0" counts as not signed in. Any other value, including
                // null, shows the selected icon.
                if ("0" == signInStatus){
                    signInState.setImageResource(R.drawable.ic_meeting_detail_no_selected)
                    // The label's selected state mirrors the sign-in icon.
                    kaoQinState.isSelected = false
                }else{
                    signInState.setImageResource(R.drawable.ic_meeting_detail_selected)
                    kaoQinState.isSelected = true
                }
            }else{
                signInState.gone()
                kaoQinState.gone()
                readState.visible()
                if ("0" == signInStatus){
                    readState.setImageResource(R.drawable.ic_meeting_detail_no_selected)
                }else{
                    readState.setImageResource(R.drawable.ic_meeting_detail_selected)
                }
            }
        }else{
            // Readers always get the read icon, driven by their status field.
            signInState.gone()
            kaoQinState.gone()
            readState.visible()
            if ("0" == signInStatus){
                readState.setImageResource(R.drawable.ic_meeting_detail_no_selected)
            }else{
                readState.setImageResource(R.drawable.ic_meeting_detail_selected)
            }
        }

        mainLayout.setOnClickListener {
            val intent = Intent(mContext, UserInfoActivity::class.java)
                .putExtra(IntentKey.contactsIMId, imId)
            mContext.startActivity(intent)
        }

    }

}
