/*
 * Base fragment that inflates the subclass's ViewBinding in onCreateView and calls initViewModel
 * before returning the binding root. Data loading is split across resumes: initData runs on the
 * first onResume only, and refreshData runs on every onResume after it. onCreateViewFinish is a
 * hook run from onActivityCreated.
 */
package com.cloud.oa.ui._base_new

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.cloud.oa.ui._base.BaseLddFragment

abstract class BaseVBFragment<VB : ViewBinding> : BaseLddFragment() {

    private var _binding: VB? = null
    val mVB: VB @JvmName("mVB") get() = _binding!!
    fun getMVB() = mVB // Kotlin subclasses also call the accessor form
    /**
     * Set to the class's simple name in onCreateView, so it is empty before then.
     */
    protected var TAG = ""
    private var isInit = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        TAG = javaClass.simpleName
        _binding = getViewBinding(inflater, container)
        if (_binding == null) {
            showToast("ViewBinding 未初始化！")
            return null
        }
        initViewModel()
        return mVB.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        onCreateViewFinish()
    }

    override fun onResume() {
        super.onResume()
        Log.i(TAG, "=============onResume============")
        // isInit belongs to the fragment instance, so later resumes skip initData, while
        // refreshData still runs on the first resume right after initData.
        if (!isInit) {
            initData()
            isInit = true
        }
        refreshData()
    }

    protected open fun onCreateViewFinish() {}

    protected open fun initViewModel() {}

    protected open fun refreshData() {}

    protected abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean = false
    ): VB

    protected abstract fun initData()
}
