/*
 * Shows a small popup from l_loading_dialog, sized to its content and centred on the activity's
 * decor view, and skips showing it while the activity is finishing.
 */
package com.cloud.oa.widget.dialog

import android.app.Activity
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.cloud.oa.R

class LoadingDialog(activity: Activity?) : PopupWindow() {
    /**
     * A null activity throws NullPointerException here, at construction time.
     */
    val mActivity: Activity = activity!! // callers pass `mContext as Activity?`
    init {
        val mView: View = LayoutInflater.from(mActivity)
            .inflate(R.layout.l_loading_dialog, null)
        setContentView(mView)
        width = FrameLayout.LayoutParams.WRAP_CONTENT
        height = FrameLayout.LayoutParams.WRAP_CONTENT
    }

    fun show() {
        if(!mActivity.isFinishing) {
            showAtLocation(mActivity.getWindow().decorView, Gravity.CENTER, 0, 0)
        }
    }
}
