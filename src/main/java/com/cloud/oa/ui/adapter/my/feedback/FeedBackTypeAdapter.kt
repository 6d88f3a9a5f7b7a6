/*
 * Shows feedback types as a single-choice list. The row at selectPosition gets the selected
 * background and no shadow, and every other row gets the unselected background with a shadow.
 * Tapping a different row moves the selection, rebinds the old and new rows, then notifies the
 * host.
 */
package com.cloud.oa.ui.adapter.my.feedback

import android.content.Context
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.feedback.FeedBackTypeModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.widget.ShadowContainer

open class FeedBackTypeAdapter : BaseRVAdapter<FeedBackTypeModel> {

    var onCallBack: OnCallBack? = null

    constructor (
        mContext: Context,
        mDatas: MutableList<FeedBackTypeModel>
    ) : super(
        mContext,
        mDatas
    )

    /**
     * Read only right after the click handler overwrites it with the previous selection, so its
     * starting value never reaches notifyItemChanged.
     */
    private var lastSelectPosition = -2


    /**
     * -1 matches no row, so nothing starts selected; assigning this from outside does not refresh
     * any row by itself.
     */
    var selectPosition = -1

    override fun convert(vh: BaseRVVH, position: Int, data: FeedBackTypeModel) {
        val shadowContainer = vh.getView<ShadowContainer>(
            R.id.shadowContaine_item_feedback_type_content
        )
        val tvItemFeedBackTypeContent = vh.getView<TextView>(
            R.id.tv_item_feedback_type_content
        )
        tvItemFeedBackTypeContent.text = data.name
        tvItemFeedBackTypeContent.isSelected = position == selectPosition
        if (position == selectPosition) {
            tvItemFeedBackTypeContent.setBackgroundResource(R.drawable.shape_feedback_type_selected_bg)
            shadowContainer.setDrawShadow(false)
        } else {
            tvItemFeedBackTypeContent.setBackgroundResource(R.drawable.shape_feedback_type_no_selected_bg)
            shadowContainer.setDrawShadow(true)
        }
        tvItemFeedBackTypeContent.setOnClickListener {
            // Tapping the already selected row does nothing, so the callback fires only when the
            // choice changes.
            if (position == selectPosition) {
                return@setOnClickListener
            }
            // Example: with row 2 selected, tapping row 5 sets last to 2 and select to 5, so rows
            // 5 and 2 rebind and swap their looks.
            lastSelectPosition = selectPosition
            selectPosition = position
            notifyItemChanged(selectPosition)
            notifyItemChanged(lastSelectPosition)
            onCallBack?.itemOnClick(position, data = data)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_feedback_type
    }

    interface OnCallBack {
        fun itemOnClick(position: Int, data: FeedBackTypeModel)
    }

}
