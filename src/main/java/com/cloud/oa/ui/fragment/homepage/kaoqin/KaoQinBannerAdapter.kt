/*
 * Banner adapter that passes each string to ImageLoadUtil.loading with the fragment's context,
 * stretching the image to fill its view with FIT_XY.
 */
package com.cloud.oa.ui.fragment.homepage.kaoqin

import android.widget.ImageView
import com.cloud.oa.utils.ImageLoadUtil
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

class KaoQinBannerAdapter internal constructor(private val fragment: DaKaKaoQinNewFragment, data: List<String>) :
        BannerImageAdapter<String>(data) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
        ImageLoadUtil.loading(fragment.mContext, data, holder.imageView)
    }
}
