/*
 * Requests runtime permissions through a builder and reports success through a single callback.
 * requestPermissions drops permissions already granted. If none remain, the callback runs at once;
 * otherwise the missing ones are requested through the activity's ActivityResultRegistry under a
 * one-off key. On denial a toast appears, and the builder flags decide whether the callback still
 * runs and whether the activity finishes.
 */
package com.cloud.oa.utils

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

/**
 * 运行时权限申请：PermissionUtil.init().setPermissions(...).setCallBack(...).requestPermissions(activity)
 */
object PermissionUtil {

    /** Kotlin 里也按 Java 的写法 PermissionUtil.INSTANCE 调用 */
    val INSTANCE: PermissionUtil get() = this

    /**
     * One counter shared by all builders. Each request takes the next value, so registry keys
     * never repeat: PermissionUtil_0, then PermissionUtil_1.
     */
    private var requestIndex = 0

    fun init(): Builder = Builder()

    /**
     * 返回还没有授予的权限
     */
    fun checkMorePermissions(context: Context, permissions: Array<String>): List<String> =
        permissions.filter { ContextCompat.checkSelfPermission(context, it) != PackageManager.PERMISSION_GRANTED }

    class Builder {
        private var permissions: Array<out String> = emptyArray()
        private var deniedFinish = false
        private var deniedEnter = false
        private var callBack: PermissionCheckCallBack? = null

        fun setPermissions(vararg permissions: String) = apply { this.permissions = permissions }

        /** 被拒绝时是否关闭页面 */
        fun isDeniedFinish(finish: Boolean) = apply { deniedFinish = finish }

        /** 被拒绝时仍进入下一步 */
        fun isDeniedEnter(enter: Boolean) = apply { deniedEnter = enter }

        fun setCallBack(callBack: PermissionCheckCallBack) = apply { this.callBack = callBack }

        fun requestPermissions(activity: Activity) {
            // With no permissions set, denied is empty and the callback runs immediately.
            val denied = checkMorePermissions(activity, arrayOf(*permissions))
            if (denied.isEmpty()) {
                callBack?.onEnterNextStep()
                return
            }
            // Only a ComponentActivity has a result registry, so any other activity goes straight
            // to the denied path without asking the user.
            if (activity !is ComponentActivity) {
                onDenied(activity)
                return
            }
            // 不绑定生命周期注册，结果回来后注销
            val registry = activity.activityResultRegistry
            val key = "PermissionUtil_" + requestIndex++
            var launcher: ActivityResultLauncher<Array<String>>? = null
            // launcher is read inside the callback, which runs only after launch, so it is
            // assigned by then. Unregistering frees the key because no lifecycle owner will.
            launcher = registry.register(key, ActivityResultContracts.RequestMultiplePermissions()) { result ->
                launcher?.unregister()
                // Every requested permission must be granted, and an empty result map counts as
                // denied.
                if (result.isNotEmpty() && result.values.all { it }) callBack?.onEnterNextStep() else onDenied(activity)
            }
            launcher.launch(denied.toTypedArray())
        }

        /**
         * The callback runs before finish, so with both flags set the next step starts while the
         * page closes.
         */
        private fun onDenied(activity: Activity) {
            Toast.makeText(activity, "权限被拒绝，部分功能无法使用", Toast.LENGTH_SHORT).show()
            if (deniedEnter) callBack?.onEnterNextStep()
            if (deniedFinish) activity.finish()
        }
    }

    fun interface PermissionCheckCallBack {
        fun onEnterNextStep()
    }
}
