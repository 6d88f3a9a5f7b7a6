/*
 * Shows a full-screen confirmation popup over an activity with an image, a title, hint and content
 * text, and cancel and confirm buttons. The views are public so callers can fill them in. show
 * dims the activity window to half alpha and any dismissal restores it. Each button dismisses
 * first and then notifies onClickListener, if one is set.
 */
package com.cloud.oa.widget.dialog

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.cloud.oa.R

class HintDialog(activity: Activity?) : PopupWindow() {
    /**
     * Throws NullPointerException during construction if activity is null, because show and
     * backgroundAlpha need its window.
     */
    private val mActivity: Activity = activity!! // callers pass `mContext as Activity?`

    var ivTopPic: ImageView
    var tvTitle: TextView
    var tvHint: TextView
    var tvContent: TextView
    var tvCancel: TextView
    var tvConfirm: TextView

    var onClickListener: OnClickListener? = null
        @JvmName("onClickListener") set
    fun setOnClickListener(l: OnClickListener?) { onClickListener = l } // Kotlin callers use both forms

    interface OnClickListener {
        fun onCancel()
        fun onConfirm()
    }

    init {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.l_hint_dialog, null)
        contentView = view

        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        setOnDismissListener {
            backgroundAlpha(1f)
        }

        ivTopPic = view.findViewById(R.id.iv_hint_dialog_top_pic)
        tvTitle = view.findViewById(R.id.tv_hint_dialog_title)
        tvHint = view.findViewById(R.id.tv_hint_dialog_hint)
        tvContent = view.findViewById(R.id.tv_hint_dialog_content)
        tvCancel = view.findViewById(R.id.tv_hint_dialog_cancel)
        tvConfirm = view.findViewById(R.id.tv_hint_dialog_confirm)

        tvCancel.setOnClickListener {
            // Dismissing first means the window alpha is back to 1 before onCancel or onConfirm
            // runs.
            dismiss()
            onClickListener?.onCancel()
        }

        tvConfirm.setOnClickListener {
            dismiss()
            onClickListener?.onConfirm()
        }
    }

    /**
     * 设置背景的透明度
     *
     * @param bgAlpha
     */
    fun backgroundAlpha(bgAlpha: Float) {
        // Changes the activity window's own alpha, so the dimming covers the whole screen and not
        // just the popup.
        val lp = mActivity.window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        mActivity.window.attributes = lp
    }

    fun show() {
        showAtLocation(mActivity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
        backgroundAlpha(0.5f) //设置屏幕透明度
    }
}
