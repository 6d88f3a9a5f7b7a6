/*
 * Shows a web page in an AgentWeb view whose address comes from the launching intent, and lets
 * page JavaScript call back into the app. initData reads the intent and either turns a relative
 * path into an absolute one and appends the user token, or, for links flagged as not to be joined,
 * only adds a scheme and enables a copy/open menu; it then hands the final address to initWebView.
 * The web view's lifecycle calls follow the activity's, guarded because initData can close the
 * screen before the view is built. AndroidInterface methods route to login, attendance, a new
 * instance of this screen, or a file download that shows a loading dialog and opens the file
 * afterwards. Back presses walk the page history first and only then close the screen.
 */
package com.cloud.oa.ui.activity.webview

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebView
import android.widget.LinearLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import com.cloud.oa.R
import com.cloud.oa.mvp.model.network.AppConstant
import com.cloud.oa.ui._base.BaseActivity
import com.cloud.oa.ui.activity.LoginActivity
import com.cloud.oa.ui.activity.home.kaoqin.KaoQinActivity
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.file.FileUtil
import com.cloud.oa.utils.file.OpenFileUtil
import com.cloud.oa.utils.network.NetworkRequestUtil
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.cloud.oa.widget.dialog.LoadingDialog
import com.just.agentweb.AgentWeb
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.WebViewClient

import java.io.File

class H5Activity : BaseActivity() {
    private var url: String? = null
    var loadingDialog : LoadingDialog? = null
    private lateinit var mAgentWeb : AgentWeb

    private var mTitleName: String? = null

    override fun getLayoutId() = R.layout.ac_h5

    override fun isWantTitleBar() = true

    override fun initData() {
        setTitleName("")
        // Only the value "1" forces landscape; any other value or a missing extra keeps the
        // default orientation.
        if (intent.getStringExtra(IntentKey.screenOrientation) == "1") {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        }
        mTitleName = intent.getStringExtra(IntentKey.titleName)
        if (mTitleName != null) {
            setTitleName(mTitleName!!)
        }
        findViewById<LinearLayout>(R.id.ll_common_titleBar_close).visibility = View.VISIBLE
        url = intent.getStringExtra(IntentKey.h5url)
        // With no address the screen closes and returns before initWebView, so mAgentWeb stays
        // uninitialized on this path.
        if (url.isNullOrEmpty()){
            showToast("url 为空")
            finishActivityCustom()
            return
        } else {
            if (intent.getBooleanExtra(IntentKey.isNoPinJieLink, false)){
                // 不拼接 增加右上角菜单功能
                initChatUrl()
            } else {
                // Example: "page/list.html" becomes the H5 base URL plus that path with
                // "?token=..." appended; an address already holding "?a=1" gets "&token=..." so
                // the existing query stays valid.
                url?.run { // 筛选本地部分资源拼接链接
                    // This is a substring test, so an address containing either scheme text
                    // anywhere counts as absolute.
                    if (!this.contains("http://") && !this.contains("https://")){
                        url =  UserShared.getH5BaseUrl() + url
                    }
                    url = if (url!!.contains("?")){
                        "$url&token=${UserShared.getUserToken()}"
                    } else {
                        "$url?token=${UserShared.getUserToken()}"
                    }
                }
            }
        }

        // url is non-null here because the empty case returned above.
        initWebView(url!!)
    }

    private fun initChatUrl(){
        url?.run {
            if (!this.contains("http://") && !this.contains("https://")){
                "https://$url".apply {
                    url = this
                }
            }
        }
        findViewById<LinearLayout>(R.id.ll_common_titleBar_operationMenu).visibility = View.VISIBLE
        findViewById<LinearLayout>(R.id.ll_common_titleBar_operationMenu).setOnClickListener {
            // The menu uses the address set by initData, not the page currently shown after
            // in-page navigation.
            val linkUrl = url
            val dialog: AlertDialog.Builder
            val alertDialog: AlertDialog
            dialog = AlertDialog.Builder(mContext)
            alertDialog = dialog.create()
            val lists = arrayOf("复制链接", "默认浏览器打开")
            // which is the index into lists: 0 copies the link to the clipboard, 1 hands it to
            // whatever app handles a VIEW intent.
            dialog.setItems(lists) { _, which ->
                when (which) {
                    0 -> { // 复制链接
                        //获取剪贴板管理器：
                        val cm = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                        // 创建普通字符型ClipData
                        val mClipData = ClipData.newPlainText("Label", linkUrl)
                        // 将ClipData内容放到系统剪贴板里。
                        cm.setPrimaryClip(mClipData)
                        Toast.makeText(mContext, "复制成功", Toast.LENGTH_SHORT).show()
                    }
                    1 -> {
                        val intent = Intent()
                        intent.action = "android.intent.action.VIEW"
                        val contentUrl = Uri.parse(linkUrl)
                        intent.data = contentUrl
                        startActivity(intent)
                    }
                }
            }
            dialog.show()
        }
    }


    /**
     * mAgentWeb is set only once initWebView runs, so each lifecycle call is skipped when initData
     * closed the screen early.
     */
    override fun onResume() {
        if (::mAgentWeb.isInitialized) mAgentWeb.webLifeCycle.onResume()
        super.onResume()

    }

    override fun onPause() {
        if (::mAgentWeb.isInitialized) mAgentWeb.webLifeCycle.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        if (::mAgentWeb.isInitialized) mAgentWeb.webLifeCycle.onDestroy()
        super.onDestroy()
    }

    private fun initWebView(url: String) {
        // The page fills llH5Main, links cannot open other apps, and unknown schemes are
        // intercepted.
        mAgentWeb = AgentWeb.with(mContext)
            .setAgentWebParent(findViewById<LinearLayout>(R.id.llH5Main), -1, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator(-1, 3)
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setMainFrameErrorView(R.layout.agentweb_error_page, -1)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)//不允许打开其他应用
            .interceptUnkownUrl() //拦截找不到相关页面的Scheme
            .setWebViewClient(object : WebViewClient() {
                // Example: "a?token=abc&b=1" is logged as "a?token=***&b=1"; the pattern stops at
                // the next ampersand.
                override fun onPageStarted(view: WebView?, url1: String?, favicon: Bitmap?) {
                    super.onPageStarted(view, url1, favicon)
                    // 日志中隐去token
                    Log.i("ldd", "$mTitleName====H5链接=url：${url1?.replace(Regex("token=[^&]*"), "token=***")}")
                }
            })
            .createAgentWeb()
            .ready()
            .go(url)
        mAgentWeb.agentWebSettings.webSettings.setSupportZoom(true);// 可缩放
        mAgentWeb.agentWebSettings.webSettings.setBuiltInZoomControls(true);//设置缩放按钮

        mAgentWeb.agentWebSettings.webSettings.setUseWideViewPort(true)
        // The bridge is exposed to page script under both names, as two separate instances, so
        // pages can call these methods through either.
        mAgentWeb.jsInterfaceHolder.addJavaObject("android", AndroidInterface())
        mAgentWeb.jsInterfaceHolder.addJavaObject("login", AndroidInterface())
    }

    /**
     * Page script calls these methods on a thread other than the main thread.
     */
    inner class AndroidInterface {
        // 登录失效，跳转登录页
        @JavascriptInterface
        fun tokenTimeOut() {
            showToast("登录失效，重新登录")
            Log.d("Morgan","登录过期")
            startActivityAndFinish(LoginActivity::class.java)
        }

        // 退出到考勤页面
        @JavascriptInterface
        fun forwardToAttendance() {
            startActivityAndFinish(KaoQinActivity::class.java)
        }

        // 回调关闭页面
        @JavascriptInterface
        fun closePage() {
            finishActivityCustom()
        }

        // 带参数跳转页面
        @JavascriptInterface
        fun skipPage(titleName: String,pageUrl: String) {
            // The title and address placed here are what the new screen's initData reads.
            val bundle = baseBundle
            bundle.putString(IntentKey.titleName, titleName)
            bundle.putString(IntentKey.h5url, pageUrl)
            // 外部域名链接不拼接token
            if ((pageUrl.contains("http://") || pageUrl.contains("https://"))
                && Uri.parse(pageUrl).host != Uri.parse("${UserShared.getH5BaseUrl()}").host) {
                // An absolute address on a host other than the base URL's host is flagged, so the
                // new screen skips the token and shows the link menu; relative or same-host
                // addresses get the token.
                bundle.putBoolean(IntentKey.isNoPinJieLink, true)
            }
            startActivityCustom(H5Activity::class.java, bundle)
            // Finishing after the start replaces this screen instead of stacking another on top.
            finishActivityCustom()
        }

        // 下载文件，已存在则直接打开
        @JavascriptInterface
        fun downloadFile(fileUrl: String) {
            // The name is the text after the last slash; with no slash lastIndexOf gives -1 and
            // substring(0) keeps the whole string.
            val startIndex = fileUrl.lastIndexOf("/")
            val fileName = fileUrl.substring(startIndex + 1)
            if (fileName == "." || fileName == "..") {
                return
            }
            val downloadPath = FileUtil.downloadFileDir + fileName
            // An existing file is matched by name alone and opened instead of downloaded again.
            if (File(downloadPath).exists()){
                OpenFileUtil.getInstance().openFile(downloadPath)
            } else {
                // fileUrl is treated as a path relative to AppConstant.BASE_URL.
                download(AppConstant.BASE_URL + fileUrl, downloadPath)
            }
        }
    }


    private fun download(url: String, saveFilePath: String){
        NetworkRequestUtil(mContext).run {
            setURL(url)
            setSaveFilePath(saveFilePath)
            showLoading()
            download("下载", object : NetworkRequestUtil.OnCallback() {
                override fun onSuccess(result: File) {
                    super.onSuccess(result)
                    // Opens the file at saveFilePath, the same path checked in downloadFile.
                    OpenFileUtil.getInstance().openFile(saveFilePath)
                }

                override fun onError(ex: Throwable, isOnCallback: Boolean) {
                    super.onError(ex, isOnCallback)
                    showToast("网络繁忙")
                }

                override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
                    super.onLoading(total, current, isDownloading)

                }

                override fun onFinished() {
                    super.onFinished()
                    // onFinished is the hook that hides the dialog shown before the request.
                    hideLoading()
                }
            })
        }
    }

    private fun showLoading(){
        if (loadingDialog == null){
            loadingDialog = LoadingDialog(mContext)
        }
        // Removing a pending dismissLoading stops a hide posted within the last 200 ms from
        // closing the dialog of a newly started download.
        window.decorView.removeCallbacks(dismissLoading)
        // Posting to the decor view runs show on the main thread, which matters because this is
        // reached from a JavaScript bridge call.
        window.decorView.post { loadingDialog?.show() }
    }

    /**
     * One shared Runnable lets showLoading remove exactly the callback hideLoading posted.
     */
    private val dismissLoading = Runnable { loadingDialog?.dismiss() }

    private fun hideLoading(){
        if (loadingDialog == null){
            loadingDialog = LoadingDialog(mContext)
        }
        // Dismissal waits 200 ms and can still be cancelled by a later showLoading.
        window.decorView.postDelayed(dismissLoading, 200)
    }


    override fun onBackPressed() {
        back()
    }

    override fun onFinishActivity(view: View) {
        back()
    }

    // 防重复点击变量
    private var firstTime: Long = 0

    private fun back() {
        // Both the system back key and the title bar close button land here.
        if (mAgentWeb.webCreator.webView.canGoBack()) {
            mAgentWeb.webCreator.webView.goBack()
        } else {
            val currentTime = System.currentTimeMillis()
            // 防重复点击
            if (currentTime - firstTime < 800) {
                // Example: with firstTime 0 the first press closes; another press within 800 ms of
                // it returns without finishing again.
                return
            }
            firstTime = currentTime
            finishActivityCustom()
        }
    }
}
