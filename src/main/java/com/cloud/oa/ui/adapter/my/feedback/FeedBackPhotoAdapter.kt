/*
 * Fills each item_grid_photo cell with an image that ImageLoadUtil loads from the item's string,
 * passed unchanged; the adapter only displays pictures and sets no click handling.
 */
package com.cloud.oa.ui.adapter.my.feedback

import android.content.Context
import android.widget.ImageView
import com.cloud.oa.R
import com.cloud.oa.ui.adapter.common.BaseListAdapter
import com.cloud.oa.ui.adapter.common.BaseListVH
import com.cloud.oa.utils.ImageLoadUtil

class FeedBackPhotoAdapter : BaseListAdapter<String> {

    constructor (mContext: Context, mDatas: MutableList<String>) : super(mContext, mDatas)

    override fun convert(vh: BaseListVH, position: Int, data: String) {
        val mImageView = vh.getView<ImageView>(R.id.iv_item_grid_photo_pic)
        ImageLoadUtil.loading(mContext, data, mImageView)
    }

    override fun getLayoutId(): Int {
        return R.layout.item_grid_photo
    }
}
