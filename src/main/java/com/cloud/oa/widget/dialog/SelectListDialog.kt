/*
 * Shows a full-screen popup list of id/name pairs over the activity and dims the activity window
 * while it is open. show places the popup over the decor view and sets the window alpha to 0.5.
 * The dismiss listener sets the alpha back to 1, so a tap on the main layout and any other
 * dismissal restore it. setData builds a fresh adapter for each list. A row tap passes its
 * position and model to onCallBack without closing the popup.
 */
package com.cloud.oa.widget.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cloud.oa.R
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

class SelectListDialog(activity: Activity?) : PopupWindow() {
    /**
     * A null activity fails here, at construction.
     */
    private val mActivity: Activity = activity!! // callers pass `mContext as Activity?`

    private val rvList: RecyclerView
    val llMain: LinearLayout
    val tvTitle: TextView
    var onCallBack: OnCallBack? = null
        /**
         * The setter is renamed on the JVM so it does not clash with setOnCallBack below, which
         * assigns the same field.
         */
        @JvmName("onCallBack") set
    fun setOnCallBack(l: OnCallBack?) { onCallBack = l } // callers use the accessor form

    init {
        val mContext = mActivity
        val mView =
            LayoutInflater.from(mContext).inflate(R.layout.l_select_list_dialog, null)
        contentView = mView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        // Whatever closes the popup, the window alpha is restored here.
        setOnDismissListener { backgroundAlpha(1f) }

        llMain = mView.findViewById(R.id.ll_select_list_dialog_main)
        tvTitle = mView.findViewById(R.id.tv_select_list_dialog_title)
        rvList = mView.findViewById(R.id.rv_select_list_dialog_list)

        // A tap on the main layout itself closes the popup.
        llMain.setOnClickListener {
            dismiss()
        }
    }

    fun setData(list: List<ListDataModel>) {
        // A new adapter replaces any earlier one, so each call shows only the given list.
        val adapter = MyAdapter(mActivity, list)
        rvList.layoutManager = LinearLayoutManager(mActivity)
        rvList.adapter = adapter
    }


    /**
     *设置添加屏幕的背景透明度
     */
    fun backgroundAlpha(alpha: Float) {
        val lp = mActivity.window.attributes
        lp.alpha = alpha //0.0-1.0
        // Writing the attributes back is what applies the new alpha to the activity window.
        mActivity.window.attributes = lp
    }

    fun show() {
        // Gravity 0 with zero offsets places the popup at the window's top-left; at full-screen
        // size it covers the whole window.
        showAtLocation(mActivity.window.decorView, 0, 0, 0)
        backgroundAlpha(0.5f)
    }

    inner class MyAdapter(mContext: Context, list: List<ListDataModel>) : BaseRVAdapter<ListDataModel>(mContext, list) {
        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_select_list_dialog
        }

        override fun convert(vh: BaseRVVH, position: Int, data: ListDataModel) {
            val llMain = vh.getView<LinearLayout>(R.id.ll_item_select_list_dialog_main)
            val tvName = vh.getView<TextView>(R.id.tv_item_select_list_dialog_name)
            val vLine = vh.getView<View>(R.id.view_item_select_list_line)

            // Hides the divider under the last row only: with three items, rows 0 and 1 keep it
            // and row 2 hides it.
            vLine.visibility = if (position == list.size - 1) View.GONE else View.VISIBLE
            tvName.text = data.name

            llMain.setOnClickListener {
                // The popup stays open here; the receiver decides whether to dismiss it.
                onCallBack?.onItemClick(position, data)
            }
        }
    }


    data class ListDataModel(
        val id: String,
        val name: String
    )

    interface OnCallBack {
        fun onItemClick(
            position: Int,
            data: ListDataModel
        )
    }
}
