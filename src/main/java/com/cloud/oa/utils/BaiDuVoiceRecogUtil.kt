/*
 * Holds a single Baidu speech EventManager for ASR: init creates it, setEventListener registers a
 * listener for recognition events, start and stop send the asr.start and asr.stop commands, and
 * onDestroy unregisters the listener. Each call silently does nothing through ?. until init has
 * run.
 */
package com.cloud.oa.utils

import android.content.Context
import com.baidu.speech.EventListener
import com.baidu.speech.EventManager
import com.baidu.speech.EventManagerFactory
import com.google.gson.Gson
import java.util.LinkedHashMap

object BaiDuVoiceRecogUtil {

    private var mEventListener: EventListener? = null

    private var mEventManager : EventManager? = null

    fun init(context: Context){
        mEventManager = EventManagerFactory.create(context, "asr")
    }

    /**
     * Only the latest listener is kept for onDestroy, so earlier registrations stay registered.
     */
    fun setEventListener(listener: EventListener){
        //在需要的地方 注册EventListener 来获取识别结果
        this.mEventListener = listener
        mEventManager?.registerListener(listener)
    }

    fun start(){
        val params = LinkedHashMap<String, Any>()
        val event = "asr.start"

        // 设置识别参数
        params["vad.endpoint-timeout"] = 0
        params["pid"] = 15373

        // 发送事件，开始识别
        mEventManager?.send(event, Gson().toJson(params), null, 0, 0)
    }

    fun stop(){
        mEventManager?.send("asr.stop", null, null, 0, 0)
    }

    fun onDestroy(context: Context){
        if(mEventListener!=null){
            mEventManager?.unregisterListener(mEventListener)
        }
    }

}
