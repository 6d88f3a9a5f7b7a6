/*
 * Shows one day's attendance for a single sign-in and sign-out pair in a full-screen popup. The
 * constructor inflates the layout and caches the views, setData fills them from a
 * KQTJChuQinListModel, and show opens the popup over the activity. Showing dims the activity
 * window to alpha 0.5 until the dismiss listener restores it. setData sets every visibility it
 * relies on in both branches, so one instance can be refilled with another day's data.
 */
package com.cloud.oa.widget.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinListModel

/**
 * 出勤详情的popupwindow（一次签到签退）
 *
 */
class ChuQinDialog(private val mActivity: Activity) : PopupWindow(mActivity) {

    // 日期 年月日
    private val tvDate: TextView

    //打卡
    private val llSignIn: LinearLayout
    private val tvSignInState: TextView
    private val tvSignInTime: TextView
    private val tvSignInAddress: TextView

    //签退
    private val llSignOut: LinearLayout
    private val tvSignOutState: TextView
    private val tvSignOutTime: TextView
    private val tvSignOutAddress: TextView

    //未打卡
    private val tvWeiDaKa: TextView

    /**
     * Views are fetched only after the inflated layout becomes the contentView. The close icon
     * dismisses the popup, which also clears the dimming through the listener below.
     */
    init {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.l_chu_qin_dialog, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable())
        setOnDismissListener { backgroundAlpha(1f) }

        tvDate = view.findViewById(R.id.tv_chu_qin_dialog_date)
        llSignIn = view.findViewById(R.id.ll_chu_qin_dialog_signIn)
        tvSignInState = view.findViewById(R.id.tv_chu_qin_dialog_signInState)
        tvSignInTime = view.findViewById(R.id.tv_chu_qin_dialog_signInTime)
        tvSignInAddress = view.findViewById(R.id.tv_chu_qin_dialog_signInAddress)

        llSignOut = view.findViewById(R.id.ll_chu_qin_dialog_signOut)
        tvSignOutState = view.findViewById(R.id.tv_chu_qin_dialog_signOutState)
        tvSignOutTime = view.findViewById(R.id.tv_chu_qin_dialog_signOutTime)
        tvSignOutAddress = view.findViewById(R.id.tv_chu_qin_dialog_signOutAddress)

        tvWeiDaKa = view.findViewById(R.id.tv_chu_qin_dialog_weiDaKa)

        val ivClose: ImageView = view.findViewById(R.id.iv_create_qrcode_close)
        ivClose.setOnClickListener { dismiss() }
    }

    fun setData(data: KQTJChuQinListModel) {
        tvDate.text = data.attendTime

        // A null or empty address marks a missing punch. The status then reads 未签到, and the time
        // and address views are hidden, which also keeps any text left from an earlier call out of
        // sight.
        if (data.signInAddress.isNullOrEmpty()) {
            tvSignInState.text = "未签到"
            tvSignInTime.visibility = View.GONE
            tvSignInAddress.visibility = View.GONE
        } else {
            tvSignInState.text = data.signInState
            tvSignInTime.text = data.signInDate
            tvSignInAddress.text = data.signInAddress

            tvSignInTime.visibility = View.VISIBLE
            tvSignInAddress.visibility = View.VISIBLE
        }
        // The colour comes from signInState alone: only the exact string 签到 gets the normal
        // colour, and null or any other value gets the exception colour, even when the label shows
        // 未签到.
        if ("签到" == data.signInState) {
            tvSignInState.setTextColor(mActivity.resources.getColor(R.color.color_kqtj_state_normal))
        } else {
            tvSignInState.setTextColor(mActivity.resources.getColor(R.color.color_kqtj_state_exception))
        }

        if (data.signOutAddress.isNullOrEmpty()) {
            tvSignOutState.text = "未签退"
            tvSignOutTime.visibility = View.GONE
            tvSignOutAddress.visibility = View.GONE
        } else {
            tvSignOutState.text = data.signOutState
            tvSignOutTime.text = data.signOutDate
            tvSignOutAddress.text = data.signOutAddress

            tvSignOutTime.visibility = View.VISIBLE
            tvSignOutAddress.visibility = View.VISIBLE
        }
        // Sign-out follows the same rule: only exactly 签退 is coloured normal.
        if ("签退" == data.signOutState) {
            tvSignOutState.setTextColor(mActivity.resources.getColor(R.color.color_kqtj_state_normal))
        } else {
            tvSignOutState.setTextColor(mActivity.resources.getColor(R.color.color_kqtj_state_exception))
        }

        // When both addresses are empty, both rows give way to the placeholder, whose text is not
        // set here. Otherwise both rows stay visible even if one side is missing. For example, a
        // sign-in address with no sign-out shows both rows, with the sign-out status 未签退.
        if (data.signInAddress.isNullOrEmpty() && data.signOutAddress.isNullOrEmpty()) {
            llSignIn.visibility = View.GONE
            llSignOut.visibility = View.GONE
            tvWeiDaKa.visibility = View.VISIBLE
        } else {
            llSignIn.visibility = View.VISIBLE
            llSignOut.visibility = View.VISIBLE
            tvWeiDaKa.visibility = View.GONE
        }
    }

    /**
     * 设置添加屏幕的背景透明度0.0 ~1.0
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        // Assigning the attributes back is what makes the window apply the changed alpha.
        val lp = mActivity.window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        mActivity.window.attributes = lp
    }

    /**
     * Covers the activity from its decor view at offset 0,0, and dims the window only after the
     * popup is shown.
     */
    fun show() {
        showAtLocation(mActivity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
        backgroundAlpha(0.5f)
    }


}
