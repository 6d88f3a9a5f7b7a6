/*
 * Fills one department monthly summary row per KQTJDayMenuBean with its person count and its menu
 * name marked as a number of people. The list is cast to MutableList to match the BaseListAdapter
 * constructor, which supplies the layout and calls convert for each position.
 */
package com.cloud.oa.ui.adapter.homepage.kaoqin.tongji

import android.content.Context
import android.widget.LinearLayout
import android.widget.TextView

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJDayMenuBean
import com.cloud.oa.ui.adapter.common.BaseListAdapter
import com.cloud.oa.ui.adapter.common.BaseListVH

/**
 * desc: 考勤统计-部门汇总月adapter
 */
class KQTJBuMenHuiZongByMonthAdapter(mContext: Context, list: List<KQTJDayMenuBean>) :
    BaseListAdapter<KQTJDayMenuBean>(mContext, list as MutableList<KQTJDayMenuBean>) {

    override fun getLayoutId(): Int {
        return R.layout.item_kqtj_bu_men_hui_zong_by_month
    }

    override fun convert(vh: BaseListVH, position: Int, data: KQTJDayMenuBean) {
        val llKQTJBuMenMonthMain =
            vh.getView(R.id.ll_item_kqtj_bu_men_month_main) as LinearLayout
        val tvState = vh.getView(R.id.tv_item_kqtj_bu_men_month_state) as TextView
        val tvNum = vh.getView(R.id.tv_item_kqtj_bu_men_month_num) as TextView

        tvNum.text = data.personNum.toString()
        // The "(人)" suffix marks the figure as a head count; for example, a menuName of 迟到 with
        // personNum 3 shows "迟到(人)" and "3".
        tvState.text = data.menuName + "(人)"
    }

}
