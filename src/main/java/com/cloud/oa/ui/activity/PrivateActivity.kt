/*
 * Shows the first-run consent screen, where the agreement and privacy-policy phrases in the
 * message are clickable links to H5Activity pages. Tapping disagree only closes the screen.
 * Tapping agree stores the consent flag, initializes third-party SDKs through MyApp and starts
 * LaunchActivity.
 */
package com.cloud.oa.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import com.cloud.oa.MyApp
import com.cloud.oa.databinding.AcPrivateBinding
import com.cloud.oa.ui._base_new.BaseVBActivity
import com.cloud.oa.ui.activity.webview.H5Activity
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.sharedpreferences.UserShared

/*
    第一次初始化用户协议
*/
class PrivateActivity : BaseVBActivity<AcPrivateBinding>() {
    override fun getViewBinding(inflater: LayoutInflater): AcPrivateBinding {
        return AcPrivateBinding.inflate(inflater)
    }

    override fun initData() {
        mVB.llTitleBar.tvTitleBarTitle.text = "欢迎使用科右前旗移动政务APP"
        val text = "您也可以在设置中关闭以上权限，请在使用科右前旗移动政务之前查看并同意完整的用户协议和隐私政策。"
        // Each span runs from the start of its phrase up to the next marker, both found by indexOf
        // on the same text. The agreement phrase starts at 37 and "和" at 41, so [37, 41) covers
        // its four characters; the policy phrase gives [42, 46), ending before "。". If the text is
        // edited, each end marker must still follow its phrase.
        val ss = SpannableString(text)
//协议
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#6058FD")),
            text.indexOf("用户协议"),
            text.indexOf("和"),
            0
        )
        // The clickable span shares the colored span's range. updateDrawState keeps the default
        // link styling from super, then sets the same purple.
        ss.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#6058FD")//设置文字颜色
                }

                // Opens H5Activity with the agreement title and page URL in the base bundle.
                override fun onClick(widget: View) {
                    val bundle = getBaseBundle()
                    bundle.putString(IntentKey.titleName, "用户协议")
                    bundle.putString(
                        IntentKey.h5url,
                        "https://govapp.example/protocol/userAgreement.html"
                    )
                    startActivityCustom(
                        H5Activity::class.java,
                        bundle
                    )
                }
            }, text.indexOf("用户协议"), text.indexOf("和"),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
//政策
        ss.setSpan(
            ForegroundColorSpan(Color.parseColor("#6058FD")),
            text.indexOf("隐私政策"),
            text.indexOf("。"),
            0
        )
        ss.setSpan(
            object : ClickableSpan() {
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = Color.parseColor("#6058FD")//设置文字颜色
                }

                // Works like the agreement link, but with the privacy-policy title and page.
                override fun onClick(widget: View) {
                    val bundle = getBaseBundle()
                    bundle.putString(IntentKey.titleName, "隐私政策")
                    bundle.putString(
                        IntentKey.h5url,
                        "https://govapp.example/protocol/privacyPolicy.html"
                    )
                    startActivityCustom(
                        H5Activity::class.java,
                        bundle
                    )
                }
            }, text.indexOf("隐私政策"), text.indexOf("。"),
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // LinkMovementMethod lets the ClickableSpans receive taps.
        mVB.tvPrivate.movementMethod = LinkMovementMethod.getInstance()
        mVB.tvPrivate.text = ss
        // Declining finishes without saving consent.
        mVB.btNoAgree.setOnClickListener {
            finish()
        }
        mVB.btAgree.setOnClickListener {
            // Consent is saved before the SDKs are initialized and LaunchActivity is started.
            UserShared.setIsAgree(true)
            MyApp.getInstance().initThirdPartySdks()
            startActivity(Intent(mContext, LaunchActivity::class.java))
            finish()
        }
    }


}
