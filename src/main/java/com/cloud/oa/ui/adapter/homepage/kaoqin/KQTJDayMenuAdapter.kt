/*
 * Binds KQTJDayMenuBean items to day-statistics menu cells. Each cell shows a person count, the
 * menu name, and a CircularProgressView whose value and colour come from the bean. Tapping the
 * cell's frame reports its position and bean to onItemClickListener, which callers assign
 * directly.
 */
package com.cloud.oa.ui.adapter.homepage.kaoqin

import android.content.Context
import android.widget.FrameLayout
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJDayMenuBean
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.widget.CircularProgressView

class KQTJDayMenuAdapter(mContext: Context, list: List<KQTJDayMenuBean>) : BaseRVAdapter<KQTJDayMenuBean>(mContext, list) {
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_kqtj_day_menu
    }

    override fun convert(vh: BaseRVVH, position: Int, data: KQTJDayMenuBean) {
        val cpvProgress = vh.getView<CircularProgressView>(R.id.cpv_item_kqtj_day_progress)

        val tvPersonNum = vh.getView<TextView>(R.id.tv_item_kqtj_day_person_num)
        val tvName = vh.getView<TextView>(R.id.tv_item_kqtj_day_name)
        val flMain = vh.getView<FrameLayout>(R.id.fl_item_kqtj_day_main)


        // The count is shown with the 人 suffix, for example personNum 5 shows "5人".
        tvPersonNum.text = data.personNum.toString() + "人"
        tvName.text = data.menuName
        // Progress and colour are set on every bind so a reused cell does not keep the previous
        // bean's ring. progressResourceId is handed to setProgColor unchanged.
        cpvProgress.setProgress(data.progress)
        cpvProgress.setProgColor(data.progressResourceId)

        flMain.setOnClickListener {
            onItemClickListener?.onItemClick(position, data)
        }
    }


    //Listener
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: KQTJDayMenuBean)
    }
}
