/*
 * Two switches for sound and vibration reminders, each loaded from and saved to UserShared.
 */
package com.cloud.oa.ui.activity.my.setting

import android.widget.Switch
import com.cloud.oa.R
import com.cloud.oa.ui._base.BaseActivity
import com.cloud.oa.utils.sharedpreferences.UserShared

/**
 * @Description 消息提醒设置
 */
class NoticeRemindSettingActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.ac_notification_remind_setting
    }

    override fun isWantTitleBar() = true

    override fun initData() {
        setTitleName("消息提醒")
        // 声音提醒
        findViewById<Switch>(R.id.switch_voice).isChecked = UserShared.getRemindVoice()
        // 震动提醒
        findViewById<Switch>(R.id.switch_shake).isChecked = UserShared.getRemindShake()

        // Listeners are attached only after the initial states are set, so loading does not
        // trigger writes. Each change is saved immediately.
        findViewById<Switch>(R.id.switch_voice).setOnCheckedChangeListener { _, isChecked ->
            UserShared.setRemindVoice(isChecked)
        }
        findViewById<Switch>(R.id.switch_shake).setOnCheckedChangeListener { _, isChecked ->
            UserShared.setRemindShake(isChecked)
        }
    }
}
