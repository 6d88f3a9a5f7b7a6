/*
 * Fills one personal monthly summary row per KQTJDayMenuBean through BaseListAdapter. It shows the
 * name and count like the department version, but with its own layout and no "(人)" suffix.
 */
package com.cloud.oa.ui.adapter.homepage.kaoqin.tongji

import android.content.Context
import android.widget.TextView

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJDayMenuBean
import com.cloud.oa.ui.adapter.common.BaseListAdapter
import com.cloud.oa.ui.adapter.common.BaseListVH

/**
 * desc: 我的考勤汇总月份adapter
 */
class KQTJMyHuiZongByMonthAdapter(mContext: Context, list: List<KQTJDayMenuBean>) :
    BaseListAdapter<KQTJDayMenuBean>(mContext, list as MutableList<KQTJDayMenuBean>) {

    override fun getLayoutId(): Int {
        return R.layout.item_kqtj_my_hui_zong_by_month
    }

    override fun convert(vh: BaseListVH, position: Int, data: KQTJDayMenuBean) {
        val tvState = vh.getView(R.id.tv_item_kqtj_my_month_state) as TextView
        val tvNum = vh.getView(R.id.tv_item_kqtj_my_month_num) as TextView

        // personNum is converted to text, because an Int passed to a text setter would be taken as
        // a resource id.
        tvNum.text = data.personNum.toString()
        tvState.text = data.menuName
    }

}
