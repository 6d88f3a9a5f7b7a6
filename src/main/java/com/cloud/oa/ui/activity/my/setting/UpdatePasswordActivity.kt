/*
 * Screen for changing the login password. initData sets the title, shows or hides a hint based on
 * an intent flag, and wires the submit button to submit. submit checks the fields in a fixed
 * order, stops at the first failure with a toast, and only then sends the old and new password to
 * the presenter. When the presenter reports success, updatePasswordSucceed clears the saved
 * password and returns the user to the login screen.
 */
package com.cloud.oa.ui.activity.my.setting

import android.text.TextUtils
import android.view.View

import com.cloud.oa.R
import com.cloud.oa.mvp.model.base.BaseModel
import com.cloud.oa.mvp.presenter.UpdatePasswordPresenter
import com.cloud.oa.mvp.view.UpdatePasswordView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.activity.LoginActivity
import com.cloud.oa.utils.ActivityManageUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.Tools
import com.cloud.oa.utils.sharedpreferences.UserShared
import kotlinx.android.synthetic.main.ac_update_password.*

/**
 * 修改密码
 */
class UpdatePasswordActivity : BaseMVPActivity<UpdatePasswordPresenter>(),
    UpdatePasswordView {
    override fun createPresenter(): UpdatePasswordPresenter = UpdatePasswordPresenter(this)

    override fun getLayoutId(): Int = R.layout.ac_update_password

    override fun isWantTitleBar(): Boolean = true

    override fun initData() {
        setTitleName("修改密码")
        // The flag defaults to false, so the hint shows unless the caller passes true.
        val ishide = intent.getBooleanExtra(IntentKey.isHideUpdatePasswordHint, false)
        tvUpdatePasswordHint.visibility = if (ishide) View.GONE else View.VISIBLE
        btnUpdatePasswordSubmit.setOnClickListener { submit() }
    }

    /**
     * 提交
     */
    private fun submit() {
        val oldPassword = etUpdatePasswordOldPassword.text.toString()
        val newPassword = etUpdatePasswordNewPassword.text.toString()
        val verifyNewpassword = etUpdatePasswordVerifyNewPassword.text.toString()
        if (TextUtils.isEmpty(oldPassword)) {
            // The field's own hint text doubles as the prompt, so no separate message is needed.
            showToast(etUpdatePasswordOldPassword.hint)
            return
        }
        // The old password is checked against the locally stored value, so a mismatch is rejected
        // before any request is made.
        if (oldPassword != UserShared.getLoginPassword()) {
            showToast("旧密码不正确")
            return
        }
        if (TextUtils.isEmpty(newPassword)) {
            showToast(etUpdatePasswordNewPassword.hint)
            return
        }
        if (Tools.isInvalidPassword(newPassword)) {
            showToast("新密码为8~20位数字和字母组合")
            return
        }
        // This runs after the format check, so it compares only a new password that is already
        // valid.
        if (newPassword == oldPassword) {
            showToast("新密码不能与旧密码相同")
            return
        }
        if (TextUtils.isEmpty(verifyNewpassword)) {
            showToast(etUpdatePasswordVerifyNewPassword.hint)
            return
        }
        if (verifyNewpassword != newPassword) {
            showToast("两次输入的密码不一致")
            return
        }
        val params = HashMap<String, String>()
        params["oldPassword"] = oldPassword
        params["newPassword"] = newPassword
        presenter.updatePassword(params, btnUpdatePasswordSubmit)

    }

    override fun getVerifyCodeSucceed(data: BaseModel) {
    }

    override fun updatePasswordSucceed(data: BaseModel) {
        // The stored password is cleared, and all activities are finished before the login screen
        // starts, so the user must sign in again with the new password.
        UserShared.setLoginPassword("")
        showToast("修改成功，请重新登录")
        ActivityManageUtil.finishAllActivity()
        startActivityAndFinish(LoginActivity::class.java)

    }
}
