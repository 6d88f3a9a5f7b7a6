/*
 * Shows a full-screen popup over the activity for a new-version notice, dimming the activity
 * window to half opacity while it is open and restoring full opacity on any dismissal through the
 * dismiss listener. Title, content and both buttons are public so the caller fills in the text and
 * sets the confirm action; only cancel is wired here, and it dismisses.
 */
package com.cloud.oa.widget.dialog

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import com.cloud.oa.R

class NewVersionHintDialog(private val mActivity: Activity) : PopupWindow() {
    val tvTitle: TextView
    val tvContent: TextView
    val btnCancel: Button
    val btnConfirm: Button

    init {
        val inflate =
            LayoutInflater.from(mActivity).inflate(R.layout.l_new_version_update_dialog, null)
        contentView = inflate
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true

        setBackgroundDrawable(BitmapDrawable())

        // 弹窗消失时恢复背景透明度
        setOnDismissListener { backgroundAlpha(1f) }
        tvTitle = inflate.findViewById(R.id.tv_new_version_update_title)
        tvContent = inflate.findViewById(R.id.tv_new_version_update_content)
        btnCancel = inflate.findViewById(R.id.btn_new_version_update_cancel)
        btnConfirm = inflate.findViewById(R.id.btn_new_version_update_confirm)

        btnCancel.setOnClickListener { dismiss() }
    }

    /**
     * Writes the alpha into the activity window's attributes and assigns them back so the change
     * takes effect.
     */
    fun backgroundAlpha(bgAlpha: Float) {
        val lp = mActivity.window.attributes
        lp.alpha = bgAlpha
        mActivity.window.attributes = lp
    }

    fun show() {
        showAtLocation(mActivity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
        backgroundAlpha(0.5f)
    }
}
