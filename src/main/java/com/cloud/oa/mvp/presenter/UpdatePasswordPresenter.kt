/*
 * Runs password change, password reset and verification-code requests and reports the results to
 * UpdatePasswordView. The two password methods also pass requestView into BaseObserver, while
 * getVerifyCode passes only the view. Failures from all three go to showError.
 */
package com.cloud.oa.mvp.presenter

import android.view.View
import com.cloud.oa.mvp.model.base.BaseModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.UpdatePasswordView

class UpdatePasswordPresenter(baseView: UpdatePasswordView) :
    BasePresenter<UpdatePasswordView>(baseView) {
    fun updatePassword(map: MutableMap<String, String>,requestView: View) {
        addDisposable(
            apiServer.updatePassword("修改密码", map),
            object : BaseObserver<BaseModel>(baseView,requestView) {
                override fun onSuccess(data: BaseModel) {
                    baseView.updatePasswordSucceed(data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            })
    }

    /**
     * Differs from updatePassword only in the apiServer endpoint. Success reuses
     * updatePasswordSucceed, so the view cannot tell a reset from a change by the callback alone.
     */
    fun resetPassword(map: MutableMap<String, String>,requestView: View) {
        addDisposable(
            apiServer.resetPassword("重置密码", map),
            object : BaseObserver<BaseModel>(baseView,requestView) {
                override fun onSuccess(data: BaseModel) {
                    baseView.updatePasswordSucceed(data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            })
    }

    /**
     * The mobile string is sent unchanged, and the BaseModel response goes to
     * getVerifyCodeSucceed.
     */
    fun getVerifyCode(mobile: String) {
        addDisposable(
            apiServer.getVerifyCode("获取验证码", mobile),
            object : BaseObserver<BaseModel>(baseView) {
                override fun onSuccess(data: BaseModel) {
                    baseView.getVerifyCodeSucceed(data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }
            })
    }
}
