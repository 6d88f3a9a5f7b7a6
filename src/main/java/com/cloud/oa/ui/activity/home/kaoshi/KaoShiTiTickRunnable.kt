/*
 * Each UI-thread tick decrements the activity's remaining seconds, redraws the clock, warns at ten
 * seconds and force-submits at zero.
 */
package com.cloud.oa.ui.activity.home.kaoshi

class KaoShiTiTickRunnable(private val activity: KaoShiTiInfoActivity) : Runnable {

    override fun run() {
        activity.kaoShiTotalSecond--
        activity.formatTime()
        if (10 == activity.kaoShiTotalSecond) {
            activity.showToast("10秒后自动交卷")
        }
        if (activity.kaoShiTotalSecond == 0) {
            activity.jiaoJuan(true)
        }
    }
}
