/*
 * Shows the graded result of one exam. initData reads the exam id from the intent and stops with a
 * toast if it is missing or empty; otherwise it sets up the list and asks the presenter for the
 * result. The presenter answers through getKaoShiDetailSucceed. When readStatus is "1", only the
 * awaiting-marking panel is shown. Otherwise the header fields are filled, and for each question
 * the correct answer ids, the correct answer numbers and the user's chosen answer numbers are
 * joined with commas and stored on the question for the adapter. The other view callbacks do
 * nothing here.
 */
package com.cloud.oa.ui.activity.home.kaoshi

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cloud.oa.R
import com.cloud.oa.mvp.model.base.PageDataModel
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiDetailModel
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiListModel
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiTiInfoModel
import com.cloud.oa.mvp.presenter.KaoShiPresenter
import com.cloud.oa.mvp.view.KaoShiView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.adapter.homepage.kaoshi.KaoShiDetailAdapter
import com.cloud.oa.utils.IntentKey
import kotlinx.android.synthetic.main.ac_kao_shi_detail.*

class KaoShiDetailActivity : BaseMVPActivity<KaoShiPresenter>(), KaoShiView {
    override fun createPresenter(): KaoShiPresenter = KaoShiPresenter(this)

    private lateinit var adapter: KaoShiDetailAdapter
    private val listData = mutableListOf<KaoShiDetailModel.Question>()
    // Stays empty until initData has accepted an exam id from the intent.
    var id="" //考试ID


    override fun getLayoutId(): Int = R.layout.ac_kao_shi_detail
    override fun isWantTitleBar(): Boolean =true

    override fun initData() {
        setTitleName("考试结果")
        val examId=intent.getStringExtra(IntentKey.dataId)
        // Returning here skips creating the adapter and sending the request, so no result callback
        // follows for this screen.
        if(examId==null||examId.isEmpty()){
            showToast("考试题为空")
            finishActivityCustom()
            return
        }

        adapter= KaoShiDetailAdapter(mContext,listData)
        rvKaoShiDetail.layoutManager= LinearLayoutManager(mContext)
        rvKaoShiDetail.adapter=adapter

        id=examId
        presenter.getKaoShiResult(id)


    }

    override fun getKaoShiListSucceed(data: PageDataModel<KaoShiListModel>) {
    }

    override fun getKaoShiTiInfoSucceed(data: KaoShiTiInfoModel) {
    }

    override fun saveDaTiResultSucceed() {

    }

    override fun getKaoShiDetailSucceed(data: KaoShiDetailModel?) {
        if (data == null) return // the view contract allows a null detail
        // With readStatus "1" only the pending panel appears, and the main panel and question list
        // are left unfilled.
        if("1"==data.readStatus){
            llKaoShiDetailDaiYue.visibility=View.VISIBLE
        }else{
            flKaoShiDetailMain.visibility=View.VISIBLE
            tvKaoShiDetailTitle.text=data.paperName
            tvKaoShiDetailSubmitTime.text=data.examTime

            tvKaoShiDetailUserName.text=data.userName
            tvKaoShiDetailMinute.text=data.costTime.toString()
            // The shown score is the sum of both parts, so subjective 30 plus objective 55
            // displays "85", with the total shown next to it as "/" plus totalScore.
            tvKaoShiDetailScore.text=(data.subjectiveScore+data.objectivesScore).toString()
            tvKaoShiDetailTotalScore.text="/"+data.paper.totalScore
            // Only "0" gets the exception colour, and any other value, including null, gets the
            // normal colour.
            if("0"==data.whetherPass){
                tvKaoShiDetailScore.setTextColor(resources.getColor(R.color.color_kao_shi_result_exception))
            }else{
                tvKaoShiDetailScore.setTextColor(resources.getColor(R.color.color_kao_shi_result_normal))
            }

            // Cleared first so that a repeated callback does not add the questions twice.
            listData.clear()
            data.paper.questionList.forEach { question ->

                val rightId=StringBuffer()
                val rightContent=StringBuffer()
                val userSelectedContent=StringBuffer()

                // The comma is added before every entry except the first, so correct answers
                // numbered B and D give "B,D". Entries follow the order of answerList.
                question.answerList.forEach{
                    if(it.isRight){
                        // The check uses rightContent, which holds the correct answer numbers, and
                        // rightId grows in step with it.
                        if(rightContent.isEmpty()){
                            rightId.append(it.id)
                            rightContent.append(it.answerNumber)
                        }else{
                            rightId.append(",")
                            rightId.append(it.id)
                            rightContent.append(",")
                            rightContent.append(it.answerNumber)
                        }
                    }
                    // answerSelect is split on commas and each answer id must equal one piece
                    // exactly, so "3,7" matches ids "3" and "7" but not "37".
                    if(it.id in question.answerSelect.split(",")){
                        if(userSelectedContent.isEmpty()){
                            userSelectedContent.append(it.answerNumber)
                        }else{
                            userSelectedContent.append(",")
                            userSelectedContent.append(it.answerNumber)
                        }
                    }
                }
                // The derived strings are written onto the question object that the adapter reads.
                question.shiTiRightId=rightId.toString()
                question.shiTiRightContent=rightContent.toString()
                question.daTiResultContent=userSelectedContent.toString()

                listData.add(question)
            }

            adapter.notifyDataSetChanged()
        }


    }

}
