/*
 * Shows the raw text of a scanned code that carries no recognised business payload. The text comes
 * from the launching intent under IntentKey.qr_code_result.
 */
package com.cloud.oa.ui.activity.my.qrcode

import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.ui._base.BaseActivity
import com.cloud.oa.utils.IntentKey

/**
 * @Description 非此类业务的二维码
 */
class NoBusinessQRCodeActivity : BaseActivity() {
    override fun getLayoutId(): Int {
        return R.layout.ac_no_business_qr_code
    }

    override fun isWantTitleBar() = true

    override fun initData() {
        setTitleName("识别结果")
        val mText = intent.getStringExtra(IntentKey.qr_code_result)
        // A missing extra leaves the layout's default text in place.
        if(mText != null) findViewById<TextView>(R.id.tvQRCodeResult).text = mText
    }
}
