/*
 * Lets the user write one day's work log: the selected date and an optional existing LogModel come
 * from the intent, three fields are prefilled, yesterday's log is requested, and on submit the
 * fields go to the presenter as a string map, with the screen closing after the save succeeds.
 * Each microphone button stores its target field in voiceInputType, asks for audio permission,
 * then starts speech recognition. Recognition events drive a dialog showing volume and interim
 * text, and a final result is inserted at the target field's cursor. The recognizer is stopped and
 * released in onDestroy.
 */
package com.cloud.oa.ui.activity.my.log

import android.Manifest
import android.util.Log
import android.widget.EditText
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.BaiDuVoiceRecogResult
import com.cloud.oa.mvp.model.entity.LogModel
import com.cloud.oa.mvp.model.entity.LogYesterDayModel
import com.cloud.oa.mvp.model.entity.log.LogDepartmentModel
import com.cloud.oa.mvp.presenter.LogManagePresenter
import com.cloud.oa.mvp.view.LogManageView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.utils.BaiDuVoiceRecogUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.PermissionUtil
import com.cloud.oa.widget.dialog.VoiceInputDialog
import com.google.gson.Gson
import kotlinx.android.synthetic.main.ac_log_edit.*

class LogEditActivity : BaseMVPActivity<LogManagePresenter>(), LogManageView {

    // Date string from the intent, shown in the title and sent as worklogTime on submit.
    private var worklogTime: String = ""
    // Read both when permission is granted and when a final result arrives, so tapping another
    // microphone in between changes where the recognized text lands.
    private var voiceInputType: Int = 1 //1、工作结果；2、工作计划；3、感悟
    // Assigned in initVoiceInputDialog during initData; onDestroy checks isInitialized before
    // dismissing it.
    lateinit var voiceInputDialog: VoiceInputDialog

    override fun getLayoutId(): Int {
        return R.layout.ac_log_edit
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

    override fun createPresenter(): LogManagePresenter {
        return LogManagePresenter(this)
    }

    override fun initData() {
        setTitleName("填写日志")
        // The !! throws if the intent lacks the selected-date extra, so callers must always pass
        // it.
        worklogTime = intent.getStringExtra(IntentKey.selectedDate)!!
        val data = intent.getParcelableExtra<LogModel>(IntentKey.dataModel)
        etLogManageTitle.setText("$worklogTime 日志")
        // With no LogModel extra the fields stay empty, which lets yesterday's reply fill the
        // result field.
        data?.let {
            etLogManageContentResult.setText(it.worklog)
            etLogManageContentPlan.setText(it.tomorrowPlan)
            etLogManageContentGanWu.setText(it.comprehend)
        }
        // The reply fills the result field with yesterday's worklog only while the field is empty,
        // keeping text loaded from the passed-in LogModel above.
        presenter.getYesterdayLog(worklogTime)
        // The dialog and event listener are set up here, before any microphone tap can start
        // recognition.
        initVoiceRecog()
    }

    // Empty because the view interface requires it and this screen does not use log lists.
    override fun getLogInfoSucceed(list: MutableList<LogModel>) {
    }

    override fun getLogShowDepartment(list: MutableList<LogDepartmentModel>?) {
    }

    // Only fills an empty result field, so text already in it is kept.
    override fun getYesterdayLogSucceed(data: LogYesterDayModel) {
        // A null worklog in the reply leaves the field untouched.
        data.worklog?.let {
            if (etLogManageContentResult.text.isEmpty()) {
                etLogManageContentResult.setText(it)
            }
        }
    }

    override fun submitLogInfoSucceed() {
        finishActivityCustom()
    }

    override fun initListener() {
        super.initListener()

        ivLogEditResultVoice.setOnClickListener {
            voiceInputType = 1
            requestPermission()
        }
        ivLogEditPlanVoice.setOnClickListener {
            voiceInputType = 2
            requestPermission()
        }
        ivLogEditGanWuVoice.setOnClickListener {
            voiceInputType = 3
            requestPermission()
        }
        // Title and result are required, while plan and reflection may be sent as empty strings.
        // For a blank title, the title's hint is shown as the toast and nothing is sent.
        btnLogManageSubmit.setOnClickListener {
            val title = etLogManageTitle.text.toString().trim()
            val logResult = etLogManageContentResult.text.toString().trim()
            val logPlan = etLogManageContentPlan.text.toString().trim()
            val logGanWu = etLogManageContentGanWu.text.toString().trim()
            if (title.isEmpty()) {
                showToast(etLogManageTitle.hint)
                return@setOnClickListener
            } else if (logResult.isEmpty()) {
                showToast(etLogManageContentResult.hint)
                return@setOnClickListener
            }
            // The map keeps insertion order, and dataSource is always sent as "0".
            val map = linkedMapOf<String, String>()
            map["worklogTime"] = worklogTime
            map["title"] = title
            map["worklog"] = logResult
            map["tomorrowPlan"] = logPlan
            map["comprehend"] = logGanWu
            map["dataSource"] = "0"
            presenter.saveLog(map, btnLogManageSubmit)
        }
    }

    // Permission is checked on every tap, and recognition starts only from onEnterNextStep.
    private fun requestPermission() {
        PermissionUtil.init()
                .setPermissions(Manifest.permission.RECORD_AUDIO)
                .setCallBack(object : PermissionUtil.PermissionCheckCallBack {
                    override fun onEnterNextStep() {
                        // 用户确认权限,进行下一步操作
                        val editText = when (voiceInputType) {
                            1 -> {
                                etLogManageContentResult
                            }
                            2 -> {
                                etLogManageContentPlan
                            }
                            else -> {
                                etLogManageContentGanWu
                            }
                        }
                        // The cursor moves to the end with focus, so a later final result is
                        // appended unless the user moves the cursor during dictation.
                        editText.setSelection(editText.text.length)
                        editText.requestFocus()
                        BaiDuVoiceRecogUtil.start()
                    }
                }).requestPermissions(this)
    }

    // The text is inserted at selectionStart. For example, "abc" with the cursor at 1 plus "X"
    // gives "aXbc". With the cursor at 3, which equals the length, the else branch appends to give
    // "abcX".
    private fun setEditTextContent(et: EditText, content: String?) {
        // 获取当前光标所在位置
        val start = et.selectionStart
        //EditText实际上是一个SpannableStringBuilder
        val editable = et.editableText
        // 安全检查：防止崩溃
        if (start >= 0 && start < et.length()) {
            editable.insert(start, content)
        } else {
            // 兜底：如果位置不对，直接追加到末尾
            editable.append(content)
        }
    }

    private fun initVoiceRecog() {
        initVoiceInputDialog()
        BaiDuVoiceRecogUtil.init(mContext)
        //语音识别回调
        BaiDuVoiceRecogUtil.setEventListener { name, params, data, offset, length ->
            Log.i("ldd", "name=" + name + "，params=" + params + "，data=" + data + "，offset=" + offset + "，length=" + length)
            // Event names other than the three below are only logged.
            when (name) {
                "asr.ready" -> {   //开始识别
                    voiceInputDialog.show()
                }

                "asr.partial" -> {    //临时识别结果
                    // Partial events carry JSON in params, and a null parse result skips the
                    // event.
                    val bean = Gson().fromJson(params, BaiDuVoiceRecogResult::class.java)
                    bean?.let {
                        val result_type = it.result_type
                        result_type?.let {
                            // The dialog shows best_result for both interim and final events that
                            // carry a result_type.
                            voiceInputDialog.tvResult.text = bean.best_result
                            // Only final_result text is written into a field, so interim guesses
                            // are never inserted.
                            if ("final_result" == result_type) {
                                val editText = when (voiceInputType) {
                                    1 -> {
                                        etLogManageContentResult
                                    }
                                    2 -> {
                                        etLogManageContentPlan
                                    }
                                    else -> {
                                        etLogManageContentGanWu
                                    }
                                }
                                setEditTextContent(editText, bean.best_result)
                            }
                        }
                    }
                }

                "asr.volume" -> {    //音量
                    // Volume events use the same result class, and only its volume is forwarded to
                    // the dialog.
                    val bean1 = Gson().fromJson(params, BaiDuVoiceRecogResult::class.java)
                    bean1?.let {
                        voiceInputDialog.setVolume(bean1.volume)
                    }
                }
            }
        }
    }

    private fun initVoiceInputDialog() {
        voiceInputDialog = VoiceInputDialog(mContext)
        // The dialog's stop control ends recognition and closes the dialog.
        voiceInputDialog.tvStop.setOnClickListener {
            BaiDuVoiceRecogUtil.stop()
            voiceInputDialog.dismiss()
        }
    }

    // Recognition is stopped and released first, then the dialog is dismissed if it was created,
    // so no dialog window outlives the activity.
    override fun onDestroy() {
        BaiDuVoiceRecogUtil.stop()
        BaiDuVoiceRecogUtil.onDestroy(mContext)
        if (::voiceInputDialog.isInitialized) {
            voiceInputDialog.dismiss()
        }
        super.onDestroy()
    }
}
