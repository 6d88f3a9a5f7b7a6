/*
 * Binds each points record into a row of category name, creation date and points amount.
 */
package com.cloud.oa.ui.adapter.my

import android.content.Context
import android.widget.TextView

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.jifen.JiFenDetailsModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

class JiFenDetailsAdapter(mContext: Context, list: List<JiFenDetailsModel>) :
    BaseRVAdapter<JiFenDetailsModel>(mContext, list) {
    override fun convert(vh: BaseRVVH, position: Int, data: JiFenDetailsModel) {
        val tvType = vh.getView(R.id.tv_item_jifen_type) as TextView
        val tvDate = vh.getView(R.id.tv_item_jifen_date) as TextView
        val tvNum = vh.getView(R.id.tv_item_jifen_num) as TextView
        tvType.text = data.sysIntegralCategory.name
        tvDate.text = data.createDate
        // The Int is turned into a String first, because passing an Int to TextView's text setter
        // would be taken as a string resource ID.
        tvNum.text = data.integral.toString()

    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_ji_fen
    }
}
