/*
 * Gives every network request shared loading-dialog and button handling, and reduces each outcome
 * to one of two abstract callbacks. onStart shows loading and disables the optional request view.
 * onNext checks the response as a BaseModel and calls onSuccess or onError(String), while
 * onError(Throwable) maps a failure to a short message. The error path and onComplete both undo
 * what onStart did.
 */
package com.cloud.oa.mvp.model.network

import android.os.Handler
import android.util.Log
import android.view.View
import com.cloud.oa.mvp.model.base.BaseModel
import com.cloud.oa.mvp.view.BaseView
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import io.reactivex.observers.DisposableObserver
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException
import org.json.JSONException
import retrofit2.HttpException

abstract class BaseObserver<T : Any?> : DisposableObserver<T> {
    private val TAG = BaseObserver::class.java.simpleName

    private var baseView: BaseView? = null
    private var requestView: View? = null
    /**
     * When false, both showLoading and hideLoading are skipped, so the view's loading state stays
     * balanced.
     */
    private var isShowDialog: Boolean = true

    constructor(view: BaseView?) {
        baseView = view
    }

    constructor(view: BaseView?, requestView: View?) {
        baseView = view
        this.requestView = requestView
    }

    constructor(view: BaseView?, isShowDialog: Boolean) {
        baseView = view
        this.isShowDialog = isShowDialog
    }

    constructor(baseView: BaseView?, isShowDialog: Boolean, requestView: View?) {
        this.baseView = baseView
        this.isShowDialog = isShowDialog
        this.requestView = requestView
    }

    abstract fun onSuccess(data: T)

    abstract fun onError(msg: String)

    override fun onStart() {
        if (isShowDialog) {
            baseView?.showLoading()
        }
        requestView?.isEnabled = false
    }

    override fun onNext(o: T) {
        try {
            // A response that is null or not a BaseModel throws here and lands in the catch, as
            // does any exception thrown from onSuccess itself.
            val model = o as BaseModel
            // Only code 200 with success true reaches onSuccess; if either check fails, the
            // server's msg is passed on, or an empty string when it is null.
            if (model.code == 200) {//正确返回
                if (model.success) {
                    onSuccess(o)
                } else {
                    onError(model.msg ?: "")
                }
            } else {//后台异常
                onError(model.msg ?: "")
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError("网络繁忙，稍后再试")
        }
    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        Log.i(TAG, "====onError===" + Gson().toJson(e))
        if (isShowDialog) {
            baseView?.hideLoading()
        }
        requestView?.isEnabled = true
        if (e is HttpException) {
            when (e.code()) {
                // An expired login goes to onTokenShiXiao instead of onError(String), so the
                // subclass error handlers are not called for 401 or 402.
                401, 402 -> {//登陆过期
                    baseView?.onTokenShiXiao("")
                }
                404 -> {//未找到
                    onError("链接找不到")
                }
                else -> {
                    onError("网络问题")
                }
            }
        } else if (e is ConnectException || e is UnknownHostException) {
            //连接错误
            onError("连接错误")
        } else if (e is InterruptedIOException) {
            //连接超时
            onError("连接超时")
        } else if (e is JsonParseException || e is JSONException || e is MalformedJsonException || e is ParseException) {
            //解析错误
            onError("解析数据失败")
        } else {
            onError("网络异常")
        }
    }


    override fun onComplete() {
        if (isShowDialog) {
            baseView?.hideLoading()
        }
        requestView?.let {
            // Handler() binds to the calling thread's Looper, so onComplete must run on a thread
            // that has one; the 500 ms delay keeps the view disabled briefly after success,
            // whereas onError re-enables it at once.
            Handler().postDelayed({
                it.isEnabled = true
            }, 500)
        }
    }
}
