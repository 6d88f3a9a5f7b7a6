/*
 * Shows a bare screen from the ac_test layout, with the title bar on and titled "测试".
 */
package com.cloud.oa.ui.activity

import com.cloud.oa.R
import com.cloud.oa.ui._base.BaseActivity

class TestActivity : BaseActivity() {
    override fun initData() {
        setTitleName("测试")

    }

    override fun getLayoutId(): Int {
        return R.layout.ac_test
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }
}
