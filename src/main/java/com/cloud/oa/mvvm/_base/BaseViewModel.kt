/*
 * Base ViewModel that runs suspending API calls in viewModelScope. request shows the loading flag,
 * publishes start and finish states, and puts a successful result into the caller's LiveData. A
 * failed reply or an exception becomes a message in errorMessage. The cache overload skips the
 * call when the LiveData already holds a value, and onError maps exceptions to user messages.
 */
package com.cloud.oa.mvvm._base

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cloud.oa.mvp.model.network.ApiRetrofit
import com.cloud.oa.mvp.model.network.ApiServer
import com.google.gson.JsonParseException
import com.google.gson.stream.MalformedJsonException
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import org.json.JSONException
import retrofit2.HttpException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * ViewModel 基类：在 viewModelScope 里执行挂起的接口调用，成功的结果放进调用方的 LiveData，
 * 失败的提示放进 errorMessage，加载框与请求状态分别通过 loadingIsShow、requestStateEntity 通知界面。
 */
open class BaseViewModel : ViewModel() {

    enum class RequestState { REQUEST_START, REQUEST_FINISH }

    /**
     * Read on every use, so a client rebuilt for a new main URL (LoginPresenter) is picked up.
     */
    val apiServer: ApiServer get() = ApiRetrofit.getInstance().apiService

    private val _loadingIsShow = MutableLiveData<Boolean>()
    val loadingIsShow: LiveData<Boolean> get() = _loadingIsShow

    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String> get() = _errorMessage

    private val _requestStateEntity = MutableLiveData<RequestStateEntity>()
    val requestStateEntity: LiveData<RequestStateEntity>
        /**
         * JvmName keeps this property's getter from clashing with the explicit
         * getRequestStateEntity function, which would have the same JVM signature.
         */
        @JvmName("requestStateEntityData") get() = _requestStateEntity

    // HomePageFragment reads it in this form.
    fun getRequestStateEntity(): LiveData<RequestStateEntity> = _requestStateEntity

    fun setIsShowLoading(isShow: Boolean) {
        _loadingIsShow.value = isShow
    }

    fun setErrorMessage(msg: String) {
        _errorMessage.value = msg
    }

    /**
     * 执行请求：code == 200 且 success 时结果放进 liveData，否则 msg 放进 errorMessage。
     */
    fun <T : BaseEntity> request(
        tag: String,
        liveData: MutableLiveData<T>,
        isShowLoading: Boolean = true,
        apiCall: suspend () -> T
    ) {
        // viewModelScope runs on the main thread, so the LiveData value setters below are allowed.
        // Clearing the ViewModel cancels the coroutine.
        viewModelScope.launch {
            if (isShowLoading) setIsShowLoading(true)
            // START carries viewIsEnable false and FINISH carries true in finally, so the view is
            // enabled again after a failure too.
            _requestStateEntity.value = RequestStateEntity(RequestState.REQUEST_START, false)
            try {
                val result = apiCall()
                if (result.code == 200 && result.success) {
                    liveData.value = result
                } else {
                    Log.i(tag, "====code=${result.code}，msg=${result.msg}")
                    // A failed reply with a null msg shows nothing.
                    result.msg?.let { setErrorMessage(it) }
                }
            } catch (e: Exception) {
                Log.i(tag, "====onError===$e")
                // A cancelled coroutine's CancellationException is an Exception too, so it lands
                // here and onError drops it.
                onError(e)
            } finally {
                if (isShowLoading) setIsShowLoading(false)
                _requestStateEntity.value = RequestStateEntity(RequestState.REQUEST_FINISH, true)
            }
        }
    }

    /**
     * Same request; unless noCache, a value the LiveData already holds is kept and no call goes out.
     */
    fun <T : BaseEntity> request(
        tag: String,
        apiRet: MutableLiveData<T>,
        showLoading: Boolean = true,
        noCache: Boolean = false,
        asset: suspend () -> T
    ) {
        // Calls that omit noCache resolve to the first overload, since Kotlin prefers the
        // candidate that leaves no default parameter unspecified; this one runs when noCache is
        // given.
        if (!noCache && apiRet.value != null) return
        // A lambda as the fourth positional argument fits only the first overload, so this call
        // does not come back here.
        request(tag, apiRet, showLoading, asset)
    }

    /**
     * 异常转成提示（与 BaseObserver 相同）；401/402 为登录失效，界面据此重新登录
     */
    fun onError(e: Exception) {
        // Cancellation happens on ViewModel clear and shows no message.
        if (e is CancellationException) return
        e.printStackTrace()
        val msg = when (e) {
            is HttpException -> when (e.code()) {
                // 401 and 402 share the re-login message; any other HTTP status except 404 becomes
                // "网络问题".
                401, 402 -> "登录失效，重新登录"
                404 -> "链接找不到"
                else -> "网络问题"
            }
            is ConnectException, is UnknownHostException -> "连接错误"
            is InterruptedIOException -> "连接超时"
            is JsonParseException, is JSONException, is MalformedJsonException, is ParseException -> "解析数据失败"
            else -> "网络异常"
        }
        setErrorMessage(msg)
    }
}
