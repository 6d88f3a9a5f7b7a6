package com.cloud.oa.ui.activity.my.setting

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.my.AboutUsInfoModel
import com.cloud.oa.mvp.model.network.AppConstant
import com.cloud.oa.mvp.presenter.AboutUsPresenter
import com.cloud.oa.mvp.view.AboutView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.Tools
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.cloud.oa.widget.dialog.ShareDialog

class AboutUsActivity : BaseMVPActivity<AboutUsPresenter>(), AboutView {
    override fun createPresenter() = AboutUsPresenter(this)

    private var shareDialog: ShareDialog? = null

    override fun getLayoutId(): Int {
        return R.layout.ac_about_us
    }

    override fun isWantTitleBar() = true

    override fun initData() {
        // The title comes from the launching intent; without it, the title is left unchanged.
        intent.getStringExtra(IntentKey.titleName)?.let { setTitleName(it) }
        findViewById<ImageView>(R.id.ivTitleBarRight).visibility = View.VISIBLE
        findViewById<ImageView>(R.id.ivTitleBarRight).setImageResource(R.drawable.ic_share)
        findViewById<ImageView>(R.id.ivTitleBarRight).setOnClickListener {
            // The dialog is created on the first tap and reused on later taps, and its content is
            // set again each time before show.
            if(shareDialog == null) shareDialog = ShareDialog(mContext)
            shareDialog?.let {
                it.setShareType(1)
                it.tvTitle.text = "分享APP下载链接"
                it.setShareWebpageUrl(UserShared.getH5BaseUrl() + AppConstant.SHARE_URL)
                it.show()
            }
        }
        presenter.getAboutUsInfo()
    }

    /**
     * 获取关于我们的信息
     */
    override fun getAboutUsInfoSucceed(data: AboutUsInfoModel) {
        // The image URL is the picture base URL with the returned photo path appended.
        ImageLoadUtil.loading(
            mContext,
            UserShared.getPicBaseUrl() + data.photo,
            findViewById<ImageView>(R.id.ivAboutQRCode)
        )
        // Shows the app name followed by "V" and the installed version name.
        findViewById<TextView>(R.id.tvAboutUsVersionInfo).text =
            "${getString(R.string.app_qtt_name)} V${
                Tools.getVersionName(
                    mContext
                )
            }"
        val mTvParams =
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // One params object with a 30 px right margin (LayoutParams margins are in pixels) is
        // given to every phone view. The "技术支持：" label keeps default params.
        mTvParams.rightMargin = 30
        var mTvItem = TextView(mContext)
        mTvItem.textSize = 12f
        mTvItem.setTextColor(resources.getColor(R.color.color_theme_text_gray))
        mTvItem.text = "技术支持："
        findViewById<LinearLayout>(R.id.llAboutUsPhone).addView(mTvItem)
        // A blank phone value leaves only the label. Otherwise the text is split on commas without
        // trimming, so "111,222" gives two underlined blue views after the label, each dialling
        // its own number on tap.
        if (!data.phone.isBlank()) {
            data.phone.split(",").forEach { phone ->
                mTvItem = TextView(mContext)
                mTvItem.textSize = 12f
                mTvItem.setTextColor(resources.getColor(R.color.color_theme_blue))
                mTvItem.paint.flags = Paint.UNDERLINE_TEXT_FLAG // 下划线
                mTvItem.paint.isAntiAlias = true // 抗锯齿
                mTvItem.text = phone
                mTvItem.setOnClickListener {
                    Tools.callPhone(mContext, phone)
                }
                mTvItem.layoutParams = mTvParams
                findViewById<LinearLayout>(R.id.llAboutUsPhone).addView(mTvItem)
            }
        }
        findViewById<TextView>(R.id.tvAboutUsExplain).text = data.introduce
        findViewById<TextView>(R.id.tvAboutUsCopyright).text = data.copyright
    }
}
