/*
 * Runs the login screen: it prefills saved credentials, checks both fields on submit and passes
 * them with a base URL to LoginPresenter. The presenter reports back through LoginSucc and
 * getCompanyList. LoginSucc stores the credentials, then either forces a password change or signs
 * in to TUIKit through imLogin, whose success opens MainFrameActivity. A company picked in the
 * company dialog is kept in companyModel and serves as the URL only when no main URL is stored.
 */
package com.cloud.oa.ui.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.CompanyModel
import com.cloud.oa.mvp.model.entity.LoginModel
import com.cloud.oa.mvp.model.network.AppConstant
import com.cloud.oa.mvp.presenter.LoginPresenter
import com.cloud.oa.mvp.view.LoginView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.activity.my.setting.UpdatePasswordActivity
import com.cloud.oa.ui.activity.webview.H5Activity
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.gone
import com.cloud.oa.utils.visible
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.cloud.oa.widget.HideSoftkeyword
import com.cloud.oa.widget.dialog.SelectCompanyDialog
import com.tencent.qcloud.tim.uikit.TUIKit
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack
import kotlinx.android.synthetic.main.ac_login.*

class LoginActivity : BaseMVPActivity<LoginPresenter>(), LoginView {

    // Built on the first non-empty company list and reused after that; stays null until then.
    var selectCompanyDialog: SelectCompanyDialog? = null
    // Set by the company dialog's confirm callback and read by the submit handler only when the
    // stored main URL is empty.
    var companyModel: CompanyModel? = null
    override fun createPresenter(): LoginPresenter {
        return LoginPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_login
    }

    override fun isWantTitleBar(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        HideSoftkeyword.assistActivity(this)
    }

    override fun initData() {
        mImmersionBar.reset().fitsSystemWindows(true)
            .statusBarColor(R.color.color_StatusBar_white).statusBarDarkFont(true)
            .init()
        // Credentials are prefilled only when a non-blank account was saved, and the checkbox
        // visibility is set here to match the restored password.
        if (!UserShared.getLoginAccount().isNullOrBlank()) {
            this.etLoginAccount.setText(UserShared.getLoginAccount())
            this.etLoginPassword.setText(UserShared.getLoginPassword())
            if (this.etLoginPassword.text.toString().length > 0) {
                this.cbIsShowPassword.visible()
            } else {
                this.cbIsShowPassword.gone()
            }
        }
        //初始化地址
        UserShared.setMainUrl(AppConstant.BASE_URL)
    }

    override fun initListener() {
        super.initListener()
        tvLoginYongHuXieYi.setOnClickListener {
            val bundle = getBaseBundle()
            bundle.putString(IntentKey.titleName, "用户协议")
            // The agreement page URL is the stored picture base URL plus a fixed path.
            bundle.putString(IntentKey.h5url, UserShared.getPicBaseUrl() + "/protocol/privacy.html")
            startActivityCustom(
                H5Activity::class.java,
                bundle
            )
        }
        this.btnLoginSubmit.setOnClickListener {
            // Both fields are trimmed, so input of only spaces counts as empty. An empty field
            // shows its own hint as the toast and stops the submit.
            val account: String = this.etLoginAccount.text.toString().trim()
            val password: String = this.etLoginPassword.text.toString().trim()
            if (account.isEmpty()) {
                showToast(this.etLoginAccount.hint)
                return@setOnClickListener
            }
            if (password.isEmpty()) {
                showToast(this.etLoginPassword.hint)
                return@setOnClickListener
            }

            // The stored main URL is passed when present; otherwise the confirmed company's url is
            // used, so that path needs a company chosen in the dialog first.
            presenter.login(
                account,
                password,
                if (TextUtils.isEmpty(UserShared.getMainUrl())) companyModel!!.url else UserShared.getMainUrl()
            )
        }
        this.etLoginPassword.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Keeps the show-password checkbox visible only while the password is non-empty;
            // clearing the last character hides it.
            override fun afterTextChanged(s: Editable?) {
                if (s.toString().length > 0) {
                    this@LoginActivity.cbIsShowPassword.visible()
                } else {
                    this@LoginActivity.cbIsShowPassword.gone()
                }
            }
        })
        this.cbIsShowPassword.setOnCheckedChangeListener { button, z ->
            if (z) {
                etLoginPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                etLoginPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
            }
            // Moves the cursor back to the end after the transformation is swapped, for example to
            // index 6 for a six-character password.
            this.etLoginPassword.setSelection(this.etLoginPassword.text.toString().length)
        }
    }

    // Saves the trimmed field values as the remembered account and password before branching;
    // initData prefills these next time.
    override fun LoginSucc(model: LoginModel) {
        UserShared.setLoginAccount(etLoginAccount.text.toString().trim())
        UserShared.setLoginPassword(etLoginPassword.text.toString().trim())
        // When the update-password flag is set and the saved password is the literal 123456, the
        // user goes to UpdatePasswordActivity instead of the IM login.
        if (UserShared.getIsUpdatePassword() && "123456" == UserShared.getLoginPassword()) {
            startActivityAndFinish(UpdatePasswordActivity::class.java)
        } else {
            hideLoading()
            // IM login needs the stored IM id; without one, a toast is shown and the user stays on
            // this screen.
            if(UserShared.getUserImId().isNullOrEmpty()) {
                showToast("IMID为空")
                return
            }
            imLogin()
        }
    }

    override fun getCompanyList(data: MutableList<CompanyModel>?) {
        if (data!!.size == 0) {
            showToast("所属单位无数据！")
        } else {
            // The dialog is built, filled and shown only while selectCompanyDialog is null, so
            // once it exists, later lists leave it unchanged.
            if (selectCompanyDialog == null) {
                selectCompanyDialog = SelectCompanyDialog(getMContext())
                selectCompanyDialog!!.setData(data)
                selectCompanyDialog!!.show()
                // The callback is attached after show(); each confirmed company replaces
                // companyModel for the next submit.
                selectCompanyDialog!!.setOnCallback(object : SelectCompanyDialog.OnCallback() {
                    override fun onConfirm(data: CompanyModel) {
                        super.onConfirm(data)
                        companyModel = data
                    }
                })
            }
        }
    }

    // Signs in to TUIKit with the stored IM id and signature, and keeps the loading indicator up
    // until a callback runs.
    private fun imLogin() {
        showLoading()
        Log.i("ldd", "====登录======" + UserShared.getUserImId())
        TUIKit.login(UserShared.getUserImId(), UserShared.getUserIMsig(), object : IUIKitCallBack {
            override fun onError(module: String?, errCode: Int, errMsg: String?) {
                // The error path is posted to the UI thread before it hides the loader and shows
                // the message.
                runOnUiThread {
                    hideLoading()
                    Log.i("ldd", "====登录======IM，登录失败, errCode = $errCode, errInfo = $errMsg")
                    showToast("IM登录失败：$errMsg")
                }
            }

            override fun onSuccess(data: Any?) {
                Log.i("ldd", "====登录======IM，登录成功")
                hideLoading()
                startActivityAndFinish(MainFrameActivity::class.java)
            }
        })
    }
}
