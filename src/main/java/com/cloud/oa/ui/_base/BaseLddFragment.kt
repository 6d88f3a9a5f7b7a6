/*
 * Adds shared helpers for fragments: a context taken from the host activity, page launches through
 * one reused Intent with fixed enter and exit animations, a reusable cleared Bundle, and a single
 * Toast updated on the UI thread. The launch and toast helpers read mContext, so they can be used
 * only after onActivityCreated has run.
 */
package com.cloud.oa.ui._base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.fragment.app.Fragment
import com.cloud.oa.R

/**
 * 作用 扩充功能的Fragment
 */
open class BaseLddFragment : Fragment() {
    @get:JvmName("mContext")
    lateinit var mContext: Context
    fun getMContext() = mContext // Kotlin subclasses also call the accessor form
    val baseBundle: Bundle @JvmName("baseBundle") get() = getBaseBundle() // property form of getBaseBundle()
    var mIntent: Intent? = null
    var mBundle: Bundle? = null
    private var toast: Toast? = null
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Until this line runs, mContext is unassigned, and reading a lateinit property before
        // assignment throws.
        mContext = getActivity()!!
    }

    fun startActivityCustom(mClass: Class<*>, bundle: Bundle?) {
        // One Intent is reused for every launch. With a null bundle, the extras from the previous
        // launch are cleared.
        if (mIntent == null) {
            mIntent = Intent()
        }
        mIntent?.setClass(mContext, mClass)
        if (bundle != null) {
            mIntent?.replaceExtras(bundle)
        } else {
            mIntent?.replaceExtras(null as Bundle?)
        }
        startActivity(mIntent)
        getActivity()?.overridePendingTransition(R.anim.page_enter, R.anim.page_exit)
    }

    fun startActivityCustom(mClass: Class<*>) {
        startActivityCustom(mClass, null)
    }

    // 返回清空后可复用的Bundle
    fun getBaseBundle(): Bundle {
        // Every call returns the same instance, so contents set after an earlier call are wiped
        // when any caller asks again.
        if (mBundle == null) {
            mBundle = Bundle()
        } else {
            mBundle!!.clear()
        }
        return mBundle!!
    }

    /**
     * This reuses mIntent the same way as the two-argument version, but the result comes back to
     * this fragment's onActivityResult with requestCode.
     */
    fun startActivityCustom(mClass: Class<*>, bundle: Bundle?, requestCode: Int) {
        if (mIntent == null) {
            mIntent = Intent()
        }
        mIntent?.setClass(mContext, mClass)
        if (bundle != null) {
            mIntent?.replaceExtras(bundle)
        } else {
            mIntent?.replaceExtras(null as Bundle?)
        }
        startActivityForResult(mIntent, requestCode)
        getActivity()?.overridePendingTransition(R.anim.page_enter, R.anim.page_exit)
    }

    fun showToast(any: Any) {
        // If the fragment has no activity, nothing is shown.
        getActivity()?.runOnUiThread {
            val text = any.toString()
            // The toast is created once, and later calls only replace its text, so every message
            // goes through one Toast object.
            if (toast == null) {
                toast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT)
            }
            if (toast != null) {
                toast!!.setText(text)
                toast!!.show()
            }
        }
    }
}
