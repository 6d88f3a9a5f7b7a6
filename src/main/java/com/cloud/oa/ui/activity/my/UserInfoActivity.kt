/*
 * Loads one user's profile through the view model and renders it. Edits go through a presenter,
 * whose results come back through the UserInfoView methods. initData reads the intent to decide
 * whether the profile is the user's own, shows or hides the edit controls to match, and starts the
 * loads. showUserInfo fills the views and keeps the entity for the click handlers. The extra
 * phones and emails live in two lists shared with their adapters, and setList is the one place
 * they are rebuilt, both after loading and after a successful update. The QR card can be saved to
 * the gallery or shared.
 */
package com.cloud.oa.ui.activity.my

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.wechat.friends.Wechat
import com.cloud.oa.R
import com.cloud.oa.databinding.AcUserInfoBinding
import com.cloud.oa.mvp.model.entity.UserBirthdayModel
import com.cloud.oa.mvp.model.entity.user.UserInfoModel
import com.cloud.oa.mvp.presenter.UserInfoPresenter
import com.cloud.oa.mvp.view.UserInfoView
import com.cloud.oa.mvvm.model.user.UserInfoEntity
import com.cloud.oa.mvvm.viewmodel.UserInfoViewModel
import com.cloud.oa.ui._base_new.BaseVMActivity
import com.cloud.oa.ui.activity.LoginActivity
import com.cloud.oa.ui.activity.chats.ChatActivity
import com.cloud.oa.ui.activity.chats.ShareListener
import com.cloud.oa.ui.adapter.my.PersonalInfoEmailAdapter
import com.cloud.oa.ui.adapter.my.PersonalInfoPhoneAdapter
import com.cloud.oa.utils.ActivityManageUtil
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.Tools
import com.cloud.oa.utils.file.FileUtil
import com.cloud.oa.utils.network.NetworkRequestUtil
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.cloud.oa.widget.dialog.HintDialog
import com.cloud.oa.widget.dialog.HintEditDialog
import com.cloud.oa.widget.dialog.QRCodeDialog
import com.cloud.photoselect.activity.PhotoShowBigActivity
import com.mob.MobSDK
import java.io.File

/**
 * 个人资料：头像、姓名、签名、单位/部门/岗位、电话、邮箱、二维码名片。
 * Started with IntentKey.contactsIMId for a colleague; without it (My tab) it shows the user's own
 * profile, where the signature, extra phones and emails can be edited and the user can log out.
 */
class UserInfoActivity : BaseVMActivity<AcUserInfoBinding, UserInfoViewModel>(), UserInfoView {

    /**
     * Update types passed to presenter.updateInfo and handed back in updateInfoSucceed, where they
     * pick which view to refresh.
     */
    companion object {
        const val UPDATE_SIGN = 0
        const val UPDATE_PHONE = 1
        const val UPDATE_EMAIL = 2
    }

    private lateinit var presenter: UserInfoPresenter
    private var imId = ""
    private var isSelf = false
    /**
     * Null until showUserInfo runs. While it is null, the message button and the avatar tap do
     * nothing and the QR card warns instead of opening.
     */
    private var userInfo: UserInfoEntity? = null
    /**
     * The adapters hold these lists by reference, so setList changes them in place and notifies
     * the adapters rather than replacing the lists.
     */
    private val listPhone = mutableListOf<String>()
    private val listEmail = mutableListOf<String>()
    private lateinit var adapterPhone: PersonalInfoPhoneAdapter
    private lateinit var adapterEmail: PersonalInfoEmailAdapter

    override fun getViewBinding(layoutInflater: LayoutInflater): AcUserInfoBinding {
        return AcUserInfoBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass() = UserInfoViewModel::class.java

    override fun initData() {
        mImmersionBar.reset()
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_StatusBar_white)
            .statusBarDarkFont(true)
            .init()
        presenter = UserInfoPresenter(this)
        // A missing extra becomes an empty string, so isSelf below is true.
        imId = intent.getStringExtra(IntentKey.contactsIMId) ?: ""
        // An empty imId asks the server for the signed-in user.
        isSelf = imId.isEmpty() || imId == UserShared.getUserImId()

        adapterPhone = PersonalInfoPhoneAdapter(mContext, listPhone)
        adapterPhone.setOnCallBack { _, phone -> Tools.callPhone(mContext, phone) }
        mVB.gvPersonalInfoPhoneList.adapter = adapterPhone
        adapterEmail = PersonalInfoEmailAdapter(mContext, listEmail)
        adapterEmail.setOnCallBack { _, email ->
            startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email")))
        }
        mVB.gvPersonalInfoEmailList.adapter = adapterEmail

        // One visibility value drives all the self-only controls, and the message button gets the
        // opposite, so the chat button never appears on the user's own profile.
        val selfOnly = if (isSelf) View.VISIBLE else View.GONE
        mVB.ivPersonalInfoSignEdit.visibility = selfOnly
        mVB.llPersonalInfoPhoneAdd.visibility = selfOnly
        mVB.llPersonalInfoEmailAdd.visibility = selfOnly
        mVB.tvUserInfoLoginOut.visibility = selfOnly
        mVB.tvPersonalInfoMessage.visibility = if (isSelf) View.GONE else View.VISIBLE
        initListener()

        // Each emitted profile is redrawn in full, including the phone and email lists.
        mVM.userData.observe(this) { showUserInfo(it.data) }
        mVM.getUserInfo(imId, true)
        if (isSelf) {
            // The entry date is kept for the attendance calendar.
            mVM.ruZhiDate.observe(this) { UserShared.setUserRuZhiDate(it.data.entryDate ?: "") }
            mVM.getUserRuZhiDate()
        }
    }

    private fun initListener() {
        mVB.tvPersonalInfoMessage.setOnClickListener {
            // Does nothing until a profile has loaded; the chat opens with the loaded imId and
            // name.
            userInfo?.let { ChatActivity.goChat(mContext, it.imId, it.name, false) }
        }
        mVB.llUserInfoDefaultPhone.setOnClickListener {
            val phone = mVB.tvUserInfoDefaultPhone.text.toString()
            // The default phone row is hidden when mobile is empty, but the text is checked again
            // here before calling.
            if (phone.isNotEmpty()) Tools.callPhone(mContext, phone)
        }
        mVB.ivPersonalInfoIcon.setOnClickListener {
            // The tap is ignored when there is no photo. Otherwise the full URL is the picture
            // base URL plus the relative photo path.
            val photo = userInfo?.photo ?: return@setOnClickListener
            // baseBundle returns the shared Bundle cleared on each read, so it is filled right
            // before the launch that uses it.
            val bundle = baseBundle
            bundle.putStringArrayList(PhotoShowBigActivity.IntentKey.listPath, arrayListOf(UserShared.getPicBaseUrl() + photo))
            bundle.putInt(PhotoShowBigActivity.IntentKey.currentPosition, 0)
            startActivityCustom(PhotoShowBigActivity::class.java, bundle)
        }
        mVB.llPersonalInfoQrCode.setOnClickListener { showQRCode() }
        mVB.ivPersonalInfoSignEdit.setOnClickListener {
            showEditDialog("个性签名", mVB.tvPersonalInfoSign.text.toString()) { value ->
                presenter.updateInfo(UPDATE_SIGN, "sign", value, null)
                // Returning true closes the dialog once the request is sent; the label only
                // changes later, in updateInfoSucceed.
                true
            }
        }
        mVB.llPersonalInfoPhoneAdd.setOnClickListener {
            showEditDialog("添加手机号", "") { value ->
                if (Tools.isInvalidPhone(value)) {
                    // A rejected number returns false, which keeps the dialog open so the user can
                    // correct it.
                    showToast("请输入正确的手机号")
                    false
                } else {
                    // The server field holds the whole list, so the new number is appended. For
                    // example, ["111","222"] plus "333" is sent as "111,222,333".
                    presenter.updateInfo(UPDATE_PHONE, "backUpMobile", (listPhone + value).joinToString(","), null)
                    true
                }
            }
        }
        mVB.llPersonalInfoEmailAdd.setOnClickListener {
            showEditDialog("添加邮箱", "") { value ->
                if (!Patterns.EMAIL_ADDRESS.matcher(value).matches()) {
                    showToast("请输入正确的邮箱")
                    false
                } else {
                    // Same scheme as phones, with the address checked against the platform's email
                    // pattern.
                    presenter.updateInfo(UPDATE_EMAIL, "email", (listEmail + value).joinToString(","), null)
                    true
                }
            }
        }
        mVB.tvUserInfoLoginOut.setOnClickListener {
            val dialog = HintDialog(mContext)
            dialog.tvContent.text = "确定退出登录吗？"
            dialog.onClickListener = object : HintDialog.OnClickListener {
                override fun onCancel() {}

                override fun onConfirm() {
                    // Order: the logout request goes first, then the stored password is blanked,
                    // every tracked activity is finished, and the login screen is started.
                    presenter.logout()
                    UserShared.setLoginPassword("")
                    ActivityManageUtil.finishAllActivity()
                    startActivityAndFinish(LoginActivity::class.java)
                }
            }
            dialog.show()
        }
    }

    private fun showUserInfo(data: UserInfoEntity) {
        userInfo = data
        ImageLoadUtil.loading(mContext, UserShared.getPicBaseUrl() + data.photo, R.drawable.ic_default_head_pic, mVB.ivPersonalInfoIcon)
        mVB.tvName.text = data.name
        // Nullable fields fall back to empty text, so values from an earlier profile are
        // overwritten.
        mVB.tvPersonalInfoSign.text = data.sign ?: ""
        mVB.tvPersonalInfoCompany.text = data.company?.name ?: ""
        mVB.tvPersonalInfoDept.text = data.office?.name ?: ""
        mVB.tvPersonalInfoJob.text = data.post?.name ?: ""
        val mobile = data.mobile ?: ""
        mVB.tvUserInfoDefaultPhone.text = mobile
        mVB.llUserInfoDefaultPhone.visibility = if (mobile.isEmpty()) View.GONE else View.VISIBLE
        setList(listPhone, data.backUpMobile)
        setList(listEmail, data.email)
    }

    // Extra phones and emails are stored comma separated in one field.
    private fun setList(list: MutableList<String>, value: String?) {
        list.clear()
        // Example: "a,,b, " splits into "a", "", "b" and " ", and only "a" and "b" are kept. A
        // null value leaves the list empty.
        value?.split(",")?.filter { it.isNotBlank() }?.let { list.addAll(it) }
        // Both sections are recomputed on every call, whichever list changed. On the user's own
        // profile they stay visible even when empty.
        mVB.llPersonalInfoPhoneMain.visibility = if (isSelf || listPhone.isNotEmpty()) View.VISIBLE else View.GONE
        mVB.llPersonalInfoEmailMain.visibility = if (isSelf || listEmail.isNotEmpty()) View.VISIBLE else View.GONE
        adapterPhone.notifyDataSetChanged()
        adapterEmail.notifyDataSetChanged()
    }

    /**
     * onDone gets the trimmed text; the dialog closes when it returns true. Empty text is refused.
     */
    private fun showEditDialog(title: String, content: String, onDone: (String) -> Boolean) {
        val dialog = HintEditDialog(mContext)
        dialog.tvTitle.text = title
        dialog.etContent.setText(content)
        dialog.setOnCallback(object : HintEditDialog.OnCallback() {
            override fun onConfirm() {
                // The text is trimmed before the empty check, so spaces alone count as empty.
                val value = dialog.etContent.text.toString().trim()
                if (value.isEmpty()) {
                    // The input hint doubles as the empty-input warning, with a fixed text when
                    // there is no hint.
                    showToast(dialog.etContent.hint ?: "请输入内容")
                } else if (onDone(value)) {
                    Tools.hideSoftInput(mContext)
                    dialog.dismiss()
                }
            }
        })
        dialog.show()
    }

    private fun showQRCode() {
        val qrCodeUrl = userInfo?.qrCodeUrl
        // Also reached when no profile has loaded yet.
        if (qrCodeUrl.isNullOrEmpty()) {
            showToast("二维码为空")
            return
        }
        val url = UserShared.getPicBaseUrl() + qrCodeUrl
        val dialog = QRCodeDialog(mContext)
        dialog.setQRCode(url)
        dialog.tvSaveFile.setOnClickListener { downloadQRCode(url, false) }
        dialog.tvShareFile.setOnClickListener { downloadQRCode(url, true) }
        dialog.show()
    }

    /**
     * Saves the QR image into picDir (and the gallery); with isShare it then goes to WeChat.
     */
    private fun downloadQRCode(url: String, isShare: Boolean) {
        // The file name comes from the URL's last segment: ".../abc.png" becomes picDir +
        // "qrcode_abc.png". With no slash, lastIndexOf gives -1 and the whole URL is used.
        val path = FileUtil.picDir + "qrcode_" + url.substring(url.lastIndexOf("/") + 1)
        // An existing file skips the download, and save or share then works on the local copy.
        if (File(path).exists()) {
            if (isShare) share(path) else showToast("已保存到相册")
            return
        }
        FileUtil.isDirExists(FileUtil.picDir)
        val networkRequestUtil = NetworkRequestUtil(mContext)
        networkRequestUtil.setURL(url)
        networkRequestUtil.setSaveFilePath(path)
        networkRequestUtil.download("下载二维码", object : NetworkRequestUtil.OnCallback() {
            override fun onSuccess(file: File) {
                // The saved path is passed to FileUtil.notificationGallery before saving is
                // reported or the share opens.
                FileUtil.notificationGallery(mContext, path)
                if (isShare) share(path) else showToast("已保存到相册")
            }

            override fun onError(throwable: Throwable, isOnCallback: Boolean) {
                // Every download failure shows the same message, whatever the cause.
                showToast("网络繁忙")
            }
        })
    }

    private fun share(path: String) {
        val oks = OnekeyShare()
        oks.setDisappearShareToast(true)
        // Wechat is the only target and the local file is the image; the result goes to
        // ShareListener, which only logs it.
        oks.setPlatform(Wechat.NAME)
        oks.setImagePath(path)
        oks.setCallback(ShareListener())
        oks.show(MobSDK.getContext())
    }

    override fun updateInfoSucceed(updateType: Int, value: String) {
        // For phones and emails, value is handed to setList as a whole comma-separated list, which
        // replaces the shown entries. A new signature also updates the copy kept in UserShared.
        when (updateType) {
            UPDATE_SIGN -> {
                mVB.tvPersonalInfoSign.text = value
                UserShared.setUserSign(value)
            }
            UPDATE_PHONE -> setList(listPhone, value)
            UPDATE_EMAIL -> setList(listEmail, value)
        }
        showToast("修改成功")
    }

    // The profile itself comes through the view model (userData).
    override fun getUserInfoSucceed(data: UserInfoModel) {}

    /**
     * Required by UserInfoView; this screen does nothing with birthday lists.
     */
    override fun getBirthdayUserListSucceed(list: MutableList<UserBirthdayModel>) {}

    override fun showError(msg: String) {
        showToast(msg)
    }

    /**
     * Never reset, so this activity redirects to login at most once.
     */
    private var isFirstToLogin = true

    override fun onTokenShiXiao(token: String?) {
        // Same as BaseMVPActivity: only the first expiry closes everything and opens login.
        if (isFirstToLogin) {
            isFirstToLogin = false
            showToast("登录失效，重新登录")
            ActivityManageUtil.finishAllActivity()
            startActivityCustom(LoginActivity::class.java)
        }
    }
}
