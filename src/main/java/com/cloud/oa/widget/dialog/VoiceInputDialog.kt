/*
 * A full-screen, focusable popup for voice-to-text input, showing a volume line view, a result
 * text and a stop control. Callers feed levels through setVolume, fill tvResult and attach their
 * own handler to tvStop. show() works only when mActivity is really an Activity.
 */
package com.cloud.oa.widget.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.widget.voice_input.VoiceLineView

/**
 * 描述：语音转文字对话框
 */
class VoiceInputDialog(val mActivity: Context) : PopupWindow() {
    private val voiceLineView: VoiceLineView

    val tvResult: TextView

    val tvStop: TextView

    init {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.l_voice_input_dialog, null)

        contentView = view
        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        isFocusable = true
        // The popup is given a background drawable alongside isFocusable, the usual PopupWindow
        // setup that lets touches outside it and the back key dismiss it.
        setBackgroundDrawable(BitmapDrawable())

        voiceLineView = view.findViewById(R.id.voiceLineView_voice_input_dialog)

        tvResult = view.findViewById(R.id.tv_voice_input_dialog_result)
        tvStop = view.findViewById(R.id.tv_voice_input_dialog_stop)

    }

    fun setVolume(volume: Int) {
        voiceLineView.setVolume(volume)
    }

    fun show() {

        // The cast throws ClassCastException if the dialog was built with a non-Activity context,
        // and the popup is centred over the window's decor view with no offset.
        showAtLocation((mActivity as Activity).window.decorView, Gravity.CENTER, 0, 0)
    }

}
