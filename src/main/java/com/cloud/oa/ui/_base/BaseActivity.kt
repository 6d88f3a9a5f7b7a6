/*
 * Builds each screen inside a shared base layout. onCreate runs initSetting, sets ac_base, creates
 * the presenter through its hook and styles the status bar. It then puts the subclass layout
 * either into ll_base_content under the title bar or in place of the whole base layout. initData
 * and initListener run only after the layout is in place, so subclasses can find their views
 * there. Both close handlers share one timestamp, so quick repeated taps finish the page once.
 */
package com.cloud.oa.ui._base

import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.cloud.oa.R

/**
 * 作用 基类Activity
 */
abstract class BaseActivity : BaseLddActivity() {
    private var firstTime: Long = 0

    protected abstract fun getLayoutId(): Int

    protected abstract fun isWantTitleBar(): Boolean

    protected abstract fun initData()

    protected open fun initPresenter() {}

    protected open fun initSetting() {}

    protected open fun initListener() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initSetting()
        setContentView(R.layout.ac_base)
        initPresenter()
        mImmersionBar.reset()
            .fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
            .statusBarColor(R.color.color_StatusBar_white)
            .statusBarDarkFont(true) //状态栏字体是深色，不写默认为亮色
            .keyboardEnable(true)
            .init()
        // A layout id of 0 shows the default content and skips initData and initListener.
        if (getLayoutId() == 0) {
            View.inflate(mContext, R.layout.l_default_content, findViewById<LinearLayout>(R.id.ll_base_content))
        } else {
            if (isWantTitleBar()) {
                View.inflate(mContext, getLayoutId(), findViewById<LinearLayout>(R.id.ll_base_content))
            } else {
                // This replaces ac_base entirely, so tvTitleBarTitle is absent and setTitleName
                // needs the title bar path instead.
                setContentView(getLayoutId())
            }
            //初始化界面数据
            initData()
            //初始化监听器
            initListener()
        }
    }

    fun setTitleName(name: String) {
        val titleView: TextView = findViewById(R.id.tvTitleBarTitle)
        titleView.text = name
    }

    /**
     * Title back 关闭Activity并结束
     */
    open fun onFinishActivity(view: View) {
        Log.i(TAG, "=====onFinishActivity=====")
        closePage()
    }

    fun onCloseActivity(view: View) {
        Log.i(TAG, "=====onCloseActivity=====")
        closePage()
    }

    /**
     * 800毫秒内重复点击只关闭一次
     */
    private fun closePage() {
        val secondTime = System.currentTimeMillis()
        // firstTime starts at 0, so the first tap always passes. After a tap at 1000 ms, a tap at
        // 1500 differs by 500 and is ignored, while one at 1900 differs by 900 and passes.
        if (secondTime - firstTime < 800) {
            return
        }
        firstTime = secondTime
        finishActivityCustom()
    }
}
