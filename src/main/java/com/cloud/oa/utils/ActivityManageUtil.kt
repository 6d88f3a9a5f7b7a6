/*
 * Keeps one process-wide stack of Activity instances so code can finish the newest one, every
 * instance of a class, everything above a given class, or all of them. Callers push with
 * addActivity, and each finish path both drops the entry and calls finish(). allActivity returns
 * the live stack, so changes made through it reach every later call.
 */
package com.cloud.oa.utils

import android.app.Activity
import java.util.Stack

/**
 * 用于Activity管理和应用退出
 */
object ActivityManageUtil {

    private val activityStack: Stack<Activity> = Stack()

    /**
     * 添加Activity到堆栈
     */
    fun addActivity(activity: Activity) {
        activityStack.add(activity)
    }

    /**
     * 获取所有
     */
    fun allActivity(): Stack<Activity> {
        return activityStack
    }

    /**
     * 移除Activity
     */
    private fun removeActivity(activity: Activity) {
        activityStack.remove(activity)
    }

    /**
     * 获取当前Activity（堆栈中最后一个压入的）
     */
    fun currentActivity(): Activity {
        // lastElement throws NoSuchElementException on an empty stack, which is why
        // finishCurrentActivity checks isEmpty first.
        return activityStack.lastElement()
    }

    /**
     * 结束当前Activity（堆栈中最后一个压入的）
     */
    fun finishCurrentActivity() {
        if (!activityStack.isEmpty()) {
            val activity = currentActivity()
            finishActivity(activity)
        }
    }

    /**
     * 结束指定的Activity
     */
    fun finishActivity(activity: Activity) {
        removeActivity(activity)
        activity.finish()
    }

    /**
     * 结束指定类名的Activity
     */
    fun finishActivity(mClass: Class<*>) {
        // 遍历副本，避免遍历时移除元素
        for (activity in activityStack.toList()) {
            if (mClass == activity.javaClass) {
                finishActivity(activity)
            }
        }
    }

    /**
     * 结束在指定Activity之上的所有Activity
     */
    fun finishTopAllActivity(mClass: Class<*>) {
        // Each pass pops and finishes one entry and recurses, until the top entry is exactly mClass
        // or the stack is empty.
        while (!activityStack.isEmpty() && mClass != activityStack.lastElement().javaClass) {
            activityStack.pop().finish()
            finishTopAllActivity(mClass)
            // The nested call has already unwound down to mClass, so this pass stops instead of
            // testing again.
            break
        }
    }

    /**
     * 结束所有Activity
     */
    fun finishAllActivity() {
        for (activity in activityStack) {
            activity.finish()
        }
        activityStack.clear()
    }

}
