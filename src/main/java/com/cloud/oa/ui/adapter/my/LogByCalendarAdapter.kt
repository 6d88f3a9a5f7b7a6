/*
 * Shows a month grid for choosing a day's logs, with a single selection held in selectPosition.
 * Days listed in the static LogManageActivity.mapLogExist get a grey band that joins to logged
 * days beside them in the same week, but only while filterState is 0 or 1. The selected day has
 * white text, and days outside the month are grey yet still tappable. Tapping a non-future day
 * moves the selection, redraws the old and new rows, then informs the callback; future days show a
 * toast.
 */
package com.cloud.oa.ui.adapter.my

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.LogByCalendarModel
import com.cloud.oa.ui.activity.my.log.LogManageActivity
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

class LogByCalendarAdapter(mContext: Context, list: List<LogByCalendarModel>) :
    BaseRVAdapter<LogByCalendarModel>(mContext, list) {

    //小蓝点过滤器，0和1时显示有日志的日期
    var filterState = 0

    /**
     * While null, taps still move the selection highlight but nothing else is told.
     */
    var onCallBack: OnCallBack? = null

    /**
     * Written only by the click handler just before it is used, so its starting value is never
     * read.
     */
    private var lastSelectPosition: Int = -2

    //设置用户选中的条目
    var selectPosition: Int = -1

    override fun convert(vh: BaseRVVH, position: Int, data: LogByCalendarModel) {
        val viewLeftBg = vh.getView(R.id.view_item_log_by_calendar_left_bg)
        val viewCenterBg = vh.getView(R.id.view_item_log_by_calendar_center_bg)
        val viewRightBg = vh.getView(R.id.view_item_log_by_calendar_right_bg)
        val cvMain = vh.getView(R.id.cv_item_log_by_calendar_main) as ConstraintLayout

        val tvContent = vh.getView(R.id.tv_item_log_by_calendar_content) as TextView

        //小蓝点
        val tvStateBottomPoint =
            vh.getView(R.id.tv_item_log_by_calendar_state_bottom_point)

        val tvToday = vh.getView(R.id.tv_item_log_by_calendar_today) as TextView

        tvContent.text = data.dayNumText
        // The selected state of the row and the today label is recomputed on every bind, so a row
        // only changes look after it is rebound.
        cvMain.isSelected = selectPosition == position

        tvToday.visibility = if (data.isToday) View.VISIBLE else View.GONE
        tvToday.isSelected = selectPosition == position


        //选中为白色，非当前月设置为灰色
        if (selectPosition == position) {
            tvContent.setTextColor(
                Color.WHITE
            )
        } else {
            if (data.isTheSameMonth) {
                tvContent.setTextColor(
                    mContext.resources.getColor(R.color.color_theme_text_black)
                )
            } else {
                tvContent.setTextColor(
                    mContext.resources.getColor(R.color.color_theme_text_hint_gray)
                )
            }
        }

        // Every decoration is reset because rows are recycled, and the code below only switches
        // pieces back on.
        tvStateBottomPoint.visibility = View.GONE
        viewLeftBg.visibility = View.GONE
        viewRightBg.visibility = View.GONE
        viewCenterBg.visibility = View.GONE


        // Any other filterState leaves all log bands hidden.
        if (1 == filterState || 0 == filterState) {
            // 时间是否未来时间
            if (!data.isFuture) {
//                有日志
                if (LogManageActivity.mapLogExist
                        .containsKey(data.date)
                ) {
                    //背景，用于显示灰色

                    viewCenterBg.visibility = View.VISIBLE
                    // The column is position % 7: column 0 checks only the next day, column 6 only
                    // the previous day, and middle columns check both. viewLeftBg follows the next
                    // day and viewRightBg follows the previous day, and neighbours are read by
                    // direct index.
                    when (position % 7) {
                        0 -> {
                            //一周第一天，只看右边一天是否有日志
                            if (LogManageActivity.mapLogExist
                                    .containsKey(
                                        list[position + 1].date
                                    )
                            ) {
                                viewLeftBg.visibility = View.VISIBLE
                            } else {
                                viewLeftBg.visibility = View.GONE
                            }

                        }
                        6 -> { //一周最后一天，只看左边一天是否有日志
                            if (LogManageActivity.mapLogExist
                                    .containsKey(
                                        list[position - 1].date
                                    )
                            ) {
                                viewRightBg.visibility = View.VISIBLE
                            } else {
                                viewRightBg.visibility = View.GONE
                            }
                        }
                        else -> {
                            //一周中间的日期，两边都要判断
                            if (LogManageActivity.mapLogExist
                                    .containsKey(
                                        list[position - 1].date
                                    )
                            ) {
                                viewRightBg.visibility = View.VISIBLE
                            } else {
                                viewRightBg.visibility = View.GONE
                            }
                            if (LogManageActivity.mapLogExist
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

        cvMain.setOnClickListener {
            //未来时间提示
            if (!data.isFuture) {
                //选择同一条
                if (position == selectPosition) {
                    return@setOnClickListener
                }
                // The old index is saved before it is overwritten so that both rows rebind: with 3
                // selected, tapping 10 sets last=3 and select=10, then rows 10 and 3 redraw.
                lastSelectPosition = selectPosition
                selectPosition = position
                notifyItemChanged(selectPosition)
                notifyItemChanged(lastSelectPosition)

                // The callback runs after the redraws are queued and receives the newly selected
                // day.
                onCallBack?.itemOnClick(position, data)
            } else {
                Toast.makeText(mContext, "静心等待，创造未来", Toast.LENGTH_SHORT).show()
            }

        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_log_by_calendar
    }

    /**
     * Implemented by the host to load the logs of the chosen day.
     */
    interface OnCallBack {
        fun itemOnClick(position: Int, data: LogByCalendarModel)
    }
}
