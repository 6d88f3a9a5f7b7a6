/*
 * Asks the user to enter their login password again. If it matches the stored one, it opens
 * H5Activity with the orientation, title and URL it was started with, then closes itself. The
 * target extras are forwarded only after the check passes.
 */
package com.cloud.oa.ui.activity.home

import android.os.Bundle
import com.cloud.oa.R
import com.cloud.oa.ui._base.BaseActivity
import com.cloud.oa.ui.activity.webview.H5Activity
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.sharedpreferences.UserShared
import kotlinx.android.synthetic.main.ac_verify_password.*

class VerifyPasswordActivity : BaseActivity() {

    override fun getLayoutId(): Int {
        return R.layout.ac_verify_password
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

    override fun initData() {
        var title = intent.getStringExtra(IntentKey.titleName)
        title?.let {
            setTitleName(it)
        }

        btnVerifyPassword.setOnClickListener {
            val confirmPassword = etVerifyPassword.text.toString()
            // Blank input shows the field's hint as the message; both checks trim the input before
            // comparing.
            if (confirmPassword.trim().isEmpty()) {
                showToast(etVerifyPassword.hint)
                return@setOnClickListener
            }
            if (confirmPassword.trim() != UserShared.getLoginPassword()) {
                showToast("密码输入有误")
                return@setOnClickListener
            }

            val bundle: Bundle = baseBundle
            // Each extra is copied from the incoming intent one by one, and a missing extra is
            // forwarded as null.
            bundle.putString(
                IntentKey.screenOrientation,
                intent.getStringExtra(IntentKey.screenOrientation)
            )
            bundle.putString(IntentKey.titleName, intent.getStringExtra(IntentKey.titleName))
            bundle.putString(IntentKey.h5url, intent.getStringExtra(IntentKey.h5url))
            startActivityCustom(H5Activity::class.java, bundle)
            finishActivityCustom()
        }
    }
}
