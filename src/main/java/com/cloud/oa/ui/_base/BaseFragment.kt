/*
 * Runs a fixed setup order for fragments: onCreateView inflates the layout, onActivityCreated
 * creates the presenter and calls onCreateViewFinish, and the first onResume calls initData. Every
 * onResume, including the first, then calls refreshData. Subclasses therefore put one-time setup
 * in initData and repeated loading in refreshData.
 */
package com.cloud.oa.ui._base

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.cloud.oa.R

/**
 * 作用 Fragment通用基类
 */
abstract class BaseFragment :
    BaseLddFragment() {
    private var isInit = false
    protected var TAG: String = ""

    protected abstract fun getLayoutId(): Int

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Set here so the onResume log carries the concrete subclass name.
        TAG = this.javaClass.simpleName
        return inflater.inflate(
            if (getLayoutId() == 0) R.layout.l_default_content else getLayoutId(),
            container,
            false
        )
    }

    /*
     * 初始化View
     * 值必须在此生命周期被调用
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initPresenter()
        onCreateViewFinish()
    }

    /*
     * 在可见状态后，的数据初始化 与 数据刷新
     */
    override fun onResume() {
        super.onResume()
        Log.i(TAG, "=============onResume============")
        // isInit lasts as long as the instance, so coming back from another screen only triggers
        // refreshData.
        if (!isInit) {
            initData()
            isInit = true
        }
        refreshData()
    }

    /**
     * 初始化并实例化完要Presenter
     */
    protected open fun initPresenter() {}

    /**
     * View稳定状态，初始化
     * 如:presenter.doSomething();
     */
    protected open fun onCreateViewFinish() {}

    /**
     * 要显示出来对象，执行，数据访问
     */
    protected open fun refreshData() {}

    /**
     * 执行数据的初始化
     * 此时必须保证已初始化好View了
     * 开始操作View的改变
     * 切记不要进行View的位置大小等操作
     */
    protected abstract fun initData()
}
