/*
 * Lists a reviewed question's options as read-only rows. Each row shows the option number and text
 * and is highlighted when its id appears in the comma-separated selectIds.
 */
package com.cloud.oa.ui.adapter.homepage.kaoshi

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiDetailModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

class KaoShiDetailAswerAdapter(mContext: Context, list: List<KaoShiDetailModel.Answer>) :
    BaseRVAdapter<KaoShiDetailModel.Answer>(mContext, list) {
    /**
     * Comma-separated answer ids; set it before the adapter is attached, because convert reads it
     * on every bind.
     */
    var selectIds: String = ""

    override fun convert(vh: BaseRVVH, position: Int, data: KaoShiDetailModel.Answer) {
        val llMain: LinearLayout = vh.getView<LinearLayout>(R.id.ll_item_kao_shi_ti_info_select_main)
        val tvNum: TextView = vh.getView<TextView>(R.id.tv_item_kao_shi_ti_info_select_num)
        val tvContent: TextView = vh.getView<TextView>(R.id.tv_item_kao_shi_ti_info_select_content)
        val ivSelected: ImageView = vh.getView<ImageView>(R.id.iv_item_kao_shi_ti_info_select_selected)
        tvNum.setText(data.answerNumber.toString() + " :")
        tvContent.setText(data.content)

        // Matching is by whole token, so "12,15" selects ids "12" and "15" but not "1"; spaces
        // around commas are not trimmed.
        val selected = data.id in selectIds.split(",")
        llMain.setSelected(selected)
        tvNum.setSelected(selected)
        tvContent.setSelected(selected)
        ivSelected.setVisibility(if (selected) View.VISIBLE else View.GONE)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_kao_shi_ti_info_select
    }
}
