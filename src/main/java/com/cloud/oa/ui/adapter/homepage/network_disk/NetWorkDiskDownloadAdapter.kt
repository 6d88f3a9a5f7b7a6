/*
 * Binds one row per download-list entry: the first row gets a 10 dp top margin, the file type
 * picks an icon or a remote thumbnail, progress fills the bar, percent label and size text, and
 * the transmit state picks the state icon and label. The base adapter inflates each row through
 * getViewBinding and then calls convert with the row's position and entity. Every value is set on
 * both sides of each branch, because row views are reused for other entries.
 */
package com.cloud.oa.ui.adapter.homepage.network_disk

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout

import com.cloud.oa.R
import com.cloud.oa.databinding.ItemNetwokrDiskDownloadBinding
import com.cloud.oa.mvp.model.network.AppConstant
import com.cloud.oa.mvvm.model.network_disk.NetWorkDiskTransmitEntity
import com.cloud.oa.ui._base_new.BaseVBRVAdapter
import com.cloud.oa.ui._base_new.BaseVBRVVH
import com.cloud.oa.utils.DisplayUtils
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.Tools
import com.cloud.oa.utils.sharedpreferences.UserShared

class NetWorkDiskDownloadAdapter(mContext: Context, list: List<NetWorkDiskTransmitEntity>) :
    BaseVBRVAdapter<NetWorkDiskTransmitEntity,ItemNetwokrDiskDownloadBinding>(mContext,list) {

    override fun getViewBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemNetwokrDiskDownloadBinding =
        ItemNetwokrDiskDownloadBinding.inflate(LayoutInflater.from(mContext), parent, false)

    override fun convert(
        vh: BaseVBRVVH<ItemNetwokrDiskDownloadBinding>,
        position: Int,
        data: NetWorkDiskTransmitEntity
    ) {


        // The margin is written in both branches because a reused row may carry the 10 dp margin
        // from an earlier binding at position 0.
        if (position == 0) {
            val params = vh.vb.llMain.layoutParams as LinearLayout.LayoutParams
            params.topMargin = DisplayUtils.dip2px(mContext, 10F)
        } else {
            var params = vh.vb.llMain.layoutParams as LinearLayout.LayoutParams
            params.topMargin = DisplayUtils.dip2px(mContext, 0F)
        }

        // Each known type string maps to a fixed icon, except "image", which loads the file itself
        // as the thumbnail. Any unlisted type, such as "audio", falls through to the generic icon.
        when (data.type) {
            "archive" -> {
                vh.vb.ivPic.setImageResource(R.drawable.ic_network_disk_rar)
            }
            "pp" -> {
                vh.vb.ivPic.setImageResource(R.drawable.ic_network_disk_ppt)
            }
            "apk" -> {
                vh.vb.ivPic.setImageResource(R.drawable.ic_network_disk_apk)
            }
            "pdf" -> {
                vh.vb.ivPic.setImageResource(R.drawable.ic_network_disk_pdf)
            }
            "text" -> {
                vh.vb.ivPic.setImageResource(R.drawable.ic_network_disk_txt)
            }
            "word" -> {
                vh.vb.ivPic.setImageResource(R.drawable.ic_network_disk_word)
            }
            "excel" -> {
                vh.vb.ivPic.setImageResource(R.drawable.ic_network_disk_xls)
            }

            "image" -> {
                // The address is the stored picture base URL, then a slash, then the entry's
                // downloadUrl.
                ImageLoadUtil.loading(mContext, UserShared.getPicBaseUrl() + "/" + data.downloadUrl, vh.vb.ivPic)

            }
            "video" -> {
                vh.vb.ivPic.setImageResource(R.drawable.ic_network_disk_video)

            }
            else -> {
                vh.vb.ivPic.setImageResource(R.drawable.ic_network_disk_x)
            }
        }




        vh.vb.tvName.text = data.name
        vh.vb.progressbarBar.progress = data.progress
        vh.vb.tvProgressbar.text = data.progress.toString() + " %"


        if (data.size.isNotEmpty()) {
            // With progress above zero, the text shows the transferred part over the total. For
            // example, a size of "2048" at 50 % formats 2048 × 50 / 100 = 1024.0 and 2048.0 with "
            // / " between them. At zero progress only the total is shown.
            if (data.progress > 0) {
                vh.vb.tvSize.text =
                    Tools.getFormatSize(
                        data.size.toDouble() * data.progress.toDouble() / 100
                    ) +
                            " / " + Tools.getFormatSize(data.size.toDouble())
            } else {
                vh.vb.tvSize.text = Tools.getFormatSize(data.size.toDouble())

            }
        } else {
            vh.vb.tvSize.text = ""
        }

        // Only the three AppConstant states are matched here. Any other value leaves the state
        // icon and label as the reused row last had them.
        when (data.transmitState) {
            AppConstant.TRANSMIT_STATE_AWAIT -> {
                vh.vb.ivDownloadState.setImageResource(R.drawable.ic_network_disk_download_wait)
                vh.vb.tvDownloadState.text = "等待中"
            }
            AppConstant.TRANSMIT_STATE_RUN -> {
                vh.vb.ivDownloadState.setImageResource(R.drawable.ic_network_disk_download_run)
                vh.vb.tvDownloadState.text = "传输中"
            }
            AppConstant.TRANSMIT_STATE_PAUSE -> {
                vh.vb.ivDownloadState.setImageResource(R.drawable.ic_network_disk_download_pause)
                vh.vb.tvDownloadState.text = "已暂停"
            }
        }
    }

}
