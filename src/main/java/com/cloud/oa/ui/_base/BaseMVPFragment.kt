/*
 * Gives fragments the same presenter and loading-dialog handling as the MVP activity base, posting
 * to the host activity's decor view. BaseFragment.onActivityCreated first lets BaseLddFragment set
 * mContext, then calls initPresenter, which comes before onCreateViewFinish and initData. The
 * presenter is detached and the dialog dismissed in onDestroyView and in onDestroy.
 */
package com.cloud.oa.ui._base

import android.app.Activity
import com.cloud.oa.mvp.presenter.BasePresenter
import com.cloud.oa.mvp.view.BaseView
import com.cloud.oa.ui.activity.LoginActivity
import com.cloud.oa.utils.ActivityManageUtil
import com.cloud.oa.widget.dialog.LoadingDialog

/**
 * 作用 MVP Fragment通用基类
 */
abstract class BaseMVPFragment<P : BasePresenter<*>> :
    BaseFragment(), BaseView {
    var loadingDialog: LoadingDialog? = null
    private var isFirstToLogin = true
    @get:JvmName("presenter")
    protected lateinit var presenter: P
    protected fun getPresenter() = presenter // Kotlin subclasses also call the accessor form
    protected abstract fun createPresenter(): P

    /**
     * 初始化并实例化完要Presenter
     */
    override fun initPresenter() {
        presenter = createPresenter()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.detachView()
        if (loadingDialog != null) {
            loadingDialog!!.dismiss()
        }
    }

    override fun showLoading() {
        if (loadingDialog == null) {
            // The cast requires mContext to be the host Activity, which BaseLddFragment assigns
            // from getActivity.
            loadingDialog = LoadingDialog(mContext as Activity)
        }
        // Cancelling a pending dismiss from hideLoading keeps a dialog shown right afterwards from
        // closing 200 ms later. With no host activity, neither the removal nor the show is posted.
        getActivity()?.window?.decorView?.removeCallbacks(dismissLoading)
        getActivity()?.window?.decorView
            ?.post(Runnable {
                if (loadingDialog != null) loadingDialog!!.show()
            })
    }

    override fun hideLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext as Activity)
        }
        getActivity()?.window?.decorView
            ?.postDelayed(dismissLoading, 200L)
    }

    private val dismissLoading = Runnable {
        if (loadingDialog != null) loadingDialog!!.dismiss()
    }

    override fun showError(msg: String) {
        showToast(msg)
    }

    override fun onTokenShiXiao(msg: String?) {
        // This allows a single login redirect per fragment instance.
        if (isFirstToLogin) {
            isFirstToLogin = false
            showToast("登录失效，重新登录")
            ActivityManageUtil.finishAllActivity()
            startActivityCustom(LoginActivity::class.java)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
        loadingDialog?.dismiss()
    }
}
