/*
 * Runs a timed exam screen that loads the questions, shows one at a time, records each answer on
 * its question object and submits all answers at the end. initData requests the questions, and
 * getKaoShiTiInfoSucceed fills listKaoShiTi, starts the countdown and draws question 0 through
 * setShiTiState. The adapter callback and the text watcher write answers through mapDaTi, which
 * holds the same objects as listKaoShiTi, so jiaoJuan sees every answer when it builds the
 * submission. Handlers call judgeDaTiRight before setShiTiState, so the counters reflect the
 * latest answers. Back, close, the submit button, the answer-sheet dialog and the timer all end in
 * jiaoJuan.
 */
package com.cloud.oa.ui.activity.home.kaoshi

import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.oa.R
import com.cloud.oa.mvp.model.base.PageDataModel
import com.cloud.oa.mvp.model.entity.kaoshi.Answer
import com.cloud.oa.mvp.model.entity.kaoshi.DaTiResultData
import com.cloud.oa.mvp.model.entity.kaoshi.DaTiResultParam
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiDetailModel
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiListModel
import com.cloud.oa.mvp.model.entity.kaoshi.KaoShiTiInfoModel
import com.cloud.oa.mvp.model.entity.kaoshi.Paper
import com.cloud.oa.mvp.model.entity.kaoshi.Question
import com.cloud.oa.mvp.presenter.KaoShiPresenter
import com.cloud.oa.mvp.view.KaoShiView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.adapter.homepage.kaoshi.KaoShiTiAnswerAdapter
import com.cloud.oa.utils.CalendarUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.widget.dialog.HintDialog
import com.cloud.oa.widget.dialog.KaoShiDaTiKaDialog
import kotlinx.android.synthetic.main.ac_kao_shi_ti_info.*
import java.util.Timer
import java.util.TimerTask

class KaoShiTiInfoActivity : BaseMVPActivity<KaoShiPresenter>(), KaoShiView {
    /**
     * Remaining seconds, computed as totalTime minutes × 60; internal so KaoShiTiTickRunnable can
     * decrement it once per tick.
     */
    internal var kaoShiTotalSecond = 0
    /**
     * True when jiaoJuan comes from back or close, which switches the confirm text to the exit
     * wording; explicit submit paths reset it to false.
     */
    var isExitOperation = false
    /**
     * Questions in server order, indexed by currentPosition; each carries its own daTiResult,
     * which jiaoJuan reads.
     */
    private val listKaoShiTi: MutableList<KaoShiTiInfoModel.Question> = mutableListOf()
    private lateinit var adapter: KaoShiTiAnswerAdapter
    /**
     * Shared with the adapter; setShiTiState swaps in the current question's options and then
     * notifies.
     */
    private val listAnswer: MutableList<KaoShiTiInfoModel.Answer> = mutableListOf()
    private var currentPosition = 0
    private var totalNum = 0
    /**
     * These three counts are rebuilt from zero by each judgeDaTiRight call, so they are only as
     * fresh as its last run.
     */
    private var rightCount = 0
    private var errorCount = 0
    private var weiDaTiCount = 0
    private var timer: Timer? = null
    var kaoShiDaTiKaDialog: KaoShiDaTiKaDialog? = null
    /**
     * Copied from data.isOpen; it reveals the show-answer button and the right/wrong row, and it
     * is handed to the dialog only when the dialog is first created.
     */
    var isKaiJuan: Boolean = false

    /**
     * Filled lazily by setShiTiState, position to the same object as in listKaoShiTi; because of
     * the ?. calls, a write for a position not yet shown does nothing.
     */
    val mapDaTi: MutableMap<Int, KaoShiTiInfoModel.Question> = mutableMapOf()

    override fun getLayoutId(): Int {
        return R.layout.ac_kao_shi_ti_info
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

    override fun createPresenter(): KaoShiPresenter {
        return KaoShiPresenter(this)
    }

    /**
     * Exam id: it is used to load the questions and is sent back as Paper in the submission.
     */
    var id: String = ""
    /**
     * Forwarded as dataId to KaoShiDetailActivity after a successful save; left empty when the
     * extra is absent.
     */
    var daTiResultId: String = ""
    var startEnterTime: String = ""
    override fun initData() {
        setTitleName("考试")
        // These locals shadow the fields of the same names; the fields are assigned only after the
        // null check.
        val id = intent.getStringExtra(IntentKey.dataId)
        val daTiResultId = intent.getStringExtra(IntentKey.daTiResultId)
        // Without an exam id nothing can be loaded, so the screen closes at once.
        if (id.isNullOrEmpty()) {
            showToast("考试题为空")
            finishActivityCustom()
            return
        }
        tvKaoShiTiRightCount.text = "√ 0"
        tvKaoShiTiErrorCount.text = "X 0"
        tvKaoShiTiInfoLast.visibility = View.GONE
        adapter = KaoShiTiAnswerAdapter(mContext, listAnswer)
        rvKaoShiTiInfoTypeSelect.layoutManager = LinearLayoutManager(mContext)
        rvKaoShiTiInfoTypeSelect.adapter = adapter
        // A finished selection is stored on the current question and replaces any earlier result.
        adapter.setOnCallBack(object : KaoShiTiAnswerAdapter.OnCallBack {
            override fun onSelectFinish(daTiResult: KaoShiTiInfoModel.DaTiResult) {
                mapDaTi[currentPosition]?.daTiResult = daTiResult
            }
        })

        this.id = id
        if (!daTiResultId.isNullOrEmpty()) {
            this.daTiResultId = daTiResultId
        }
        // The call is asynchronous; views stay unfilled until getKaoShiTiInfoSucceed runs.
        presenter.getKaoShiTiInfo(this.id)
        // Taken once when the screen opens and sent unchanged with every submission.
        startEnterTime = CalendarUtil.getXMonthDateFormat("yyyy-MM-dd HH:mm:ss", 0, false)
    }

    override fun initListener() {
        super.initListener()
        etKaoShiTiInfoTypeJianDa.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Each edit replaces the whole result with one holding only the text. setText in
            // setShiTiState also fires this watcher, so showing an unanswered essay question
            // stores an empty-content result, which judgeDaTiRight still counts as unanswered.
            override fun afterTextChanged(s: Editable?) {
                mapDaTi[currentPosition]?.daTiResult = KaoShiTiInfoModel.DaTiResult().apply {
                    this.daTiContent = s.toString()
                }
            }

        })
        tvKaoShiTiInfoLast.setOnClickListener {
            // Nothing happens at the first question; otherwise the counts are refreshed before
            // moving back.
            if (currentPosition == 0) {
                return@setOnClickListener
            }
            judgeDaTiRight()
            currentPosition--
            setShiTiState()
        }
        tvKaoShiTiInfoNext.setOnClickListener {
            judgeDaTiRight()
            // The button text picks the action: "下一题" moves forward, while the "交卷" text set on
            // the last question submits. With totalNum 5 and position 4 the forward branch returns
            // without moving.
            if ("下一题" == tvKaoShiTiInfoNext.text.toString()) {
                if (totalNum - 1 == currentPosition) {
                    return@setOnClickListener
                }
                currentPosition++
                setShiTiState()
            } else {
                isExitOperation = false
                jiaoJuan()

            }
        }

        tvKaoShiTiShowAnswer.setOnClickListener {
            judgeDaTiRight()
            // Redrawing first matters because setShiTiState hides the answer panel; it is made
            // visible only afterwards.
            setShiTiState()
            llKaoShiTiInfoAnswer.visibility = View.VISIBLE
        }

        tvKaoShiDaTiKa.setOnClickListener {
            showDaTiKaDialogRefreshData()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Returning true consumes the key, so leaving the exam always goes through the submit
            // prompt.
            isExitOperation = true
            jiaoJuan()
            return true
        } else {
            return super.onKeyDown(keyCode, event)
        }
    }

    override fun onBackPressed() {
        isExitOperation = true
        jiaoJuan()
    }

    override fun onFinishActivity(v: View) {
        isExitOperation = true
        jiaoJuan()
    }

    /**
     * Builds one DaTiResultData per question in list order, with an empty Answer and empty content
     * for unanswered ones. isQiangZhi (the timer path) saves directly; otherwise a HintDialog asks
     * first and saves only on confirm. The unanswered wording uses weiDaTiCount from the last
     * judgeDaTiRight call.
     */
    fun jiaoJuan(isQiangZhi: Boolean = false) {
        val listDaTiResult = mutableListOf<DaTiResultData>()
        listKaoShiTi.forEach {
            val data = if (it.daTiResult != null) {
                DaTiResultData(
                    Question(it.id), Answer(it.daTiResult!!.daTiSelectId), it.daTiResult!!.daTiContent
                )
            } else {
                DaTiResultData(
                    Question(it.id), Answer(""), ""
                )
            }
            listDaTiResult.add(data)
        }

        if (isQiangZhi) {
            presenter.saveDaTiResult(
                DaTiResultParam(
                    Paper(
                        id
                    ), listDaTiResult, startEnterTime
                ), tvKaoShiTiInfoNext
            )
        } else {
            HintDialog(mContext).apply {
                if (isExitOperation) {
                    tvContent.text = "退出考试，则视为默认交卷，是否退出？"
                } else {
                    if (weiDaTiCount > 0) {
                        tvContent.text = "您当前还有部分题未答，确认提交？"
                    } else {
                        tvContent.text = "确认提交？"
                    }
                }
                setOnClickListener(object : HintDialog.OnClickListener {
                    override fun onConfirm() {
                        presenter.saveDaTiResult(
                            DaTiResultParam(
                                Paper(
                                    id
                                ), listDaTiResult, startEnterTime
                            ), tvConfirm
                        )
                    }

                    override fun onCancel() {

                    }
                })
            }.show()
        }
    }

    /**
     * The save response opens the detail screen with daTiResultId as its dataId, then closes this
     * screen.
     */
    override fun saveDaTiResultSucceed() {
        val baseBundle = baseBundle // read once: each read hands back the Bundle cleared
        baseBundle.putString(IntentKey.dataId, daTiResultId)
        startActivityCustom(KaoShiDetailActivity::class.java, baseBundle)
        finishActivityCustom()
    }

    /**
     * Recounting and redrawing first make the dialog's counts and colours match the latest
     * answers.
     */
    private fun showDaTiKaDialogRefreshData() {
        judgeDaTiRight()
        setShiTiState()
        showDaTiKaDialog()
    }

    private fun showDaTiKaDialog() {
        // The dialog is built once and reused; later changes to isKaiJuan do not reach it.
        if (kaoShiDaTiKaDialog == null) {
            kaoShiDaTiKaDialog = KaoShiDaTiKaDialog(mContext).apply {
                isKaiJuan = this@KaoShiTiInfoActivity.isKaiJuan
                setOnItemClickListener(object : KaoShiDaTiKaDialog.OnItemClickListener {
                    // Jumps straight to the tapped question without a recount; the next button
                    // press recounts.
                    override fun onSelectFinish(position: Int) {
                        currentPosition = position
                        setShiTiState()
                    }

                })

                // Dismissed before submitting, so the HintDialog from jiaoJuan is the only one on
                // screen.
                getBtnSubmit().setOnClickListener {
                    dismiss()
                    isExitOperation = false
                    jiaoJuan()
                }
            }
        }

        kaoShiDaTiKaDialog?.apply {
            // Groups question indexes by type title; mutableMapOf keeps insertion order, so types
            // 1,3,1 give 单选题 [0,2] then 判断题 [1].
            val map = mutableMapOf<String, MutableList<KaoShiDaTiKaDialog.DaTiKaModel.DaTiKaData>>()
            listKaoShiTi.forEachIndexed { i, question ->
                var title = when (question.questionType) {
                    "1" -> {
                        "单选题"
                    }
                    "2" -> {
                        "多选题"
                    }
                    "3" -> {
                        "判断题"
                    }

                    else -> {
                        "问答题"
                    }
                }
                // Cell state: null means unanswered and true or false means right or wrong. An
                // empty multi-choice selection counts as unanswered; an essay with any text shows
                // true without grading, and an essay with no text shows null.
                val result = if (question.daTiResult != null) {
                    if (question.questionType == "2") {
                        if (question.daTiResult!!.daTiSelectId.isEmpty()) {
                            null//查看标题为未答题
                        } else {
                            question.daTiResult!!.daTiIsRight
                        }
                    } else if (question.questionType == "4") {
                        if (question.daTiResult!!.daTiContent.isNotEmpty()) {
                            true
                        } else {
                            null
                        }
                    } else {
                        question.daTiResult!!.daTiIsRight
                    }
                } else null
                val daTiData = KaoShiDaTiKaDialog.DaTiKaModel.DaTiKaData(i, result)
                if (map[title] == null) {
                    val list = mutableListOf<KaoShiDaTiKaDialog.DaTiKaModel.DaTiKaData>()
                    list.add(daTiData)
                    map[title] = list
                } else {
                    map[title]!!.add(daTiData)
                }
            }
            val listDaTiKa = mutableListOf<KaoShiDaTiKaDialog.DaTiKaModel>()
            map.forEach {
                listDaTiKa.add(KaoShiDaTiKaDialog.DaTiKaModel(it.key, it.value))
            }
            // These counts come from the judgeDaTiRight call made just before the dialog opens.
            getTvRightCount().text = "√ $rightCount"
            getTvErrorCount().text = "X $errorCount"
            getTvWeiDaCount().text = "$weiDaTiCount"
            setData(listDaTiKa)
            show()
        }
    }

    /**
     * Recounts over every question. Essays are never right or wrong; a multi-choice with no
     * selection is unanswered, not wrong. Example: a correct single choice, an empty multi-choice
     * and an essay with text give right 1, error 0, unanswered 1.
     */
    private fun judgeDaTiRight() {
        rightCount = 0
        errorCount = 0
        weiDaTiCount = 0//计算未答题

        listKaoShiTi.forEach {
            if ("4" != it.questionType) {
                if (it.daTiResult != null && !("2" == it.questionType && it.daTiResult!!.daTiSelectId.isEmpty())) {
                    if (it.daTiResult!!.daTiIsRight) {
                        rightCount++
                    } else {
                        errorCount++
                    }
                }
            }
            Log.i("ldd", "${it.title}========judgeDaTiRight===========${it.daTiResult}")
            if (it.daTiResult == null) {
                weiDaTiCount++
            } else {
                if ("2" == it.questionType) {//多选
                    if (it.daTiResult!!.daTiSelectId.isEmpty()) {
                        weiDaTiCount++
                    }
                }
                if ("4" == it.questionType) {//问答
                    if (it.daTiResult!!.daTiContent.isEmpty()) {
                        weiDaTiCount++
                    }
                }
            }
        }
        tvKaoShiTiRightCount.text = "√ $rightCount"
        tvKaoShiTiErrorCount.text = "X $errorCount"
        tvKaoShiTIWeiDaCount.text = "$weiDaTiCount"
    }

    /**
     * Redraws everything for currentPosition, which must lie in 0..totalNum-1 with the list
     * loaded. The first question hides the previous button, and the last one shows "交卷"; a
     * one-question exam gets both.
     */
    private fun setShiTiState() {
        if (mapDaTi[currentPosition] == null) {
            mapDaTi[currentPosition] = listKaoShiTi[currentPosition]
        }
        val question = mapDaTi[currentPosition]!!
        llKaoShiTiInfoAnswer.visibility = View.GONE
        if (currentPosition == 0) {
            tvKaoShiTiInfoLast.visibility = View.GONE
            if (totalNum == 1) {
                tvKaoShiTiInfoNext.text = "交卷"
            } else {
                tvKaoShiTiInfoNext.text = "下一题"
            }
        } else {
            if (currentPosition == totalNum - 1) {
                tvKaoShiTiInfoLast.visibility = View.VISIBLE
                tvKaoShiTiInfoNext.text = "交卷"
            } else {
                tvKaoShiTiInfoLast.visibility = View.VISIBLE
                tvKaoShiTiInfoNext.text = "下一题"
            }
        }

        when (question.questionType) {
            "1" -> {
                tvKaoShiTiInfoType.text = "单选题"
                // Judgement questions reuse single-select mode 1; essays set no adapter mode.
                adapter.setSelectType(1)
            }
            "2" -> {
                tvKaoShiTiInfoType.text = "多选题"
                adapter.setSelectType(2)
            }
            "3" -> {
                tvKaoShiTiInfoType.text = "判断题"
                adapter.setSelectType(1)
            }
            "4" -> {
                tvKaoShiTiInfoType.text = "问答题"
            }
        }

        tvKaoShiCurrentNum.text = "${currentPosition + 1}"
        tvKaoShiTiInfoTitle.text =
            "${currentPosition + 1}. ${question.title} (${question.score}分)"

        // Both inputs are reset first, and the branch below shows only the one this question type
        // uses.
        rvKaoShiTiInfoTypeSelect.visibility = View.INVISIBLE
        etKaoShiTiInfoTypeJianDa.visibility = View.GONE

        if ("4" == question.questionType) {//问答
            rvKaoShiTiInfoTypeSelect.visibility = View.GONE
            etKaoShiTiInfoTypeJianDa.visibility = View.VISIBLE
            tvKaoShiTiShowAnswer.visibility = View.GONE
            llKaoShiTiInfoAnswer.visibility = View.GONE
            if (question.daTiResult != null) {
                etKaoShiTiInfoTypeJianDa.setText(question.daTiResult?.daTiContent ?: null)
            } else {
                etKaoShiTiInfoTypeJianDa.setText("")
            }

        } else {//选择或者判断
            rvKaoShiTiInfoTypeSelect.visibility = View.VISIBLE
            if (isKaiJuan) {
                tvKaoShiTiShowAnswer.visibility = View.VISIBLE
            } else {
                tvKaoShiTiShowAnswer.visibility = View.GONE
            }
            listAnswer.clear()
            listAnswer.addAll(question.answerList)

            // Selection is cleared and then restored from daTiSelectPositions: one index for types
            // 1 and 3, a comma list for type 2, so "0,2" marks options 0 and 2.
            adapter.getMapSelected().clear()
            adapter.setSelectedPosition(-1)

            if (question.daTiResult != null && question.daTiResult!!.daTiSelectPositions.isNotEmpty()) {
                when(question.questionType) {
                    "1" -> {
                        adapter.setSelectedPosition(question.daTiResult!!.daTiSelectPositions.toInt())
                    }
                    "2" -> {
                        question.daTiResult!!.daTiSelectPositions.split(",").forEach {
                            adapter.getMapSelected()[it.toInt()] = true
                        }
                    }
                    "3" -> {
                        adapter.setSelectedPosition(question.daTiResult!!.daTiSelectPositions.toInt())
                    }
                }

            }

            adapter.notifyDataSetChanged()
            // Joins the answerNumber of every correct option with commas, so correct options A and
            // C give "A,C".
            val stringBuffer = StringBuffer()
            question.answerList.forEach {
                if (it.isRight) {
                    if (stringBuffer.isEmpty()) {
                        stringBuffer.append(it.answerNumber)
                    } else {
                        stringBuffer.append(",")
                        stringBuffer.append(it.answerNumber)
                    }
                }
            }

            tvKaoShiTiInfoRight.text = stringBuffer.toString()

            // The stored daTiContent is shown, coloured by daTiIsRight; with no result the text
            // reads "未答题" in the exception colour.
            if (question.daTiResult != null) {
                tvKaoShiTiInfoResult.text = question.daTiResult?.daTiContent ?: null
                if (question.daTiResult!!.daTiIsRight) {
                    tvKaoShiTiInfoResult.setTextColor(resources.getColor(R.color.color_kao_shi_result_normal))
                } else {
                    tvKaoShiTiInfoResult.setTextColor(resources.getColor(R.color.color_kao_shi_result_exception))
                }
            } else {
                tvKaoShiTiInfoResult.text = "未答题"
                tvKaoShiTiInfoResult.setTextColor(resources.getColor(R.color.color_kao_shi_result_exception))
            }

            if (question.remarks.isNotEmpty()) {//解析
                flKaoShiTiInfoJieXi.visibility = View.VISIBLE
                tvKaoShiTiInfoJieXi.text = "　　　　${question.remarks}"
            } else {
                flKaoShiTiInfoJieXi.visibility = View.GONE
            }
        }
    }

    /**
     * Cancelling the timer stops ticks from touching views after the screen is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
        kaoShiDaTiKaDialog?.apply {
            if (isShowing) dismiss()
        }

    }

    /**
     * The task runs on the timer thread with no delay, then every 1000 ms, and posts each tick to
     * the UI thread because it updates views. The first tick fires at once, so 30 minutes first
     * shows 00:29:59.
     */
    private fun initTime() {
        timer = Timer("", false)
        timer?.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                runOnUiThread(KaoShiTiTickRunnable(this@KaoShiTiInfoActivity))
            }
        }, 0, 1000)
    }

    /**
     * Formats as hh:mm:ss with zero padding; 3725 seconds gives 01:02:05. At zero the timer is
     * cancelled, and the tick runnable then force-submits.
     */
    fun formatTime() {
        if (kaoShiTotalSecond == 0) {
            timer?.cancel()
            showToast("交卷时间已到")
        }
        val stringBuffer = StringBuffer()
        val h = kaoShiTotalSecond / 3600
        stringBuffer.append(if (h < 10) "0$h:" else "${h}:")
        val m = kaoShiTotalSecond % 3600 / 60
        stringBuffer.append(if (m < 10) "0$m:" else "${m}:")
        val s = kaoShiTotalSecond % 3600 % 60
        stringBuffer.append(if (s < 10) "0$s" else "$s")
        tvKaoShiCountDown.text = stringBuffer.toString()
    }

    override fun getKaoShiListSucceed(data: PageDataModel<KaoShiListModel>) {
    }

    override fun getKaoShiTiInfoSucceed(data: KaoShiTiInfoModel) {
        // An empty question list leaves the main layout hidden and starts no timer.
        if (data.questionList.isNotEmpty()) {
            if (data.totalTime.isNotEmpty()) {
                try {
                    // A non-numeric totalTime leaves 0, so after the × 60 no countdown starts.
                    kaoShiTotalSecond = data.totalTime.toInt()
                } catch (e: NumberFormatException) {

                    Log.i("ldd", "非数字格式")
                }
            }
            kaoShiTotalSecond *= 60

            if (kaoShiTotalSecond != 0) {
                initTime()
                tvKaoShiCountDown.visibility = View.VISIBLE
            }

            listKaoShiTi.clear()
            listKaoShiTi.addAll(data.questionList)

            currentPosition = 0
            totalNum = data.questionList.size
            tvKaoShiCurrentNum.text = "${currentPosition + 1}"
            tvKaoShiTotalNum.text = "/${totalNum}题"
            isKaiJuan = data.isOpen


            currentPosition = 0

            setShiTiState()
            if (isKaiJuan) {
                llKaoShiTiInfoDuiCuo.visibility = View.VISIBLE
            } else {
                llKaoShiTiInfoDuiCuo.visibility = View.GONE
            }
            // Nothing is answered yet, so the unanswered count starts at the total.
            tvKaoShiTIWeiDaCount.text = "$totalNum"

            llKaoShiTiInfoMain.visibility = View.VISIBLE
        }
    }

    override fun getKaoShiDetailSucceed(data: KaoShiDetailModel?) {
    }

}
