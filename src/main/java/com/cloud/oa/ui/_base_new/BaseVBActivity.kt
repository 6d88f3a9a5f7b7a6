/*
 * Base activity that inflates the subclass's ViewBinding in onCreate, sets its root as the content
 * view, then calls initViewModel and then initData, so both hooks can already use mVB. Views
 * request a close through onFinishActivity, which goes through a timestamp debounce.
 */
package com.cloud.oa.ui._base_new

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.viewbinding.ViewBinding
import com.cloud.oa.ui._base.BaseLddActivity

abstract class BaseVBActivity<VB : ViewBinding> : BaseLddActivity() {
    private var _binding: VB? = null
    /**
     * Throws NullPointerException if read before onCreate has stored the binding.
     */
    val mVB @JvmName("mVB") get() = _binding!!
    fun getMVB() = mVB // Kotlin subclasses also call the accessor form

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = getViewBinding(layoutInflater)
        if (_binding == null) {
            showToast("ViewBinding 未初始化！")
            return
        }
        setContentView(mVB.root)
        initViewModel()
        initData()
    }

    protected open fun initViewModel() {}

    protected abstract fun getViewBinding(layoutInflater: LayoutInflater): VB

    protected abstract fun initData()

    open fun onFinishActivity(view: View) {
        Log.i(TAG, "=====onFinishActivity=====")
        closePage()
    }

    private var firstTime: Long = 0

    // Ignores repeated close requests within 800 ms
    private fun closePage() {
        val time = System.currentTimeMillis()
        // The window is measured from the last accepted close, and firstTime starts at 0 so the
        // first call passes; with a close accepted at 1000, a call at 1500 is dropped and one at
        // 1900 goes through.
        if (time - firstTime < 800) {
            return
        }
        firstTime = time
        finishActivityCustom()
    }
}
