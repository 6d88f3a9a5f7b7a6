/*
 * Binds each LogModel to an item_log_info row, filling in the work log, tomorrow's plan, the
 * comprehend text and a labelled submit date. The public filterState field decides whether the
 * employee name row appears, and it is read each time a row is bound.
 */
package com.cloud.oa.ui.adapter.my

import android.content.Context
import android.view.View
import android.widget.TextView

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.LogModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

class LogInfoAdapter(mContext: Context, list: List<LogModel>) : BaseRVAdapter<LogModel>(mContext, list) {

    // 筛选状态，为 0 时隐藏用户信息
    var filterState = 0

    override fun convert(vh: BaseRVVH, position: Int, data: LogModel) {
        val tvUserInfo = vh.getView<TextView>(R.id.tv_item_log_info_userInfo)
        val tvContentResult = vh.getView<TextView>(R.id.tv_item_log_info_content_result)
        val tvContentPlan = vh.getView<TextView>(R.id.tv_item_log_info_content_plan)
        val tvContentGanWu = vh.getView<TextView>(R.id.tv_item_log_info_content_ganWu)
        val tvUpdateDate = vh.getView<TextView>(R.id.tv_item_log_info_updateDate)

        // A filterState of 0 hides the name, and any other value, such as 1, shows it. Visibility
        // is set in both cases on every bind, so a reused row never keeps the previous row's
        // state.
        tvUserInfo.visibility = if (filterState == 0) View.GONE else View.VISIBLE
        tvUserInfo.text = data.employeeName
        tvContentResult.text = data.worklog
        tvContentPlan.text = data.tomorrowPlan
        tvContentGanWu.text = data.comprehend
        // If createDate is null, Kotlin string concatenation shows the word null after the label.
        tvUpdateDate.text = "提交日期：" + data.createDate
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_log_info
    }

}
