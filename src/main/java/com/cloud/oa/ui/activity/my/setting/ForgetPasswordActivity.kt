/*
 * Resets a forgotten password by phone. The countdown button validates the phone and asks the
 * presenter for a verification code, and getVerifyCodeSucceed later starts the countdown. The
 * submit button validates four fields in a fixed order and stops at the first failure with a
 * toast. If all pass, it sends mobile, code and password to the presenter, and
 * updatePasswordSucceed shows the server message and closes the screen.
 */
package com.cloud.oa.ui.activity.my.setting

import android.widget.Button
import android.widget.EditText
import com.cloud.oa.R
import com.cloud.oa.mvp.model.base.BaseModel
import com.cloud.oa.mvp.presenter.UpdatePasswordPresenter
import com.cloud.oa.mvp.view.UpdatePasswordView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.utils.Tools
import com.cloud.oa.widget.CountdownButton

class ForgetPasswordActivity : BaseMVPActivity<UpdatePasswordPresenter>(), UpdatePasswordView {
    override fun createPresenter() = UpdatePasswordPresenter(this)

    override fun getLayoutId(): Int {
        return R.layout.ac_forget_password
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

    override fun initData() {
        setTitleName("忘记密码")
        // 获取验证码
        findViewById<CountdownButton>(R.id.btnForgetPasswordGetVerifyCode).setActivity(this)
        findViewById<CountdownButton>(R.id.btnForgetPasswordGetVerifyCode).setOnClickListener {
            val mPhone = findViewById<EditText>(R.id.etForgetPasswordPhone).text.toString().trim()
            if(mPhone.isEmpty()) {
                // An empty field shows the field's own hint as the message.
                showToast(findViewById<EditText>(R.id.etForgetPasswordPhone).hint)
                return@setOnClickListener
            } else if(Tools.isInvalidPhone(mPhone)) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            // The countdown does not start here; it waits for the success callback.
            presenter.getVerifyCode(mPhone)
        }
        // 提交
        findViewById<Button>(R.id.btnForgetPasswordSubmit).setOnClickListener {
            val mPhone = findViewById<EditText>(R.id.etForgetPasswordPhone).text.toString().trim()
            val mVerifyCode = findViewById<EditText>(R.id.etForgetPasswordVerifyCode).text.toString().trim()
            val mNewPassword = findViewById<EditText>(R.id.etForgetPasswordNewPassword).text.toString().trim()
            val mVerifyNewPassword = findViewById<EditText>(R.id.etForgetPasswordVerifyNewPassword).text.toString().trim()
            // Checks run top to bottom and only the first failure is shown: phone empty, phone
            // format, code empty, new password empty, password rule, confirmation empty, then
            // mismatch.
            if(mPhone.isEmpty()) {
                showToast(findViewById<EditText>(R.id.etForgetPasswordPhone).hint)
                return@setOnClickListener
            } else if(Tools.isInvalidPhone(mPhone)) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            } else if(mVerifyCode.isEmpty()) {
                showToast(findViewById<EditText>(R.id.etForgetPasswordVerifyCode).hint)
                return@setOnClickListener
            } else if(mNewPassword.isEmpty()) {
                showToast(findViewById<EditText>(R.id.etForgetPasswordNewPassword).hint)
                return@setOnClickListener
            } else if(Tools.isInvalidPassword(mNewPassword)) {
                showToast("新密码为8~20位数字和字母组合")
                return@setOnClickListener
            } else if(mVerifyNewPassword.isEmpty()) {
                showToast(findViewById<EditText>(R.id.etForgetPasswordVerifyNewPassword).hint)
                return@setOnClickListener
            } else if(mVerifyNewPassword != mNewPassword) {
                showToast("两次输入的密码不一致")
                return@setOnClickListener
            }
            // Only the new password is sent; the confirmation is checked locally.
            val mParams = HashMap<String, String>()
            mParams["mobile"] = mPhone
            mParams["code"] = mVerifyCode
            mParams["password"] = mNewPassword
            presenter.resetPassword(mParams, findViewById(R.id.btnForgetPasswordSubmit))
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the countdown timer when the screen is destroyed.
        findViewById<CountdownButton>(R.id.btnForgetPasswordGetVerifyCode).clearTimer()
    }

    /**
     * presenter
     */
    override fun updatePasswordSucceed(data: BaseModel) {
        // A null message skips the toast, but the screen still closes.
        data.msg?.let { showToast(it) }
        finishActivityCustom()
    }

    override fun getVerifyCodeSucceed(data: BaseModel) {
        data.msg?.let { showToast(it) }
        // The countdown starts only after the server reports success for the code request.
        findViewById<CountdownButton>(R.id.btnForgetPasswordGetVerifyCode).start()
    }
}
