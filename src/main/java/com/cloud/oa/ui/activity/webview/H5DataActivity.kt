/*
 * Shows HTML passed in the intent in a plain WebView under the intent's title; when no HTML is
 * passed it falls back to HomePageFragment.h5Data under a fixed title, and shows nothing if that
 * is empty too.
 */
package com.cloud.oa.ui.activity.webview

import android.webkit.WebView

import com.cloud.oa.R
import com.cloud.oa.ui._base.BaseActivity
import com.cloud.oa.ui.fragment.main.HomePageFragment
import com.cloud.oa.utils.IntentKey

class H5DataActivity : BaseActivity(){
    override fun getLayoutId() = R.layout.ac_h5_data

    override fun isWantTitleBar() = true

    override fun initData() {
        setTitleName("详情")
        val title = intent.getStringExtra(IntentKey.titleName)
        val h5Data = intent.getStringExtra(IntentKey.h5Data)
        if (h5Data.isNullOrEmpty()){
            if (HomePageFragment.h5Data.isNotEmpty()){
                findViewById<WebView>(R.id.wvH5Data).loadData(HomePageFragment.h5Data, "text/html; charset=UTF-8", null)
            }
        } else {
            // The intent's title replaces the fixed one only on this branch.
            title?.run {
                setTitleName(this)
            }
            findViewById<WebView>(R.id.wvH5Data).loadData(h5Data, "text/html; charset=UTF-8", null)
        }
    }
}
