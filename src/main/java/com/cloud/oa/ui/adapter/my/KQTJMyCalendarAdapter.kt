/*
 * Draws one month of attendance days as a seven-column grid and marks each day from two static
 * maps on KQTJMyHuiZongFragment, both keyed by the day's date string. Days in mapChuQinErrorState
 * get a bottom dot, and days in mapChuQinDaKaState get a grey band that joins to clock-in days
 * beside them in the same week. Days before the join date stored in UserShared are greyed,
 * undecorated and ignore taps. Because the maps are read during binding, they must be filled
 * before the adapter is notified.
 */
package com.cloud.oa.ui.adapter.my

import android.content.Context
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.CalendarModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.ui.fragment.homepage.kaoqin.KQTJMyHuiZongFragment
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.cloud.oa.widget.CustomCircleView

import java.text.SimpleDateFormat
import java.util.Locale

class KQTJMyCalendarAdapter(mContext: Context, list: List<CalendarModel>) :
    BaseRVAdapter<CalendarModel>(mContext, list) {

    /**
     * Assigned only through setOnCallBack; while null, taps on eligible days do nothing.
     */
    private var onCallBack: OnCallBack? = null
    fun setOnCallBack(onCallBack: OnCallBack?) { this.onCallBack = onCallBack }

    override fun convert(vh: BaseRVVH, position: Int, data: CalendarModel) {
        val viewLeftBg = vh.getView(R.id.view_item_kqtj_my_calendar_left_bg)
        val viewCenterBg = vh.getView(R.id.view_item_kqtj_my_calendar_center_bg)
        val viewRightBg = vh.getView(R.id.view_item_kqtj_my_calendar_right_bg)
        val cvMain = vh.getView(R.id.cv_item_kqtj_my_calendar_main) as ConstraintLayout
        val tvContent = vh.getView(R.id.tv_item_kqtj_my_calendar_content) as TextView


        val circleViewBottomPoint =
            vh.getView(R.id.ccv_item_kqtj_my_calendar_state_bottom_point) as CustomCircleView

        val tvToday = vh.getView(R.id.tv_item_kqtj_my_calendar_today) as TextView

        tvContent.text = data.dayNumText
        tvToday.visibility = if (data.isToday) View.VISIBLE else View.GONE

        //隐藏掉不在当前月的日期
        cvMain.visibility = if (data.isTheSameMonth) View.VISIBLE else View.GONE
        // Every decoration is turned off first because rows are recycled, and the branches below
        // only ever switch pieces back on.
        circleViewBottomPoint.visibility = View.GONE
        viewLeftBg.visibility = View.GONE
        viewRightBg.visibility = View.GONE
        viewCenterBg.visibility = View.GONE

        val userRuZhiDate = UserShared.getUserRuZhiDate()
        // Both dates are parsed as yyyy-MM-dd; a missing join date or any parse failure yields
        // false, so that day is treated as on or after joining and stays active.
        val isRuZhiBefore = if (userRuZhiDate.isNullOrEmpty()) false else {
            try {
                val dateRuZhi = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
                    .parse(UserShared.getUserRuZhiDate())
                val dateDaKa =
                    SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).parse(data.date)
                // before() is strict, so the join day itself counts as active; one day earlier
                // returns true.
                if (dateDaKa != null) dateDaKa.before(dateRuZhi) else false
            } catch (e: Exception) {
                false
            }
        }


        // 入职时间之前的不用显示，颜色不变，深灰色
        if (isRuZhiBefore) {
            tvContent.setTextColor(
                mContext.resources.getColor(R.color.color_theme_text_hint_gray)
            )
        } else {
            // 当前也是黑色
            tvContent.setTextColor(
                mContext.resources.getColor(R.color.log_by_calendar_black_selected)
            )


            // 时间是否未来时间
            if (!data.isFuture) {
                //异常，显示底部小圆点
                if (KQTJMyHuiZongFragment.mapChuQinErrorState.containsKey(data.date)) {
                    circleViewBottomPoint.visibility = View.VISIBLE
                }


                //有打卡
                if (KQTJMyHuiZongFragment.mapChuQinDaKaState
                        .containsKey(data.date)
                ) {
                    //背景，用于显示灰色

                    viewCenterBg.visibility = View.VISIBLE
                    // position % 7 is the weekday column, so column 0 only checks the next day and
                    // column 6 only the previous day, and the band never joins across rows. The
                    // neighbour lookups index list[position ± 1] directly, so the list is expected
                    // to hold whole weeks.
                    when (position % 7) {
                        0 -> {
                            //一周第一天，只看右边一天是否有打卡
                            if (KQTJMyHuiZongFragment.mapChuQinDaKaState
                                    .containsKey(
                                        list[position + 1].date
                                    )
                            ) {
                                // viewLeftBg is the piece shown when the following day also has a
                                // clock-in.
                                viewLeftBg.visibility = View.VISIBLE
                            } else {
                                viewLeftBg.visibility = View.GONE
                            }

                        }
                        6 -> { //一周最后一天，只看左边一天是否有打卡
                            if (KQTJMyHuiZongFragment.mapChuQinDaKaState
                                    .containsKey(
                                        list[position - 1].date
                                    )
                            ) {
                                // viewRightBg is the piece shown when the preceding day also has a
                                // clock-in.
                                viewRightBg.visibility = View.VISIBLE
                            } else {
                                viewRightBg.visibility = View.GONE
                            }
                        }
                        else -> {
                            //一周中间的日期，两边都要判断
                            if (KQTJMyHuiZongFragment.mapChuQinDaKaState
                                    .containsKey(
                                        list[position - 1].date
                                    )
                            ) {
                                // For middle columns the previous day drives viewRightBg and the
                                // next day drives viewLeftBg, the same pairing as the edge
                                // columns.
                                viewRightBg.visibility = View.VISIBLE
                            } else {
                                viewRightBg.visibility = View.GONE
                            }
                            if (KQTJMyHuiZongFragment.mapChuQinDaKaState
                                    .containsKey(
                                        list[position + 1].date
                                    )
                            ) {
                                viewLeftBg.visibility = View.VISIBLE
                            } else {
                                viewLeftBg.visibility = View.GONE
                            }

                        }
                    }
                }
            }
        }

        // The listener is attached to every row, but rows outside the month are GONE, so in
        // practice only in-month days receive taps.
        cvMain.setOnClickListener {
            //入职之前的日子不响应点击
            if(isRuZhiBefore){
                return@setOnClickListener
            }
            //未来时间提示
            if (!data.isFuture) {
                //本月，才可以查看
                if (data.isTheSameMonth) {
                    // The callback fires only for a non-future day in the displayed month on or
                    // after the join date; future days get a toast instead.
                    onCallBack?.itemOnClick(position,data)
                }
            } else {
                Toast.makeText(mContext, "静心等待，创造未来", Toast.LENGTH_SHORT).show()
            }

        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_kqtj_my_calendar
    }

    /**
     * Implemented by the host to open the details of a tapped day.
     */
    interface OnCallBack{
        fun itemOnClick(position: Int,data: CalendarModel)
    }
}
