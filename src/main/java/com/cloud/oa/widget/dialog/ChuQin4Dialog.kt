/*
 * Shows one day's attendance details in a full-screen popup, with separate morning and afternoon
 * sign-in and sign-out rows. The constructor inflates the layout and caches the views, setData
 * fills them from a KQTJChuQinListModel, and show puts the popup over the activity's decor view.
 * Showing dims the whole activity window to alpha 0.5, and the dismiss listener sets it back to 1,
 * so the host stays dimmed only while the popup is open. setData can be called again on the same
 * instance because it first resets the visibility of every row and of the placeholder.
 */
package com.cloud.oa.widget.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinListModel

/**
 * 出勤详情的popupwindow（上午、下午各一次签到签退）
 *
 */
class ChuQin4Dialog(private val mActivity: Activity) : PopupWindow(mActivity) {

    // 日期 年月日
    private val tvDate: TextView

    // 上午签到 layout
    private val llSignIn: LinearLayout
    // 签到状态
    private val tvSignInState: TextView
    //签到时间
    private val tvSignInTime: TextView
    //定位地址
    private val tvSignInAddress: TextView

    // 上午签退 layout
    private val llSignOut: LinearLayout
    // 签退状态
    private val tvSignOutState: TextView
    //签退时间
    private val tvSignOutTime: TextView
    //定位地址
    private val tvSignOutAddress: TextView

    // 下午签到 layout
    private val ll_afternoon_signIn: LinearLayout
    // 下午签到状态
    private val tv_afternoon_signInState: TextView
    //下午签到时间
    private val tv_afternoon_signInTime: TextView
    //下午定位地址
    private val tv_afternoon_signInAddress: TextView

    // 下午签退 layout
    private val ll_afternoon_signOut: LinearLayout
    //下午签退状态
    private val tv_afternoon_signOutState: TextView
    //下午签退时间
    private val tv_afternoon_signOutTime: TextView
    //下午定位地址
    private val tv_afternoon_signOutAddress: TextView

    //未打卡
    private val tvWeiDaKa: TextView

    /**
     * Each view field is assigned exactly once here, from the layout just installed as
     * contentView. The close icon only calls dismiss, which in turn runs the alpha reset
     * registered below.
     */
    init {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.l_chu_qin_4_dialog, null)
        contentView = view
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        isFocusable = true
        setBackgroundDrawable(ColorDrawable())
        // Every dismissal, including the one from the close icon, restores full window opacity
        // after show dimmed it.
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

        ll_afternoon_signIn = view.findViewById(R.id.ll_afternoon_signIn)
        tv_afternoon_signInState = view.findViewById(R.id.tv_afternoon_signInState)
        tv_afternoon_signInTime = view.findViewById(R.id.tv_afternoon_signInTime)
        tv_afternoon_signInAddress = view.findViewById(R.id.tv_afternoon_signInAddress)

        ll_afternoon_signOut = view.findViewById(R.id.ll_afternoon_signOut)
        tv_afternoon_signOutState = view.findViewById(R.id.tv_afternoon_signOutState)
        tv_afternoon_signOutTime = view.findViewById(R.id.tv_afternoon_signOutTime)
        tv_afternoon_signOutAddress = view.findViewById(R.id.tv_afternoon_signOutAddress)

        tvWeiDaKa = view.findViewById(R.id.tv_chu_qin_dialog_weiDaKa)

        val ivClose: ImageView = view.findViewById(R.id.iv_create_qrcode_close)
        ivClose.setOnClickListener { dismiss() }
    }

    /**
     * Status texts, times and addresses are written for all four punches first, and the visibility
     * rules below then decide which rows stay on screen. A null or empty address is the only
     * signal used for a missing punch; the times are not looked at for this.
     */
    fun setData(data: KQTJChuQinListModel) {
        tvDate.text = data.attendTime

        //上午 签到签退状态
        setSignStatusText(tvSignInState, data.signInStateMorning, data.signInAddressMorning, true)
        setSignStatusText(tvSignOutState, data.signOutStateMorning, data.signOutAddressMorning, false)

        //下午 签到签退状态
        setSignStatusText(tv_afternoon_signInState, data.signInStateAfternoon, data.signInAddressAfternoon, true)
        setSignStatusText(tv_afternoon_signOutState, data.signOutStateAfternoon, data.signOutAddressAfternoon, false)


        tvSignInTime.text = data.signInDateMorning
        tvSignOutTime.text = data.signOutDateMorning

        tv_afternoon_signInTime.text = data.signInDateAfternoon
        tv_afternoon_signOutTime.text = data.signOutDateAfternoon

        tvSignInAddress.text = data.signInAddressMorning
        tvSignOutAddress.text = data.signOutAddressMorning

        tv_afternoon_signInAddress.text = data.signInAddressAfternoon
        tv_afternoon_signOutAddress.text = data.signOutAddressAfternoon

        // Reset to the fully visible state first, since an earlier setData call on this instance
        // may have hidden rows or shown the placeholder.
        llSignIn.visibility = View.VISIBLE
        llSignOut.visibility = View.VISIBLE
        ll_afternoon_signIn.visibility = View.VISIBLE
        ll_afternoon_signOut.visibility = View.VISIBLE
        tvWeiDaKa.visibility = View.GONE

        // 定位地址为空即视为未打卡

        //上、下午全部未打卡,
        if ((data.signInAddressMorning.isNullOrEmpty() &&
                        data.signOutAddressMorning.isNullOrEmpty() &&
                        data.signInAddressAfternoon.isNullOrEmpty() &&
                        data.signOutAddressAfternoon.isNullOrEmpty())) {
            // The whole day is missing: the placeholder replaces all four rows, and the return
            // skips the half-day checks.
            tvWeiDaKa.visibility = View.VISIBLE
            tvWeiDaKa.text = "当日未打卡"


            llSignIn.visibility = View.GONE
            llSignOut.visibility = View.GONE
            ll_afternoon_signIn.visibility = View.GONE
            ll_afternoon_signOut.visibility = View.GONE
            return
        }

        //上午未打卡，
        if ((data.signInAddressMorning.isNullOrEmpty() &&
                        data.signOutAddressMorning.isNullOrEmpty())) {
            // This is reached only when the afternoon has at least one address, and because of the
            // returns, at most one placeholder message is shown. A half-day counts as missing only
            // when both of its addresses are empty. For example, a morning sign-in address with an
            // empty sign-out address keeps both morning rows, and the sign-out status reads 未签退.
            tvWeiDaKa.visibility = View.VISIBLE
            tvWeiDaKa.text = "上午未打卡"


            llSignIn.visibility = View.GONE
            llSignOut.visibility = View.GONE
            return
        }


        //下午未打卡
        if ((data.signInAddressAfternoon.isNullOrEmpty() &&
                        data.signOutAddressAfternoon.isNullOrEmpty())) {

            // This is reached only when the morning rows stayed visible, so here only the
            // afternoon pair is hidden.
            tvWeiDaKa.visibility = View.VISIBLE
            tvWeiDaKa.text = "下午未打卡"

            ll_afternoon_signIn.visibility = View.GONE
            ll_afternoon_signOut.visibility = View.GONE
            return
        }

    }


    /**
     * Writes the status label for one punch. When the address is null or empty, the label is 未签到
     * or 未签退 (chosen by isIn); otherwise it is the given status text as is.
     */
    private fun setSignStatusText(statusTV: TextView, signStatus: String?, address: String?, isIn: Boolean) {
        if (address.isNullOrEmpty()) {
            statusTV.text = if (isIn) {
                "未签到"
            } else {
                "未签退"
            }
        } else {
            statusTV.text = signStatus
        }

        // The colour depends only on signStatus, not on the address. Only these four exact strings
        // get the normal colour; anything else, null included, gets the exception colour. For
        // example, an empty address with status 上午签到 shows 未签到 in the normal colour.
        if (signStatus == "上午签到" || signStatus == "下午签到" || signStatus == "上午签退" || signStatus == "下午签退") {
            statusTV.setTextColor(mActivity.resources.getColor(R.color.color_kqtj_state_normal))
        } else {
            statusTV.setTextColor(mActivity.resources.getColor(R.color.color_kqtj_state_exception))
        }
    }

    /**
     * 设置添加屏幕的背景透明度0.0 ~1.0
     */
    private fun backgroundAlpha(bgAlpha: Float) {
        // The attributes are assigned back to the window so that it applies the changed alpha.
        val lp = mActivity.window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        mActivity.window.attributes = lp
    }

    /**
     * The popup is anchored at the decor view with no gravity and zero offsets, and since it is
     * MATCH_PARENT both ways it covers the activity. Dimming happens after showing and is undone
     * only by the dismiss listener.
     */
    fun show() {
        showAtLocation(mActivity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
        backgroundAlpha(0.5f)
    }


}
