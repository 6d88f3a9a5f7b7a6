/*
 * Binds KQTJDayMenuBean items to month-statistics menu rows that show the name and a count. The
 * count's unit depends on tongJiType, which is one value for the whole list, so a caller must set
 * it before binding or refresh the adapter after changing it. Row taps go to onItemClickListener
 * with position and bean.
 */
package com.cloud.oa.ui.adapter.homepage.kaoqin

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJDayMenuBean
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

class KQTJMonthMenuAdapter(mContext: Context, list: List<KQTJDayMenuBean>) : BaseRVAdapter<KQTJDayMenuBean>(mContext, list) {
    //0 按人数统计，其他按次数统计
    var tongJiType:Int = 0

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_kqtj_month_menu
    }

    override fun convert(vh: BaseRVVH, position: Int, data: KQTJDayMenuBean) {

        val vLine = vh.getView<View>(R.id.view_item_kqtj_month_menu_line)
        val llMain = vh.getView<LinearLayout>(R.id.ll_item_kqtj_month_menu_main)
        val tvName = vh.getView<TextView>(R.id.tv_item_kqtj_month_menu_name)
        val tvPersonNum = vh.getView<TextView>(R.id.tv_item_kqtj_month_menu_person_num)

        tvName.text = data.menuName
        // The same personNum field is printed either way and only the unit changes. For example, 3
        // with tongJiType 0 shows "3人", and with 1 or any other value it shows "3次".
        if (tongJiType == 0) {
            tvPersonNum.text = data.personNum.toString() + "人"
        } else {
            tvPersonNum.text = data.personNum.toString() + "次"
        }



        // The position is captured at bind time and passed back unchanged with the bean.
        llMain.setOnClickListener {
            onItemClickListener?.onItemClick(position, data)
        }
    }


    //Listener
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: KQTJDayMenuBean)
    }
}
