/*
 * Binds leave records into a RecyclerView list, showing each record's start and end time on one
 * row as a range with the seconds trimmed.
 */
package com.cloud.oa.ui.adapter

import android.content.Context
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.DaKaFindLeaveDataModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

class DaKaKaoQinAdapter(mContext: Context, list: List<DaKaFindLeaveDataModel>) : BaseRVAdapter<DaKaFindLeaveDataModel>(mContext, list) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_qingjia_content
    }

    override fun convert(vh: BaseRVVH, position: Int, data: DaKaFindLeaveDataModel) {
        // A null time falls back to a single space, which dropLast(3) turns into an empty string,
        // so a record with no times shows just "~", while "09:00:00" becomes "09:00".
        vh.getView<TextView>(R.id.tvDaKaQingJiaHintTime_rv).text = buildString {
            var startTimeStr = " "
            var endTimeStr = " "
            if (data.startTime != null) {
                startTimeStr = data.startTime!!
            }
            if (data.endTime != null) {
                endTimeStr = data.endTime!!

            }
            // 去掉末尾的秒（":ss"）
            append(startTimeStr.dropLast(3))
            append("~")
            append(endTimeStr.dropLast(3))

        }
    }


}
