/*
 * Serves as the share callback. Each of the three outcomes (complete, error and cancel) writes one
 * log line and does nothing else, so the platform, the action code, the result map and the error
 * are all ignored.
 */
package com.cloud.oa.ui.activity.chats

import android.util.Log
import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import java.util.HashMap

/**
 * 分享到微信的结果（只记日志）
 */
class ShareListener : PlatformActionListener {
    override fun onComplete(platform: Platform?, action: Int, res: HashMap<String, Any>?) {
        Log.i("ShareListener", "=====分享成功 onComplete======")
    }

    override fun onError(platform: Platform?, action: Int, t: Throwable?) {
        Log.i("ShareListener", "=====分享失败 onError======")
    }

    override fun onCancel(platform: Platform?, action: Int) {
        Log.i("ShareListener", "=====分享取消 onCancel======")
    }
}
