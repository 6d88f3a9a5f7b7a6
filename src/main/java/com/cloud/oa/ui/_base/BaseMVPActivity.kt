/*
 * Binds an activity to a presenter and implements the shared view callbacks. BaseActivity.onCreate
 * calls initPresenter before initData, so the presenter exists when subclass setup runs, and
 * onDestroy detaches it. Showing and hiding the loading dialog are posted to the decor view.
 * Dismissal is delayed 200 ms, so a show that follows soon after cancels it. A token-invalid
 * callback sends the user to the login screen once per instance.
 */
package com.cloud.oa.ui._base

import com.cloud.oa.mvp.presenter.BasePresenter
import com.cloud.oa.mvp.view.BaseView
import com.cloud.oa.ui.activity.LoginActivity
import com.cloud.oa.utils.ActivityManageUtil
import com.cloud.oa.widget.dialog.LoadingDialog

/**
 * 作用 MVP基类Activity
 */
abstract class BaseMVPActivity<P : BasePresenter<*>> : BaseActivity(), BaseView {
    private var isFirstToLogin = true
    var loadingDialog: LoadingDialog? = null
    private val dismissLoading = Runnable {
        if (loadingDialog != null) loadingDialog!!.dismiss()
    }
    @get:JvmName("presenter")
    protected lateinit var presenter: P
    protected fun getPresenter() = presenter // Kotlin subclasses also call the accessor form
    protected abstract fun createPresenter(): P

    override fun initPresenter() {
        presenter = createPresenter()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    override fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext)
        }
        // Example: hideLoading at 0 ms schedules dismissal at 200 ms, and showLoading at 100 ms
        // removes it, so the dialog stays open.
        window.decorView.removeCallbacks(dismissLoading)
        window.decorView
            .post(Runnable {
                if (loadingDialog != null) loadingDialog!!.show()
            })
    }

    override fun hideLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext)
        }
        window.decorView
            .postDelayed(dismissLoading, 200L)
    }

    override fun showError(msg: String) {
        showToast(msg)
    }

    override fun onTokenShiXiao(msg: String?) {
        // Only the first call acts, so several failing requests open login at most once.
        if (isFirstToLogin) {
            isFirstToLogin = false
            showToast("登录失效，重新登录")
            ActivityManageUtil.finishAllActivity()
            startActivityCustom(LoginActivity::class.java)
        }
    }
}
