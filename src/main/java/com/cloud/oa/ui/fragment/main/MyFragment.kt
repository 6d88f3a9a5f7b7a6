/*
 * Shows the user's own tab: a profile header, a server-driven menu list and a version check that
 * can lead to downloading and installing an APK. The fragment implements the launch, menu and
 * user-info view interfaces, so the three presenters built in createPresenter report their results
 * back into its callbacks. refreshData shows cached profile values first, limits how often the
 * menu is fetched, and then requests the version and the user info. getVersion acts in one of two
 * ways, chosen by isZhuDongGetVersion: after a menu tap it shows dialogs; otherwise it only
 * relabels the version row. Confirming an update creates the progress dialog, then download, whose
 * success leads to installAPK; onActivityResult calls installAPK again.
 */
package com.cloud.oa.ui.fragment.main

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.LoginModel
import com.cloud.oa.mvp.model.entity.MenuInfoModel
import com.cloud.oa.mvp.model.entity.UserBirthdayModel
import com.cloud.oa.mvp.model.entity.VersionInfoModel
import com.cloud.oa.mvp.model.entity.user.UserInfoModel
import com.cloud.oa.mvp.presenter.LaunchPresenter
import com.cloud.oa.mvp.presenter.MenuPresenter
import com.cloud.oa.mvp.presenter.UserInfoPresenter
import com.cloud.oa.mvp.view.LaunchView
import com.cloud.oa.mvp.view.MenuView
import com.cloud.oa.mvp.view.UserInfoView
import com.cloud.oa.ui._base.BaseMVPFragment
import com.cloud.oa.ui.activity.my.CustomerServiceActivity
import com.cloud.oa.ui.activity.my.InvoiceActivity
import com.cloud.oa.ui.activity.my.UserInfoActivity
import com.cloud.oa.ui.activity.my.card_bag.MyCardActivity
import com.cloud.oa.ui.activity.my.jifen.JiFenPaiHangActivity
import com.cloud.oa.ui.activity.my.log.LogManageActivity
import com.cloud.oa.ui.activity.my.qrcode.ScanQRCodeActivity
import com.cloud.oa.ui.activity.my.setting.AboutUsActivity
import com.cloud.oa.ui.activity.webview.H5Activity
import com.cloud.oa.ui.adapter.my.MyMenuListAdapter
import com.cloud.oa.utils.DownloadUtil.DownloadInfo
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.InstallUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.Tools
import com.cloud.oa.utils.file.FileUtil
import com.cloud.oa.utils.network.NetworkRequestUtil
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.cloud.oa.widget.dialog.HintDialog
import com.cloud.oa.widget.dialog.NewVersionHintDialog
import com.cloud.oa.widget.dialog.VersionUpdateDialog
import kotlinx.android.synthetic.main.fg_my.*
import java.io.File

class MyFragment : BaseMVPFragment<MenuPresenter>(), LaunchView, MenuView, UserInfoView {

    private lateinit var presenterLaunch: LaunchPresenter
    private lateinit var presenterUserInfo: UserInfoPresenter

    /**
     * Time in milliseconds of the last throttled menu fetch; starting at 0 makes the first elapsed
     * interval huge, so the first refresh always counts as due.
     */
    private var lastRequestTime: Long = 0
    lateinit var adapterMenu: MyMenuListAdapter
    /**
     * Backing list handed to the adapter in initData; it is refilled in place with clear and
     * addAll, so the adapter keeps the same reference and only needs notifyDataSetChanged.
     */
    private val listMyMenu = mutableListOf<MenuInfoModel>()

    var userName = ""

    var hintVersionDialog: NewVersionHintDialog? = null
    var versionUpdateDialog: VersionUpdateDialog? = null
    /**
     * Kept after download starts so onActivityResult can find the saved APK path again.
     */
    var downloadInfo: DownloadInfo? = null

    /**
     * True only between a tap on the "检查版本" row and the next getVersion callback, which tells a
     * user-started check from the automatic one in timingRefreshData.
     */
    private var isZhuDongGetVersion = false

    override fun getLayoutId(): Int {
        return R.layout.fg_my
    }

    override fun createPresenter(): MenuPresenter {
        // The two extra presenters are lateinit and are assigned here alongside the returned
        // MenuPresenter; onItemClick and refreshData use them, so this must run before either.
        presenterLaunch = LaunchPresenter(this)
        presenterUserInfo = UserInfoPresenter(this)
        return MenuPresenter(this)
    }

    override fun initData() {

        llMyUserInfo.setOnClickListener {
            startActivityCustom(UserInfoActivity::class.java)
        }

        adapterMenu = MyMenuListAdapter(mContext, listMyMenu)
        rvMyMenu.layoutManager = LinearLayoutManager(mContext)
        rvMyMenu.adapter = adapterMenu
        // The adapter's callback drops the position and forwards only the model to the private
        // onItemClick.
        adapterMenu.setOnItemClickListener(object : MyMenuListAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: MenuInfoModel) {
                onItemClick(data)
            }
        })

        llMyJiFen.setOnClickListener {
            startActivityCustom(JiFenPaiHangActivity::class.java)
        }
    }

    private fun onItemClick(data: MenuInfoModel) {
        // A menuInType of "1" opens a built-in screen picked by appMark, titled with the item's
        // name; an appMark that matches no branch does nothing. Any other type opens H5Activity
        // with urlAddress, or shows a toast when the address is blank.
        if ("1" == data.menuInType) {
            val bundle = baseBundle
            bundle.putString(IntentKey.titleName, data.name)

            when (data.appMark) {
                "发票抬头" -> {
                    startActivityCustom(InvoiceActivity::class.java, bundle)
                }
                "关于我们" -> {
                    startActivityCustom(AboutUsActivity::class.java, bundle)
                }
                "扫一扫" -> {
                    startActivityCustom(ScanQRCodeActivity::class.java, bundle)
                }
                "客服中心" -> {
                    startActivityCustom(CustomerServiceActivity::class.java, bundle)
                }
                "我的卡包" -> {
                    startActivityCustom(MyCardActivity::class.java, bundle)
                }
                "我的日志" -> {
                    startActivityCustom(LogManageActivity::class.java, bundle)
                }
                "检查版本" -> {
                    // The flag is set before the request so that getVersion shows dialogs instead
                    // of just updating the row label.
                    isZhuDongGetVersion = true
                    presenterLaunch.getVersion()
                }
            }
        } else {
            if (data.urlAddress.isNullOrBlank()) {
                showToast("更新维护中")
            } else {
                val urlAddress = data.urlAddress
                // A new Bundle is used here, unlike the built-in branch, so the H5 screen receives
                // only the h5url key.
                val bundle = Bundle()
                bundle.putString(IntentKey.h5url, urlAddress)
                startActivityCustom(H5Activity::class.java, bundle)
            }
        }
    }

    override fun refreshData() {
        super.refreshData()

        // Cached sign and head picture appear at once; getUserInfo later replaces them through
        // getUserInfoSucceed.
        tvMyUserSign.text = UserShared.getUserSign()
        ImageLoadUtil.loading(mContext, UserShared.getHeadPic(), R.drawable.ic_default_head_pic, ivMyHead)

        timingRefreshData()
        presenterUserInfo.getUserInfo("", false)
    }

    /**
     * 定时刷新数据
     */
    private fun timingRefreshData() {
        // Seconds since the last throttled fetch. For example, 200 s after a fetch l is 200, which
        // is not above 300, so a non-empty menu is not fetched again.
        val l = (System.currentTimeMillis() - lastRequestTime) / 1000
        Log.i("ldd", "====我的界面数据请求间隔时间====$l")
        var refreshData = false
        if (l > 5 * 60) {
            refreshData = true
            lastRequestTime = System.currentTimeMillis()
        }
        // An empty list is always fetched, whatever the interval, but lastRequestTime only moves
        // when more than 300 s have passed.
        if (listMyMenu.isNotEmpty()) {
            if (refreshData) {
                getPresenter().getMenuInfo("2")
            }
        } else {
            getPresenter().getMenuInfo("2")
        }

        // The version is requested on every refresh; with the flag normally false, the result only
        // updates the menu row text.
        presenterLaunch.getVersion()
    }

    override fun getMenuSucceed(list: MutableList<MenuInfoModel>) {

        listMyMenu.clear()
        listMyMenu.addAll(list)
        // Labels the "检查版本" row with the local version name; a later getVersion may replace it
        // with the new-version text.
        for (model in listMyMenu) {
            if ("检查版本" == model.appMark) {
                model.versionNumber = "V${Tools.getVersionName(mContext)}"
            }
        }
        adapterMenu.notifyDataSetChanged()
    }

    override fun getUserInfoSucceed(data: UserInfoModel) {
        userName = data.name
        tvMyUserName.text = userName
        tvMyUserPost.text = data.post.name

        tvMyUserSign.text = data.sign
        tvMyUserSign.visibility = View.VISIBLE

        UserShared.setUserSign(data.sign)
        // The relative photo path is stored with getPicBaseUrl in front, and the image is then
        // reloaded from that stored value.
        UserShared.setHeadPic(UserShared.getPicBaseUrl() + data.photo)
        ImageLoadUtil.loading(mContext, UserShared.getHeadPic(), R.drawable.ic_default_head_pic, ivMyHead)
    }

    override fun getBirthdayUserListSucceed(list: MutableList<UserBirthdayModel>) {
        // An empty list returns early and leaves the birthday box as it was; otherwise the box is
        // shown when any entry's imId matches the current user's, and INVISIBLE still keeps its
        // space.
        if (list.isEmpty()) {
            return
        }
        var isBirthday = false
        for (model in list) {
            if (model.imId == UserShared.getUserImId()) {
                isBirthday = true
            }
        }
        ivMyBirthdayBox.visibility = if (isBirthday) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }
    }

    /**
     * LoginSucc and updateInfoSucceed have empty bodies; they are present only to implement the
     * view interfaces.
     */
    override fun LoginSucc(model: LoginModel) {
    }

    override fun updateInfoSucceed(updateType: Int, value: String) {
    }

    /**
     * 获取版本
     */
    override fun getVersion(data: VersionInfoModel) {
        val versionNumber = data.versionNumber
        Log.i("ldd", "======本地版本号：${Tools.getVersionCode(mContext)}，网络版本号：$versionNumber")
        if (isZhuDongGetVersion) {
            // The flag is cleared first, so later automatic results take the row-label branch.
            isZhuDongGetVersion = false

            // A higher remote versionNumber opens NewVersionHintDialog with versionId and
            // versionNote; otherwise a HintDialog reports the current version, with its cancel
            // button hidden.
            if (versionNumber > Tools.getVersionCode(mContext)) {
                Log.i("ldd", "======本地字符版本号 < 网络字符版本号，升级")
                hintVersionDialog = NewVersionHintDialog(mContext as Activity)
                hintVersionDialog?.tvTitle?.text = "发现新版本V${data.versionId}"
                hintVersionDialog?.tvContent?.text = data.versionNote
                hintVersionDialog?.show()

                hintVersionDialog?.btnConfirm?.setOnClickListener {
                    if (!TextUtils.isEmpty(data.apkurl)) {
                        // Download URL is getPicBaseUrl plus apkurl, saved under a fixed file name
                        // in downloadFileDir; the directory check and deleteFile on that path run
                        // before the download starts.
                        val downloadInfo = DownloadInfo()
                        downloadInfo.url = UserShared.getPicBaseUrl() + data.apkurl
                        downloadInfo.saveFilePath = FileUtil.downloadFileDir + "qtt.apk"
                        downloadInfo.fileType = "apk"
                        FileUtil.isDirExists(FileUtil.downloadFileDir)
                        FileUtil.deleteFile(downloadInfo.saveFilePath)
                        hintVersionDialog!!.dismiss()
                        // The progress dialog must exist before download, because onLoading and
                        // onFinished dereference it with !!.
                        versionUpdateDialog = VersionUpdateDialog(mContext as Activity)
                        download(downloadInfo)
                    } else {
                        showToast("下载链接为空")
                    }
                }
            } else {
                Log.i("ldd", "======本地字符版本号 > 网络字符版本号，不升级")
                val hintVersionDialog = HintDialog(mContext as Activity)
                hintVersionDialog.tvContent.text = "当前已是最新版本"
                hintVersionDialog.ivTopPic.setImageResource(R.drawable.ic_hint_dailog_top_pic_finish)
                hintVersionDialog.tvCancel.visibility = View.GONE
                hintVersionDialog.tvConfirm.setBackgroundResource(R.drawable.shape_hint_dialog_confirm_full_bg)
                hintVersionDialog.show()
            }

        } else {
            // If several rows match, the last one wins; with no match, only the adapter's
            // new-version flag changes before the redraw.
            var index = -1
            for ((i, item) in listMyMenu.withIndex()) {
                if ("检查版本" == item.appMark) {
                    index = i
                }
            }
            val updateText: String
            if (versionNumber > Tools.getVersionCode(mContext)) {
                // The row text becomes the new-version message with versionId, or the local
                // version name when the remote number is not higher.
                updateText = "发现新版本 V${data.versionId}"
                adapterMenu.setNewVersion(true)
            } else {
                updateText = "V${Tools.getVersionName(mContext)}"
                adapterMenu.setNewVersion(false)
            }
            if (-1 != index) {
                listMyMenu[index].versionNumber = updateText
            }
            adapterMenu.notifyDataSetChanged()
        }
    }

    /**
     * 下载文件
     */
    fun download(info: DownloadInfo) {
        downloadInfo = info
        val networkRequestUtil = NetworkRequestUtil(mContext)
        networkRequestUtil.setURL(info.url)
        networkRequestUtil.setSaveFilePath(info.saveFilePath)
        networkRequestUtil.download("下载", object : NetworkRequestUtil.OnCallback() {
            override fun onSuccess(file: File) {
                super.onSuccess(file)
                // Installation follows only for fileType "apk", which the confirm handler sets.
                if ("apk" == info.fileType) {
                    installAPK(info.saveFilePath)
                }
            }

            override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
                super.onLoading(total, current, isDownloading)
                // Percent uses integer division: current 512 of total 2048 gives 51200 / 2048 =
                // 25, shown as "25%". The dialog is shown on the first progress callback rather
                // than when it is created.
                versionUpdateDialog!!.setProgress((current * 100 / total).toInt(), (current * 100 / total).toString() + "%")
                if (!versionUpdateDialog!!.isShowing) {
                    versionUpdateDialog!!.show()
                }
            }

            override fun onFinished() {
                // The progress dialog is closed when the download finishes.
                versionUpdateDialog!!.dismiss()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // When the install request code comes back, installation is started again from the saved
        // downloadInfo path.
        if (requestCode == InstallUtil.INSTALL_REQUEST_CODE) {
            installAPK(downloadInfo!!.saveFilePath)
        }
    }

    fun installAPK(apkPath: String) {
        // InstallUtil receives the fragment itself along with the APK path.
        val installUtil = InstallUtil(this, apkPath)
        installUtil.install()
    }
}
