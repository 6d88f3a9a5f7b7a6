/*
 * Shows a full-screen popup with a QR image and save and share actions, dimming the activity
 * window while it is open and restoring it when dismissed. The caller loads the image with
 * setQRCode and attaches handlers to the exposed save and share views; only the close icon is
 * wired here.
 */
package com.cloud.oa.widget.dialog

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.cloud.oa.R
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.widget.custom.CustomTextView

class QRCodeDialog(private val mActivity: Activity) : PopupWindow(mActivity) {
    lateinit var ivQRCode: ImageView
    lateinit var tvSaveFile: CustomTextView
    lateinit var tvShareFile: CustomTextView

    init {
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.l_create_qrcode, null)
        contentView = inflate
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true

        setBackgroundDrawable(ColorDrawable())

        // 弹窗消失时恢复背景透明度
        setOnDismissListener { backgroundAlpha(1f) }

        val ivClose = inflate.findViewById<ImageView>(R.id.iv_create_qrcode_close)
        ivQRCode = inflate.findViewById(R.id.iv_create_qrcode_pic)
        tvSaveFile = inflate.findViewById(R.id.tv_l_create_qrcode_saveFile)
        tvShareFile = inflate.findViewById(R.id.tv_l_create_qrcode_shareFile)
        ivClose.setOnClickListener { dismiss() }
    }

    /**
     * Hands the path and the image view to ImageLoadUtil.loading; the view is bound in init, so
     * this works any time after construction.
     */
    fun setQRCode(path: String) {
        ImageLoadUtil.loading(mActivity, path, ivQRCode)
    }

    private fun backgroundAlpha(bgAlpha: Float) {
        val lp = mActivity.window.attributes
        lp.alpha = bgAlpha
        mActivity.window.attributes = lp
    }

    /**
     * The popup is placed at the decor view's origin, then the window is dimmed; the dismiss
     * listener undoes the dimming.
     */
    fun show() {
        showAtLocation(mActivity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
        backgroundAlpha(0.5f)
    }
}
