/*
 * Binds one exam per list row, showing its title, open or closed book type, a status label, a time
 * label and an action button. Each bind first resets the button to visible with its default colour
 * and background. examStatus then picks the time fields, and whetherExam with readStatus picks the
 * status text and the button label. The click handler reads the button label back to decide what
 * to report, so a label and its click routing must always change together.
 */
package com.cloud.oa.ui.adapter.homepage.kaoshi

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiListModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.utils.DisplayUtils

class KaoShiListAdapter(mContext: Context, list: MutableList<KaoShiListModel>) :
    BaseRVAdapter<KaoShiListModel>(mContext, list) {
    /**
     * enterType 0 is sent for rows whose button offers answering, 1 for rows whose button offers
     * viewing the paper.
     */
    interface OnItemClickListener {
        fun onItemClick(enterType: Int, data: KaoShiListModel)
    }

    /**
     * Nullable; with no listener set, taps change nothing and report nothing.
     */
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) { this.onItemClickListener = onItemClickListener }
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_kaoshi_list
    }

    override fun convert(vh: BaseRVVH, position: Int, data: KaoShiListModel) {
        val llMain: LinearLayout = vh.getView<LinearLayout>(R.id.ll_item_kaoshi_list_main)
        val tvTitle: TextView = vh.getView<TextView>(R.id.tv_item_kaoshi_list_title)
        val tvState: TextView = vh.getView<TextView>(R.id.tv_item_kaoshi_list_state)
        val tvType: TextView = vh.getView<TextView>(R.id.tv_item_kaoshi_list_type)
        val keyTime: TextView = vh.getView<TextView>(R.id.tv_item_kaoshi_list_time_key)
        val tvTime: TextView = vh.getView<TextView>(R.id.tv_item_kaoshi_list_time)
        val tvEnter: TextView = vh.getView<TextView>(R.id.tv_item_kaoshi_list_enter)
        // Only the first row gets a 10dp top margin; the others are set back to 0 because recycled
        // views keep their old layout params.
        if (position == 0) {
            (llMain.getLayoutParams() as LinearLayout.LayoutParams).topMargin =
                DisplayUtils.dip2px(mContext, 10f)
        } else {
            (llMain.getLayoutParams() as LinearLayout.LayoutParams).topMargin =
                DisplayUtils.dip2px(mContext, 0f)
        }
        tvTitle.setText(data.paperName)
        // isOpen picks between the open-book and closed-book labels.
        if (data.paper.isOpen) {
            tvType.setText("开卷考试")
        } else {
            tvType.setText("闭卷考试")
        }
        // Defaults are restored on each bind because only some branches change them; without this,
        // a row that last showed the grading state would keep its grey-red colour and background.
        tvEnter.setVisibility(View.VISIBLE)
        tvEnter.setTextColor(mContext.getResources().getColor(R.color.color_theme_blue_purple))
        tvEnter.setBackgroundResource(R.drawable.shape_kaoshi_list_enter_bg)
        // examStatus "0" means not started, "1" in progress and "2" ended. Other values change
        // none of the state, time or button text.
        when (data.paper.examStatus) {
            "0" -> {
                //未开始
                tvState.setText("未开始")
                tvState.setTextColor(mContext.getResources().getColor(R.color.color_theme_text_gray))
                // The button is hidden and its text cleared, so the click handler matches no label
                // and sends no callback.
                tvEnter.setVisibility(View.GONE)
                tvEnter.setText("")
                keyTime.setText("开始时间：")
                tvTime.setText(data.paper.startTime)
            }
            "1", "2" -> {

                //进行中 或者 已经结束
                if ("0" == data.paper.limitTime) {
                    tvTime.setText("不限时")
                } else {
                    tvTime.setText(data.paper.endTime)
                }
                if ("1" == data.paper.examStatus) {
                    keyTime.setText("截止时间：")
                } else {
                    keyTime.setText("结束时间：")
                }


                //考试状态 0:待考 1：考完 2：重考(退回考试)
                when (data.whetherExam) {
                    "0" -> if ("1" == data.paper.examStatus) {
                        //进行中
                        tvState.setText("进行中")
                        tvState.setTextColor(mContext.getResources().getColor(R.color.color_da_ka_state_normal))
                        tvEnter.setText("去答题")
                    } else {
                        //已经结束，则为缺考
                        tvState.setText("缺考")
                        tvState.setTextColor(mContext.getResources().getColor(R.color.color_kqtj_state_exception))
                        tvEnter.setVisibility(View.GONE)
                        tvEnter.setText("")
                    }
                    "1" -> {
                        //考完
                        tvState.setText("已考")
                        tvState.setTextColor(mContext.getResources().getColor(R.color.color_theme_text_gray))
                        // readStatus "1" sets the grading label, which matches neither click
                        // label, so tapping such a row does nothing.
                        if ("1" == data.readStatus) {
                            //批阅中,显示批阅中 ，颜色和状态跟缺考一样显示
                            tvEnter.setText("批阅中")
                            tvEnter.setTextColor(mContext.getResources().getColor(R.color.color_kqtj_state_exception))
                            tvEnter.setBackgroundResource(R.drawable.shape_kaoshi_list_enter_piyue_bg)
                        } else {
                            //已经批阅，可以查看试卷
                            tvEnter.setText("查看")
                        }
                    }
                    "2" -> {
                        tvState.setText("待重考")
                        tvState.setTextColor(mContext.getResources().getColor(R.color.color_da_ka_state_normal))
                        tvEnter.setText("去答题")
                    }
                }
            }
        }

        // The listener is replaced on each bind and captures this row's data; the label is read
        // when the tap happens, not when the row is bound.
        llMain.setOnClickListener(View.OnClickListener {
            //进入考试
            if ("去答题" == tvEnter.getText().toString()) {
                onItemClickListener?.onItemClick(0, data)
            } else if ("查看" == tvEnter.getText().toString()) {
                //查看试卷
                onItemClickListener?.onItemClick(1, data)
            }
        })
    }
}
