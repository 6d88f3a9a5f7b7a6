/*
 * Shows a bottom-aligned wheel picker over a dimmed activity and reports the chosen entry when the
 * finish button is tapped. setData fills the wheel with each item's content and resets the
 * selection to the first item. Scrolling then updates currentPosition and currentSelectData.
 * Finish passes those two values to onCallback and closes the popup; cancel just closes it. The
 * dismiss listener restores the window alpha after show set it to 0.5.
 */
package com.cloud.oa.widget.dialog

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.cloud.oa.R
import com.contrarywind.view.WheelView

class SelectedWheelDialog(private val mActivity: Activity) : PopupWindow() {

    private val wheelView: WheelView
    private var currentPosition: Int = 0
    /**
     * Starts as an empty SelectData, so tapping finish before setData reports position 0 with
     * empty content and value.
     */
    private lateinit var currentSelectData: SelectData
    var onCallback: OnCallback? = null
        @JvmName("onCallback") set
    fun setOnCallback(l: OnCallback?) { onCallback = l } // callers use the accessor form
    init {
        val mContext = mActivity
        val mView = LayoutInflater.from(mContext).inflate(R.layout.l_select_wheel_dialog, null)
        contentView = mView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        animationStyle = R.style.bottom_to_top
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())

        // Finish, cancel and any other dismissal all restore the window alpha set by show.
        setOnDismissListener { backgroundAlpha(1f) }

        wheelView = mView.findViewById(R.id.wheelView)
        val tvCancel = mView.findViewById<TextView>(R.id.tv_select_wheel_dialog_cancel)
        val tvFinish = mView.findViewById<TextView>(R.id.tv_select_wheel_dialog_finish)
        tvCancel.setOnClickListener {
            dismiss()
        }
        tvFinish.setOnClickListener {
            // Reports the last wheel selection; the cancel button skips this.
            onCallback?.onFinish(currentPosition, currentSelectData)
            dismiss()
        }

        currentSelectData = SelectData("", "")

    }

    fun setData(list: List<SelectData>) {
        // An empty list leaves the wheel and the current selection as they were.
        if (list.isEmpty()) {
            Log.i("ldd", "========滑动数据为空！")
            return
        }
        currentPosition = 0
        currentSelectData = list[0]
        val arrayList = mutableListOf<String>()
        list.forEach {
            arrayList.add(it.content)
        }
        // Non-cyclic, so scrolling stops at the first and last entries.
        wheelView.setCyclic(false)
        wheelView.adapter = ArrayWheelAdapter(arrayList)
        wheelView.currentItem = 0
        // The wheel index maps straight to the list: with entries A, B and C and the wheel on
        // index 2, finish reports position 2 and C.
        wheelView.setOnItemSelectedListener {
            currentPosition = it
            currentSelectData = list[it]
        }
    }

    /**
     *设置添加屏幕的背景透明度
     */
    private fun backgroundAlpha(alpha: Float) {
        val lp = mActivity.window.attributes
        lp.alpha = alpha //0.0-1.0
        mActivity.window.attributes = lp
    }

    fun show() {
        // Pinned to the bottom edge of the activity window, matching the bottom-to-top animation
        // style.
        showAtLocation(mActivity.window.decorView, Gravity.BOTTOM, 0, 0)
        backgroundAlpha(0.5f)
    }

    interface OnCallback {
        fun onFinish(position: Int, data: SelectData)
    }

    data class SelectData(val content: String, val value: String)
}
