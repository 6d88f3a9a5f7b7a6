/*
 * Binds network-disk entries into list rows and runs a multi-select mode for files. convert styles
 * each row as a folder or a file. Folders route taps to onItemClick and long-presses to
 * onFolderLongClick. Files show a type icon, size and downloaded marker, and a tap, long-press or
 * the default select area can start multi-select. The selection state is the public isMoreSelect
 * flag plus mapSelect, a map from entry id to a selected flag. Selection changes reach the host
 * through OnCallBack, and full refreshes redraw every row in the current mode.
 */
package com.cloud.oa.ui.adapter.homepage.network_disk

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.cloud.oa.R
import com.cloud.oa.databinding.ItemNetworkDiskListBinding
import com.cloud.oa.mvvm.model.network_disk.NetWorkDiskEntity
import com.cloud.oa.ui._base_new.BaseVBRVAdapter
import com.cloud.oa.ui._base_new.BaseVBRVVH
import com.cloud.oa.utils.DisplayUtils
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.TimeUtils
import com.cloud.oa.utils.Tools
import com.cloud.oa.utils.file.FileUtil
import com.cloud.oa.utils.sharedpreferences.UserShared
import java.io.File
import java.util.LinkedHashMap

class NetWorkDiskListAdapter(mContext: Context, list: List<NetWorkDiskEntity>) :
    BaseVBRVAdapter<NetWorkDiskEntity, ItemNetworkDiskListBinding>(mContext, list) {

    /**
     * Read on every bind, so changing it from outside only shows after a refresh such as
     * notifyDataSetChanged.
     */
    var isMoreSelect = false //是否多选

    /**
     * Stays null until setOnCallBack is called, and every callback is skipped while it is null.
     */
    private var onCallBack: OnCallBack? = null
    fun setOnCallBack(onCallBack: OnCallBack?) { this.onCallBack = onCallBack }

    //key 文件的id
    val mapSelect: MutableMap<String, Boolean> = LinkedHashMap()

    override fun getViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemNetworkDiskListBinding {
        return ItemNetworkDiskListBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
    }

    /**
     * Rows are recycled, so every branch below sets each margin and visibility explicitly; leaving
     * one out would carry a previous row's state into this one.
     */
    @SuppressLint("NotifyDataSetChanged")
    override fun convert(
        vh: BaseVBRVVH<ItemNetworkDiskListBinding>,
        position: Int,
        data: NetWorkDiskEntity
    ) {
        if (position == 0) {
            val layoutParams = vh.vb.llMain.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = DisplayUtils.dip2px(mContext, 10f)
        } else {
            val layoutParams = vh.vb.llMain.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = DisplayUtils.dip2px(mContext, 0f)
        }
        // In multi-select mode the last row gets a 70dp bottom margin, and every other case resets
        // it to 0.
        if (isMoreSelect) {
            if (position == list!!.size - 1) {
                val layoutParams = vh.vb.llMain.layoutParams as LinearLayout.LayoutParams
                layoutParams.bottomMargin = DisplayUtils.dip2px(mContext, 70f)
            } else {
                val layoutParams = vh.vb.llMain.layoutParams as LinearLayout.LayoutParams
                layoutParams.bottomMargin = DisplayUtils.dip2px(mContext, 0f)
            }
        } else {
            val layoutParams = vh.vb.llMain.layoutParams as LinearLayout.LayoutParams
            layoutParams.bottomMargin = DisplayUtils.dip2px(mContext, 0f)
        }
        //文件名
        vh.vb.tvName.text = data.value
        //时间
        vh.vb.tvDate.text = TimeUtils.getTime(data.date * 1000, "yyyy-MM-dd")

        // Folders never show the selection box, so folder ids are never put into mapSelect by this
        // adapter.
        if ("folder" == data.type) {
            //箭头显示
            vh.vb.ivArrow.visibility = View.VISIBLE
            //勾选框隐藏
            vh.vb.llDefaultSelect.visibility = View.GONE
            vh.vb.ivSelect.visibility = View.GONE
            //icon类型
            vh.vb.ivFolderPic.visibility = View.VISIBLE
            vh.vb.ivFilePic.visibility = View.GONE
            vh.vb.ivImagePic.visibility = View.GONE
            //已下载过
            vh.vb.tvDownloadOk.visibility = View.GONE
            //文件大小隐藏
            vh.vb.tvSize.visibility = View.GONE


            // 添加点击事件监听器
            vh.vb.llMain.setOnClickListener {
                onCallBack?.onItemClick(position, data)
            }

            // 添加长按事件监听器
            vh.vb.llMain.setOnLongClickListener {
                // Returning true consumes the long-press, so no tap fires when the finger lifts.
                onCallBack?.onFolderLongClick(position, data)
                true
            }
        } else {
            //箭头隐藏
            vh.vb.ivArrow.visibility = View.GONE
            //icon类型
            vh.vb.ivFolderPic.visibility = View.GONE
            // Both image views are reset to the generic file icon state here; the "image" case
            // below swaps them back.
            vh.vb.ivFolderPic.visibility = View.GONE
            vh.vb.ivFilePic.visibility = View.VISIBLE
            vh.vb.ivImagePic.visibility = View.GONE

            //是否下载过
            //已下载过
            if (File(FileUtil.downloadNetWorkDiskFileDir + data.value).exists()) {
                vh.vb.tvDownloadOk.visibility = View.VISIBLE
            } else {
                vh.vb.tvDownloadOk.visibility = View.GONE
            }

            //勾选框

            if (isMoreSelect) {
                vh.vb.llDefaultSelect.visibility = View.GONE
                vh.vb.ivSelect.visibility = View.VISIBLE
                //默认没有选中
                vh.vb.ivSelect.isSelected = mapSelect[data.id] ?: false
            } else {
                vh.vb.llDefaultSelect.visibility = View.VISIBLE
                vh.vb.ivSelect.visibility = View.GONE
            }




            //文件类型图标
            when (data.type) {
                "archive" -> {
                    vh.vb.ivFilePic.setImageResource(R.drawable.ic_network_disk_rar)
                }

                "pp" -> {
                    vh.vb.ivFilePic.setImageResource(R.drawable.ic_network_disk_ppt)
                }

                "apk" -> {
                    vh.vb.ivFilePic.setImageResource(R.drawable.ic_network_disk_apk)
                }

                "pdf" -> {
                    vh.vb.ivFilePic.setImageResource(R.drawable.ic_network_disk_pdf)
                }

                "text" -> {
                    vh.vb.ivFilePic.setImageResource(R.drawable.ic_network_disk_txt)
                }

                "word" -> {
                    vh.vb.ivFilePic.setImageResource(R.drawable.ic_network_disk_word)
                }

                "excel" -> {
                    vh.vb.ivFilePic.setImageResource(R.drawable.ic_network_disk_xls)
                }

                "image" -> {
                    vh.vb.ivFilePic.visibility = View.GONE
                    vh.vb.ivImagePic.visibility = View.VISIBLE
                    // The thumbnail is fetched from the picture base URL with the entry id
                    // appended after a slash.
                    ImageLoadUtil.loading(
                        mContext,
                        UserShared.getPicBaseUrl() + "/" + data.id,
                        vh.vb.ivImagePic,
                    )
                }

                "video" -> {
                    vh.vb.ivFilePic.setImageResource(R.drawable.ic_network_disk_video)
                }

                else -> {
                    vh.vb.ivFilePic.setImageResource(R.drawable.ic_network_disk_x)
                }
            }


            //文件大小
            if (TextUtils.isEmpty(data.size)) {
                vh.vb.tvSize.visibility = View.GONE
            } else {
                vh.vb.tvSize.visibility = View.VISIBLE
                vh.vb.tvSize.text = Tools.getFormatSize(data.size!!.toDouble())
            }

            vh.vb.llMain.setOnClickListener {

                if (isMoreSelect) {
                    //获取当前的选中状态
                    val b = mapSelect[data.id] ?: false
                    // Deselecting stores false instead of removing the key, so the count below
                    // checks values, not the map size.
                    mapSelect[data.id] = !b
                    notifyItemChanged(position)
                    //勾选后的判断 是否显示多选
                    var selectCount = 0
                    // Counts the selected entries. For example, if two files are selected and one
                    // is tapped, selectCount becomes 1; tapping the other then gives 0.
                    for ((key, value) in mapSelect) {
                        if (value) {
                            selectCount++
                        }
                    }
                    // When nothing is left selected, the mode ends and a full refresh hides every
                    // checkbox and restores the last row's margin.
                    if (selectCount == 0) {
                        isMoreSelect = false
                        onCallBack?.let {
                            onCallBack!!.onMoreSelectState(false)
                        }
                        notifyDataSetChanged()
                    } else {
                        isMoreSelect = true
                    }
                    // Runs after either branch, so the host also receives a count of 0 when the
                    // mode ends.
                    onCallBack?.let {
                        onCallBack!!.onShowSelectedCount(selectCount)
                    }
                } else {
                    onCallBack?.let {
                        onCallBack!!.onItemClick(position, data)
                    }
                }
            }
            // Only enters the mode; once multi-select is on, this area is hidden and the row tap
            // toggles selection instead.
            vh.vb.llDefaultSelect.setOnClickListener {
                if (!isMoreSelect) {
                    isMoreSelect = true
                    onCallBack?.let {
                        onCallBack!!.onMoreSelectState(true)
                    }
                    mapSelect[data.id] = true
                    onCallBack?.let {
                        // Reports 1 without recounting, on the assumption that no other entry is
                        // still marked true.
                        onCallBack!!.onShowSelectedCount(1)
                    }
                    // A full refresh is needed because every row must switch to its checkbox and
                    // the last row must take the extra bottom margin.
                    notifyDataSetChanged()
                }
            }
            // 添加长按事件监听器
            vh.vb.llMain.setOnLongClickListener {
                if (!isMoreSelect) {
                    isMoreSelect = true
                    onCallBack?.let {
                        onCallBack!!.onMoreSelectState(true)
                    }
                    mapSelect[data.id] = true
                    onCallBack?.let {
                        onCallBack!!.onShowSelectedCount(1)
                    }
                    notifyDataSetChanged()
                    true // 返回true，表示已经处理了长按事件
                } else {
                    // An unconsumed long-press lets the normal click run on release, so in
                    // multi-select mode a long-press toggles the item like a tap.
                    false // 返回false，不处理长按事件
                }
            }
        }
    }

    /**
     * The host implements this to open items, handle folder long-presses, and track selection.
     */
    interface OnCallBack {

        fun onItemClick(position: Int, data: NetWorkDiskEntity) //点击item回调

        fun onFolderLongClick(position: Int, data: NetWorkDiskEntity)

        /**
         * Receives the number of selected files after each change, including 0.
         */
        fun onShowSelectedCount(count: Int) //多选选中回调

        /**
         * Receives true when multi-select starts and false when the last selection is cleared.
         */
        fun onMoreSelectState(isMoreSelect: Boolean) //点击多选
    }
}
