/*
 * Fragment counterpart of BaseVMActivity: BaseVBFragment.onCreateView runs initViewModel, which
 * creates a fragment-scoped mVM. It observes mVM with viewLifecycleOwner, so the observers detach
 * when the view is destroyed. Loading and login-expired handling follow the same rules as the
 * activity version, posting to the host activity's window.
 */
package com.cloud.oa.ui._base_new

import android.app.Activity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.ui.activity.LoginActivity
import com.cloud.oa.utils.ActivityManageUtil
import com.cloud.oa.widget.dialog.LoadingDialog

abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : BaseVBFragment<VB>() {
    lateinit var mVM: VM
        protected set
    var loadingDialog: LoadingDialog? = null

    override fun initViewModel() {
        mVM = ViewModelProvider(this).get(getViewModelClass())
        mVM.loadingIsShow.observe(viewLifecycleOwner) { isShow ->
            if (isShow) showLoading() else hideLoading()
        }

        mVM.errorMessage.observe(viewLifecycleOwner) { s ->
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

    private var isFirstToLogin = true

    private fun showLoading() {
        if (loadingDialog == null)
            // mContext must be an Activity here, or the cast throws ClassCastException.
            loadingDialog = LoadingDialog(mContext as Activity)
        // When the fragment is detached, activity is null and nothing is posted, so the dialog is
        // neither shown nor dismissed.
        activity?.let {
            it.window.decorView.removeCallbacks(dismissLoading)
            it.window.decorView.post {
                loadingDialog?.show()
            }
        }
    }

    private fun hideLoading() {
        if (loadingDialog == null)
            // The dismiss is delayed 200 ms and a following showLoading cancels it, so a quick
            // hide and show keep one dialog open.
            loadingDialog = LoadingDialog(mContext as Activity)
        activity?.let {
            it.window.decorView.postDelayed(dismissLoading, 200)
        }
    }

    private val dismissLoading = Runnable { loadingDialog?.dismiss() }

    abstract fun getViewModelClass(): Class<VM>
}
