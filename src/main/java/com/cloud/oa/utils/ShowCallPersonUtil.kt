/*
 * Shows a floating overlay near the top of the screen with a person's photo, name and department,
 * built from one layout inflated per instance. Callers fill it with setData and then call show;
 * close removes it and is also wired to the close button. isShowing tracks whether the view is
 * attached, so repeated show or close calls are ignored.
 */
package com.cloud.oa.utils

import android.content.Context
import android.graphics.PixelFormat
import android.os.Build
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.utils.single.SingletonHolder

/**
 * 来电显示：来电时在屏幕上方悬浮显示通讯录里对方的头像、姓名、部门（需要悬浮窗权限）
 */
class ShowCallPersonUtil private constructor(context: Context) {

    /**
     * The constructor is private, so instances come only through this companion, which is handed
     * the constructor reference.
     */
    companion object : SingletonHolder<ShowCallPersonUtil, Context>(::ShowCallPersonUtil)

    /**
     * Uses the application context, so the overlay is not tied to any single activity.
     */
    private val mContext: Context = context.applicationContext ?: context
    private val windowManager = mContext.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    /**
     * Inflated once with no parent; the same view is added to and removed from the window manager
     * on every show and close.
     */
    private val view: View = LayoutInflater.from(mContext).inflate(R.layout.l_show_call_person_info1, null)
    private val ivHead: ImageView = view.findViewById(R.id.iv_show_call_person_info_head)
    private val tvName: TextView = view.findViewById(R.id.tv_show_call_person_info_name)
    private val tvDept: TextView = view.findViewById(R.id.tv_show_call_person_info_dept)
    private var isShowing = false

    init {
        view.findViewById<View>(R.id.iv_show_call_person_info_close).setOnClickListener { close() }
    }

    /**
     * Text changes appear at once, even while the overlay is visible.
     */
    fun setData(photoUrl: String, name: String, deptName: String) {
        tvName.text = name
        tvDept.text = deptName
        ImageLoadUtil.loading(mContext, photoUrl, ivHead)
    }

    fun show() {
        // Adding a view that is already attached would throw, so a second show is ignored.
        if (isShowing) return
        // Before API 23 the overlay permission is granted at install, so the check applies only
        // from M on. Without the permission nothing is shown and isShowing stays false.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(mContext)) {
            Log.i("ldd", "=====来电显示：没有悬浮窗权限=====")
            return
        }
        val params = WindowManager.LayoutParams().apply {
            // From API 26, apps may only use TYPE_APPLICATION_OVERLAY for overlays; older releases
            // use TYPE_PHONE.
            type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
            else WindowManager.LayoutParams.TYPE_PHONE
            // FLAG_NOT_FOCUSABLE leaves key input with whatever is underneath and lets touches
            // outside the overlay pass through to it.
            flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE or WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
            format = PixelFormat.TRANSLUCENT
            width = WindowManager.LayoutParams.MATCH_PARENT
            height = WindowManager.LayoutParams.WRAP_CONTENT
            gravity = Gravity.TOP
            // With TOP gravity, y is a downward offset of 100dp, converted to pixels.
            y = DisplayUtils.dip2px(mContext, 100f)
        }
        windowManager.addView(view, params)
        isShowing = true
    }

    fun close() {
        // Removing a view that is not attached would throw, hence the guard.
        if (!isShowing) return
        windowManager.removeView(view)
        isShowing = false
    }
}
