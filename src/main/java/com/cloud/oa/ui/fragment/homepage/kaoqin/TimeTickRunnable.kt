/*
 * Each run shows the fragment's mCurrentTime as HH:mm:ss, advances it by 1000 ms and counts runs
 * in the shared IntRef, restarting the location client once the count reaches locationPeriod while
 * auto location is on.
 */
package com.cloud.oa.ui.fragment.homepage.kaoqin

import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.utils.TimeUtils
import kotlin.jvm.internal.Ref

internal class TimeTickRunnable(private val fragment: DaKaKaoQinNewFragment, private val currentLocationPeriod: Ref.IntRef) :
        Runnable {
    override fun run() {
        fragment.view?.findViewById<TextView>(R.id.tvDaKaTime)?.setText(TimeUtils.getTime(fragment.mCurrentTime, "HH:mm:ss")) // 当前时间

        fragment.mCurrentTime += 1000 // 当前时间毫秒值

        if (fragment.isAutoLocation && currentLocationPeriod.element >= fragment.locationPeriod) { // 重启定位服务
            currentLocationPeriod.element = 0

            fragment.locationMode = "自动"
            fragment.locationClient?.restart()
        }
        // After a restart the count ends at 1, so with locationPeriod 5 the next restart comes
        // five runs later.
        currentLocationPeriod.element++
    }
}
