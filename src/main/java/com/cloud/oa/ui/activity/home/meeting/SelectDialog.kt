/*
 * Shows a single-choice AlertDialog whose labels are read from one key of each map in a list, and
 * hands the chosen map to a callback. The short overload uses the key "name". After showing, it
 * tries to recolor the platform title divider.
 */
package com.cloud.oa.ui.activity.home.meeting

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AlertDialog

import com.cloud.oa.R

class SelectDialog(var mContext: Context) {

    fun showDialog(tv: TextView, title: String?, dataList: List<Map<String, Any>>,
                   checkedListener: (data: Map<String, Any>) -> Unit){
        showDialog(tv, title, dataList, "name", checkedListener)
    }
    @SuppressLint("InflateParams")
    fun showDialog(tv: TextView,
                   title: String?,
                   dataList: List<Map<String, Any>>,
                   key: String,
                   checkedListener: (data: Map<String, Any>) -> Unit) {
        var isMultiChecked = dataList.isNotEmpty()
        val nameArray: Array<CharSequence> = Array(dataList.size) { "" }
        for (i in dataList.indices) {
            // A missing key or null value gives an empty label, so label indices always match
            // dataList indices.
            nameArray[i] = dataList[i][key]?.toString() ?: ""
        }
        val builder = AlertDialog.Builder(mContext)

        //定制一个视图,仅用于显示标题文本和字体颜色
        val titleView = LayoutInflater.from(mContext).inflate(R.layout.dialog_title, null)
        val tvTitle = titleView.findViewById<TextView>(R.id.tvTitle)
        tvTitle.text = title
        builder.setCustomTitle(titleView)
        //添加选项
        builder.setSingleChoiceItems(nameArray, nameArray.indexOf(tv.text.toString())) { dialog, which ->
            dialog.dismiss()
            // which indexes nameArray, built in dataList order, so it selects the matching map.
            // The item checked at open is the first label equal to tv's text, or none when indexOf
            // gives -1. tv is only read here, so the callback must update it.
            checkedListener(dataList[which])
        }
        val dialog = builder.create()
        // The dialog is shown before the divider lookup, because its views exist only after show.
        dialog.show()
        //更改标题线的颜色
        dialogTitleLineColor(dialog, Color.parseColor("#999999"))
    }

    /**
     * If getIdentifier finds no such id it returns 0, the lookup yields null, and the let below
     * skips the recolor.
     */
    private fun dialogTitleLineColor(dialog: Dialog, color: Int) {
        //获取dialog标题栏
        val titleDivider = dialog.findViewById<View>(
            dialog.context.resources.getIdentifier("android:id/titleDivider", null, null)
        )
        //修改标题栏下划线的颜色
        titleDivider?.let {
            it.setBackgroundColor(color)
        }
    }
}
