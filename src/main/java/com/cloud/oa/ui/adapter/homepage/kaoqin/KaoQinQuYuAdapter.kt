/*
 * Binds each person's attendance record into a row of a list that shows their photo, name,
 * department and punch details. The record's num chooses the layout: 2 shows one sign-in and one
 * sign-out block, and 4 shows separate morning and afternoon sign-in and sign-out blocks. An empty
 * or null address is read as "no punch" in both layouts. The caller sets isToday before binding,
 * and it decides whether a missing sign-out is hidden or reported. The four-block case sends each
 * block through setSignInfo, while the two-block case sets its views inline.
 */
package com.cloud.oa.ui.adapter.homepage.kaoqin

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.android.library.YLCircleImageView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel
import com.cloud.oa.ui.activity.my.UserInfoActivity
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.utils.DisplayUtils
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.sharedpreferences.UserShared

/****
 * 考勤统计 -- 打卡地图列表 items的Adapter
 */
class KaoQinQuYuAdapter(mContext: Context, list: List<KQTJStatePersonModel>) : BaseRVAdapter<KQTJStatePersonModel>(mContext, list) {
    /**
     * When true, a two-punch record with no sign-out address hides the sign-out block instead of
     * showing "未签退". It is read inside convert, so changing it only affects rows bound afterwards.
     */
    var isToday = false
    override fun convert(vh: BaseRVVH, position: Int, data: KQTJStatePersonModel) {
        val mainLl = vh.getView<LinearLayout>(R.id.ll_kqtj_daka_list_map_main)
        val photoIv = vh.getView<YLCircleImageView>(R.id.iv_item_kqtj_daka_list_map_photo)
        val nameTv = vh.getView<TextView>(R.id.tv_item_kqtj_daka_list_map_name)
        val deptNameTv = vh.getView<TextView>(R.id.tv_item_kqtj_daka_list_map_dept)
        val signInTimeTv = vh.getView<TextView>(R.id.tv_item_kqtj_daka_list_map_signInTime)
        val signInAddressTv = vh.getView<TextView>(R.id.tv_item_kqtj_daka_list_map_signInAddress)
        val signInStateTv = vh.getView<TextView>(R.id.tv_item_kqtj_daka_list_map_signInState)

        //签到layout
        val signInLl = vh.getView<LinearLayout>(R.id.ll_item_kqtj_daka_list_map_signIn)
        //签退layout
        val signOutLl = vh.getView<LinearLayout>(R.id.ll_item_kqtj_daka_list_map_signOut)
        val signOutTimeTv = vh.getView<TextView>(R.id.tv_item_kqtj_daka_list_map_signOutTime)
        val signOutAddressTv = vh.getView<TextView>(R.id.tv_item_kqtj_daka_list_map_signOutAddress)
        val signOutStateTv = vh.getView<TextView>(R.id.tv_item_kqtj_daka_list_map_signOutState)

        //上午签到layout
        val morningSignInLl = vh.getView<LinearLayout>(R.id.llMorningSignIn)
        val morningSignInStateTv = vh.getView<TextView>(R.id.tvMorningSignInStatus)
        val morningSignInTimeTv = vh.getView<TextView>(R.id.tvMorningSignInTime)
        val morningSignInAddressTv = vh.getView<TextView>(R.id.tvMorningSignInAddress)

        //上午签退layout
        val morningSignOutLl = vh.getView<LinearLayout>(com.star.kyqq.R.id.llMorningSignOut)
        val morningSignoutStateTv = vh.getView<TextView>(R.id.tvMorningSignOutStatus)
        val morningSignOutTimeTv = vh.getView<TextView>(com.star.kyqq.R.id.tvMorningSignOutTime)
        val morningSignOutAddressTv = vh.getView<TextView>(com.star.kyqq.R.id.tvMorningSignOutAddress)

        //下午签到
        val afternoonSigninLl = vh.getView<LinearLayout>(com.star.kyqq.R.id.llAfternoonSignIn)
        val afternoonSignInStateTv = vh.getView<TextView>(R.id.tvAfternoonSignInStatus)
        val afternoonSignInTimeTv = vh.getView<TextView>(com.star.kyqq.R.id.tvAfternoonSignInTime)
        val afternoonSignInAddressTv = vh.getView<TextView>(com.star.kyqq.R.id.tvAfternoonSignInAddress)
        //下午签退
        val afternoonSignOutLl = vh.getView<LinearLayout>(R.id.llAfternoonSignOut)
        val afternoonSignOutStateTv = vh.getView<TextView>(R.id.tvAfternoonSignOutStatus)
        val afternoonSignOutTimeTv = vh.getView<TextView>(R.id.tvAfternoonSignOutTime)
        val afternoonSignOutAddressTv = vh.getView<TextView>(R.id.tvAfternoonSignOutAddress)


        // The num value picks the visible blocks. 2 shows the single sign-in/sign-out pair, and 4
        // shows all four half-day blocks. Any other value hides all six blocks, leaving only the
        // photo, name and department.
        signInLl.visibility =
                if (data.num == 2) View.VISIBLE else View.GONE
        signOutLl.visibility =
                if (data.num == 2) View.VISIBLE else View.GONE

        morningSignInLl.visibility =
                if (data.num == 4) View.VISIBLE else View.GONE
        morningSignOutLl.visibility =
                if (data.num == 4) View.VISIBLE else View.GONE
        afternoonSigninLl.visibility =
                if (data.num == 4) View.VISIBLE else View.GONE
        afternoonSignOutLl.visibility =
                if (data.num == 4) View.VISIBLE else View.GONE
        // Tapping the photo opens UserInfoActivity with the record's userImId under
        // IntentKey.contactsIMId. An empty id makes the tap do nothing.
        photoIv.setOnClickListener(View.OnClickListener {
            if (data.userImId.isEmpty()) return@OnClickListener
            mContext.startActivity(Intent(mContext, UserInfoActivity::class.java)
                    .putExtra(IntentKey.contactsIMId, data.userImId))
        })
        // Only the first row gets a 10dp top margin. Every other row is set back to 0 explicitly,
        // because views are reused between positions. The cast requires mainLl's layout params to
        // be LinearLayout.LayoutParams, or it throws ClassCastException.
        if (position == 0) (mainLl.layoutParams as LinearLayout.LayoutParams).topMargin = DisplayUtils.dip2px(mContext, 10f) else (mainLl.layoutParams as LinearLayout.LayoutParams).topMargin = DisplayUtils.dip2px(mContext, 0f)
        // The photo URL is the stored base URL from UserShared joined directly to the record's
        // userPhoto path.
        ImageLoadUtil.loading(mContext, UserShared.getPicBaseUrl() + data.userPhoto, photoIv)
        nameTv.setText(data.name)
        deptNameTv.setText(data.deptName)
        if (data.num == 2) {
            //签到状态设置
            if (data.signInAddress.isNullOrEmpty()) {
                signInTimeTv.setText("")
                signInAddressTv.setText("")
                signInStateTv.text = "未签到"
                signInStateTv.setTextColor(mContext.resources.getColor(R.color.color_kqtj_state_exception))
            } else {
                signInTimeTv.setText(data.signInDate)
                signInAddressTv.setText(data.signInAddress)
                // Status codes: "1" is normal ("签到", normal colour), "2" is late ("迟到") and "3" is
                // absent ("旷工"), both in the exception colour. Any other code changes neither the
                // text nor the colour.
                when (data.signInState) {
                    "1" -> {
                        signInStateTv.text = "签到"
                        signInStateTv.setTextColor(mContext.resources.getColor(R.color.color_kqtj_state_normal))
                    }
                    "2" -> {
                        signInStateTv.text = "迟到"
                        signInStateTv.setTextColor(mContext.resources.getColor(R.color.color_kqtj_state_exception))
                    }
                    "3" -> {
                        signInStateTv.text = "旷工"
                        signInStateTv.setTextColor(mContext.resources.getColor(R.color.color_kqtj_state_exception))
                    }
                }
            }

            //签退状态设置
            if (data.signOutAddress.isNullOrEmpty()) {
                // This overrides the visibility set from num above. For today a missing sign-out
                // hides the whole block; for other days the block is shown with empty time and
                // address and "未签退".
                if (isToday) signOutLl.visibility = View.GONE else {
                    //不是当天
                    signOutLl.visibility = View.VISIBLE
                    signOutTimeTv.setText("")
                    signOutAddressTv.setText("")
                    signOutStateTv.text = "未签退"
                    signOutStateTv.setTextColor(mContext.resources.getColor(R.color.color_kqtj_state_exception))
                }
            } else {
                signOutTimeTv.setText( data.signOutDate)
                signOutAddressTv.setText(data.signOutAddress)
                // Sign-out uses the same codes as sign-in, except that "2" means leaving early
                // ("早退") rather than late.
                when (data.signOutState) {
                    "1" -> {
                        signOutStateTv.text = "签退"
                        signOutStateTv.setTextColor(mContext.resources.getColor(R.color.color_kqtj_state_normal))
                    }
                    "2" -> {
                        signOutStateTv.text = "早退"
                        signOutStateTv.setTextColor(mContext.resources.getColor(R.color.color_kqtj_state_exception))
                    }
                    "3" -> {
                        signOutStateTv.text = "旷工"
                        signOutStateTv.setTextColor(mContext.resources.getColor(R.color.color_kqtj_state_exception))
                    }
                }
            }
        } else if (data.num == 4) {
            //上午签到

            setSignInfo(data.signInStateMorning,data.signInDateMorning,data.signInAddressMorning,morningSignInStateTv,morningSignInTimeTv,morningSignInAddressTv,true)
            //上午签退
            setSignInfo(data.signOutStateMorning,data.signOutDateMorning,data.signOutAddressMorning,morningSignoutStateTv,morningSignOutTimeTv,morningSignOutAddressTv,false)
            //下午签到
            setSignInfo(data.signInStateAfternoon,data.signInDateAfternoon,data.signInAddressAfternoon,afternoonSignInStateTv,afternoonSignInTimeTv,afternoonSignInAddressTv,true)
            //下午签退
            setSignInfo(data.signOutStateAfternoon,data.signOutDateAfternoon,data.signOutAddressAfternoon,afternoonSignOutStateTv,afternoonSignOutTimeTv,afternoonSignOutAddressTv,false)

        }
    }
    /**
     * Fills one punch block from its status, time and address. The address alone decides whether a
     * punch exists: if it is empty, the status shows "未签到" in the exception colour, even when isIn
     * is false. Otherwise isIn picks the wording for codes "1" and "2". For example, ("2", time,
     * address, …, isIn = false) shows the time and address with "早退" in the exception colour. An
     * unknown code leaves the status view untouched.
     */
    fun  setSignInfo(status: String?,time:String?,address: String?,statusTV:TextView,timeTv:TextView,addressTV:TextView,isIn:Boolean) {
        if (address.isNullOrEmpty()) {
            timeTv.setText("")
            addressTV.setText("")
            statusTV.text = "未签到"
            statusTV.setTextColor(mContext.resources.getColor(R.color.color_kqtj_state_exception))
        } else {
            timeTv.setText(time)
            addressTV.setText(address)
            when (status) {
                "1" -> {
                    statusTV.text = if (isIn) "签到" else "签退"
                    statusTV.setTextColor(mContext.resources.getColor(R.color.color_kqtj_state_normal))
                }
                "2" -> {
                    statusTV.text = if (isIn) "迟到" else "早退"
                    statusTV.setTextColor(mContext.resources.getColor(R.color.color_kqtj_state_exception))
                }
                "3" -> {
                    statusTV.text = "旷工"
                    statusTV.setTextColor(mContext.resources.getColor(R.color.color_kqtj_state_exception))
                }
            }
        }
    }
    /**
     * Every row inflates the same layout, which must contain the view ids for both the two-punch
     * and four-punch blocks.
     */
    override fun getLayoutId(viewType: Int) = R.layout.item_kqtj_daka_list_map
}
