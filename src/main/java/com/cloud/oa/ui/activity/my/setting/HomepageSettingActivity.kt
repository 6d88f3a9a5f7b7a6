/*
 * Lets the user turn the common-applications home view on or off and saves the choice through
 * UserShared. An optional intent flag shows an extra hint text.
 */
package com.cloud.oa.ui.activity.my.setting

import android.view.View
import android.widget.Switch
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.ui._base.BaseActivity
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.sharedpreferences.UserShared

/**
 * @Description 首页设置-是否开启常用应用界面
 */
class HomepageSettingActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.ac_homepage_setting
    }

    override fun isWantTitleBar() = true

    override fun initData() {
        setTitleName("首页设置")
        // The hint is shown only when the launcher passes true; a missing flag hides it.
        if (intent.getBooleanExtra(IntentKey.isShowHomepageSettingHint, false)) {
            findViewById<TextView>(R.id.tv_homepage_setting_hint).visibility = View.VISIBLE
        } else {
            findViewById<TextView>(R.id.tv_homepage_setting_hint).visibility = View.GONE
        }
        // Set before the listener is attached, so loading the saved value writes nothing back.
        findViewById<Switch>(R.id.switch_use_application_show).isChecked =
            UserShared.getUseAppSwitch()
        // Each toggle is saved at once.
        findViewById<Switch>(R.id.switch_use_application_show)
            .setOnCheckedChangeListener { _, isChecked ->
                UserShared.setUseAppSwitch(isChecked)
            }
    }
}
