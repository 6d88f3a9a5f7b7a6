/*
 * Shows one reviewed question per row of a finished exam. Question type "4" shows the written
 * answer and the graded score. Every other type nests a KaoShiDetailAswerAdapter that lists the
 * options, with the recorded selection passed through its selectIds, and adds the correct answer,
 * the result and an optional explanation. Each bind first hides all optional sections and then
 * shows only those that fit the current question.
 */
package com.cloud.oa.ui.adapter.homepage.kaoshi

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiDetailModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

class KaoShiDetailAdapter(mContext: Context, list: MutableList<KaoShiDetailModel.Question>) :
    BaseRVAdapter<KaoShiDetailModel.Question>(mContext, list) {

    /**
     * Rows are recycled, so all visibility is set here on every bind; a type-specific section is
     * never left from the question that last used this view.
     */
    override fun convert(vh: BaseRVVH, position: Int, data: KaoShiDetailModel.Question) {
        val flTop: FrameLayout = vh.getView<FrameLayout>(R.id.fl_item_kao_shi_detail_top)
        val tvTitle: TextView = vh.getView<TextView>(R.id.tv_item_kao_shi_detail_title)
        val rvContent: RecyclerView = vh.getView<RecyclerView>(R.id.rv_item_kao_shi_detail_select)
        val tvWenDaContent: TextView = vh.getView<TextView>(R.id.tv_item_kao_shi_detail_wenDaContent)
        val tvWenDaDeFen: TextView = vh.getView<TextView>(R.id.tv_item_kao_shi_detail_wenDaDeFen)
        val llYourAnswer: LinearLayout = vh.getView<LinearLayout>(R.id.ll_item_kao_shi_detail_answer)
        val tvAnswer: TextView = vh.getView<TextView>(R.id.tv_item_kao_shi_detail_right)
        val llResult: LinearLayout = vh.getView<LinearLayout>(R.id.ll_item_kao_shi_detail_result)
        val tvResult: TextView = vh.getView<TextView>(R.id.tv_item_kao_shi_detail_result)
        val llJieXi: FrameLayout = vh.getView<FrameLayout>(R.id.ll_item_kao_shi_detail_jieXi)
        val tvJieXi: TextView = vh.getView<TextView>(R.id.tv_item_kao_shi_detail_jieXi)
        // Without this reset, a row that last showed a type "4" question would keep its answer
        // text and score next to a choice question's option list.
        rvContent.setVisibility(View.GONE)
        tvWenDaContent.setVisibility(View.GONE)
        tvWenDaDeFen.setVisibility(View.GONE)
        llYourAnswer.setVisibility(View.GONE)
        llJieXi.setVisibility(View.GONE)
        // Only the first row hides the top frame; every later row shows it.
        if (position == 0) {
            flTop.setVisibility(View.GONE)
        } else {
            flTop.setVisibility(View.VISIBLE)
        }
        // The title is built from the row position, for example position 2, title "X" and score 5
        // give "3. X (5分)".
        tvTitle.setText((position + 1).toString() + ". " + data.title + " (" + data.score + "分)")
        // Type "4" is matched as a string; any other value, null included, takes the option-list
        // branch.
        if ("4" == data.questionType) {
            tvWenDaContent.setVisibility(View.VISIBLE)
            tvWenDaDeFen.setVisibility(View.VISIBLE)
            tvWenDaContent.setText(data.answerSelect)
            tvWenDaDeFen.setText("批阅得分：" + data.actualScore)
        } else {
            rvContent.setVisibility(View.VISIBLE)
            llYourAnswer.setVisibility(View.VISIBLE)
            // A new option adapter and layout manager are made on each bind; selectIds is set
            // before setAdapter, so the first bind of the options already sees the selection.
            val adapter: KaoShiDetailAswerAdapter =
                KaoShiDetailAswerAdapter(mContext, data.answerList)
            adapter.selectIds = data.answerSelect
            rvContent.setLayoutManager(LinearLayoutManager(mContext))
            rvContent.setAdapter(adapter)

            //正确答案
            tvAnswer.setText(data.shiTiRightContent)
            //判断是否答对
            if (data.daTiResultContent.isNullOrEmpty()) {
                tvResult.setText("未答")
                tvResult.setTextColor(mContext.getResources().getColor(R.color.color_kao_shi_result_exception))
            } else {
                tvResult.setText(data.daTiResultContent)
                // The colour depends on exact string equality, so a multi-choice answer counts as
                // correct only when its ids and their order match shiTiRightId exactly.
                if (data.shiTiRightId == data.answerSelect) {
                    tvResult.setTextColor(mContext.getResources().getColor(R.color.color_kao_shi_result_normal))
                } else {
                    tvResult.setTextColor(mContext.getResources().getColor(R.color.color_kao_shi_result_exception))
                }
            }
            tvResult.getText()

            //判断是否显示解析
            if (data.remarks.length > 0) {
                llJieXi.setVisibility(View.VISIBLE)

                //解析首行缩进
                tvJieXi.setText("　　　　" + data.remarks)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_kao_shi_detail
    }
}
