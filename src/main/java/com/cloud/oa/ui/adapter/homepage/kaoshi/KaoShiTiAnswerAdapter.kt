/*
 * Lets the user answer one question by tapping option rows. With selectType 1 it keeps a single
 * selectedPosition; with any other value it toggles per-position flags in mapSelected. Each tap
 * updates that state and calls notifyItemChanged so convert redraws the affected rows. It then
 * builds a DaTiResult with the chosen numbers, positions, ids and correctness and passes it to
 * OnCallBack. Callers set selectType, and may preset selectedPosition or the map from
 * getMapSelected, before the rows are bound.
 */
package com.cloud.oa.ui.adapter.homepage.kaoshi

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiTiInfoModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

class KaoShiTiAnswerAdapter(mContext: Context, list: MutableList<KaoShiTiInfoModel.Answer>) :
    BaseRVAdapter<KaoShiTiInfoModel.Answer>(mContext, list) {
    interface OnCallBack {
        fun onSelectFinish(daTiResult: KaoShiTiInfoModel.DaTiResult)
    }

    /**
     * Nullable; with no callback set, taps still change the selection but report nothing.
     */
    private var onCallBack: OnCallBack? = null
    fun setOnCallBack(onCallBack: OnCallBack?) { this.onCallBack = onCallBack }

    //同时记录单选或者多选，并记录答案，计算是否选对
    private var selectType: Int = 1 //单选：1，否则多选
    fun setSelectType(selectType: Int) { this.selectType = selectType }
    /**
     * Held only so the row that loses the selection can be redrawn.
     */
    private var lastSelectedPosition = -1
    /**
     * -1 means no option is selected yet.
     */
    private var selectedPosition = -1
    fun setSelectedPosition(selectedPosition: Int) { this.selectedPosition = selectedPosition }
    /**
     * Keyed by row position, not by answer id; deselected options stay in the map with false.
     */
    private val mapSelected: MutableMap<Int, Boolean> = LinkedHashMap()
    fun getMapSelected() = mapSelected

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_kao_shi_ti_info_select
    }

    override fun convert(vh: BaseRVVH, position: Int, data: KaoShiTiInfoModel.Answer) {
        val llMain: LinearLayout = vh.getView<LinearLayout>(R.id.ll_item_kao_shi_ti_info_select_main)
        val tvNum: TextView = vh.getView<TextView>(R.id.tv_item_kao_shi_ti_info_select_num)
        val tvContent: TextView = vh.getView<TextView>(R.id.tv_item_kao_shi_ti_info_select_content)
        val ivSelected: ImageView = vh.getView<ImageView>(R.id.iv_item_kao_shi_ti_info_select_selected)
        tvNum.setText(data.answerNumber.toString() + " :")
        tvContent.setText(data.content)
        // In single-choice mode only the row at selectedPosition is highlighted, and the map is
        // ignored.
        if (1 == selectType) {
            ///单选
            llMain.setSelected(position == selectedPosition)
            tvNum.setSelected(position == selectedPosition)
            tvContent.setSelected(position == selectedPosition)
            ivSelected.setVisibility(if (position == selectedPosition) View.VISIBLE else View.GONE)
        } else {
            //多选
            val isSelected: Boolean = mapSelected.get(position) ?: false
            llMain.setSelected(isSelected)
            tvNum.setSelected(isSelected)
            tvContent.setSelected(isSelected)
            ivSelected.setVisibility(if (isSelected) View.VISIBLE else View.GONE)
        }

        llMain.setOnClickListener(View.OnClickListener {
            if (1 == selectType) {
                ///单选
                //点击的是原position就不用去更新，只用更新新老position的ui
                if (position == selectedPosition) {
                    return@OnClickListener
                } else {
                    //记录上一次的位置
                    lastSelectedPosition = selectedPosition
                    // 更新选中的position
                    selectedPosition = position
                    // 更新之前选择的item的ui
                    notifyItemChanged(lastSelectedPosition)
                    // 更新当前选择的item的ui
                    notifyItemChanged(selectedPosition)

                    //回调
                    val daTiResult: KaoShiTiInfoModel.DaTiResult =
                        KaoShiTiInfoModel.DaTiResult()
                    daTiResult.daTiContent = data.answerNumber
                    daTiResult.daTiIsRight = data.isRight
                    // A single choice reports its own row index, for example "2", and copies
                    // isRight straight from that option.
                    daTiResult.daTiSelectPositions = position.toString() + ""
                    daTiResult.daTiSelectId = data.id
                    onCallBack?.onSelectFinish(daTiResult)
                }
            } else {
                //多选
                val isSelect: Boolean = mapSelected.get(position) ?: false
                mapSelected.put(position, !isSelect)
                notifyItemChanged(position)
                val sbContent: StringBuffer = StringBuffer()
                var sbSelectPositions: StringBuffer = StringBuffer()
                var sbSelectIds: StringBuffer = StringBuffer()
                var index = 0
                var countRightAnswer = 0
                // The whole list is scanned in list order, so results follow option order, not tap
                // order. If answerNumber values are A, B and C and the user taps C and then A,
                // content is "AC" and positions are "0,2".
                for (answer: KaoShiTiInfoModel.Answer in list) {
                    val selected: Boolean = mapSelected.get(index) ?: false
                    if (selected) {
                        //记录答对的数量
                        if (answer.isRight) {
                            countRightAnswer++
                        }

                        //记录结果集
                        sbContent.append(answer.answerNumber)
                        // A comma is added only between entries, so there is never a leading or
                        // trailing comma.
                        if (sbSelectPositions.length == 0) {
                            sbSelectPositions.append(index.toString())
                        } else {
                            sbSelectPositions.append(",")
                            sbSelectPositions.append(index.toString())
                        }
                        if (sbSelectIds.length == 0) {
                            sbSelectIds.append(answer.id)
                        } else {
                            sbSelectIds.append(",")
                            sbSelectIds.append(answer.id)
                        }
                    }
                    index++
                }

                //根据满足答对的总数是否相等，判断选择是否正确
                val daTiResult: KaoShiTiInfoModel.DaTiResult = KaoShiTiInfoModel.DaTiResult()
                daTiResult.daTiContent = sbContent.toString()
                // The answer is right only when all right options are selected and nothing else
                // is. With right options at 0 and 2, selecting 0 and 2 gives 2, 2 and 2, true;
                // adding 1 makes the selected count 3, false; selecting only 0 gives 1 against 2,
                // false.
                daTiResult.daTiIsRight = countRightAnswer == list.filter { it.isRight }.size &&
                        countRightAnswer == list.indices.count { mapSelected.get(it) ?: false }
                daTiResult.daTiSelectPositions = sbSelectPositions.toString()
                daTiResult.daTiSelectId = sbSelectIds.toString()
                // The callback fires on every toggle, deselection included; once nothing is
                // selected, content, positions and ids are empty strings.
                onCallBack?.onSelectFinish(daTiResult)
            }
        })
    }
}
