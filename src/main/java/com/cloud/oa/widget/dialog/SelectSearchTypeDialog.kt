/*
 * Shows a focusable drop-down list of plain strings under an anchor view. setData installs a new
 * adapter for the given strings, and show anchors the popup below a view. Tapping a row reports
 * its index and text to onCallback and then closes the popup.
 */
package com.cloud.oa.widget.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cloud.oa.R
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

class SelectSearchTypeDialog(private val mActivity: Activity) : PopupWindow() {

    var rvList: RecyclerView
    var onCallback: OnCallback? = null
        /**
         * Renamed on the JVM so it does not clash with setOnCallback, which assigns the same
         * field.
         */
        @JvmName("onCallback") set
    fun setOnCallback(l: OnCallback?) { onCallback = l } // callers use the accessor form
    init {
        val mContext = mActivity
        val mView =
            LayoutInflater.from(mContext).inflate(R.layout.l_select_search_type_dialog, null)
        contentView = mView
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())

        rvList = mView.findViewById(R.id.rvSearchType)
    }

    fun setData(list: List<String>) {
        // Each call replaces the adapter, so entries from an earlier list are dropped.
        val adapter = MyAdapter(mActivity, list)
        rvList.layoutManager = LinearLayoutManager(mActivity)
        rvList.adapter = adapter
    }

    fun show(v: View) {
        showAsDropDown(v)
    }

    inner class MyAdapter(context: Context, list: List<String>) :
        BaseRVAdapter<String>(context, list) {

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_select_search_type_content
        }

        override fun convert(vh: BaseRVVH, position: Int, data: String) {
            val tvName =
                vh.getView<TextView>(R.id.tv_item_select_search_type_content)
            tvName.text = data
            tvName.setOnClickListener {
                // The callback runs before dismiss, so the popup is still showing when it is
                // called; with no callback set, the tap only closes the popup.
                onCallback?.onFinish(position, data)
                dismiss()
            }

        }
    }

    interface OnCallback {
        fun onFinish(position: Int, content: String)
    }
}
