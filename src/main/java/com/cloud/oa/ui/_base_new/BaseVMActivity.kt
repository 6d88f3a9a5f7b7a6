/*
 * Adds a ViewModel to the ViewBinding activity: BaseVBActivity.onCreate calls initViewModel before
 * initData, and it creates mVM and observes its loading flag and error messages. Loading shows or
 * hides a LoadingDialog with a delayed dismiss. The exact login-expired text closes every activity
 * and opens LoginActivity once per activity instance.
 */
package com.cloud.oa.ui._base_new

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.ui.activity.LoginActivity
import com.cloud.oa.utils.ActivityManageUtil
import com.cloud.oa.widget.dialog.LoadingDialog

abstract class BaseVMActivity<VB : ViewBinding, VM : BaseViewModel> : BaseVBActivity<VB>() {
    @get:JvmName("mVM")
    lateinit var mVM: VM
        protected set
    fun getMVM() = mVM // Kotlin subclasses also call the accessor form
    var loadingDialog: LoadingDialog? = null

    override fun initViewModel() {
        // Scoped to this activity through ViewModelProvider, so the instance survives
        // configuration changes; reading mVM before this line throws
        // UninitializedPropertyAccessException.
        mVM = ViewModelProvider(this).get(getViewModelClass())
        mVM.loadingIsShow.observe(this) { isShow ->
            if (isShow) showLoading() else hideLoading()
        }

        mVM.errorMessage.observe(this) { s ->
            if ("登录失效，重新登录" == s) {
                if (isFirstToLogin) {
                    isFirstToLogin = false
                    showToast("登录失效，重新登录")
                    ActivityManageUtil.finishAllActivity()
                    startActivityCustom(LoginActivity::class.java)
                }
            } else
                showToast(s)
        }
    }

    /**
     * Several requests may each report an expired login: only the first one redirects, and later
     * ones show nothing.
     */
    private var isFirstToLogin = true

    private val dismissLoading = Runnable { loadingDialog?.dismiss() }

    fun showLoading() {
        if (loadingDialog == null)
            loadingDialog = LoadingDialog(mContext)
        // Cancels a pending delayed dismiss, so a hide followed by a show within 200 ms keeps the
        // dialog up instead of closing and reopening it.
        window.decorView.removeCallbacks(dismissLoading)
        window.decorView.post {
            loadingDialog?.show()
        }
    }

    fun hideLoading() {
        if (loadingDialog == null)
            loadingDialog = LoadingDialog(mContext)
        window.decorView.postDelayed(dismissLoading, 200)
    }

    override fun onDestroy() {
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    abstract fun getViewModelClass(): Class<VM>
}
