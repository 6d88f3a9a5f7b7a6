/*
 * Shows one stored card (identity card, bank card or driving licence) loaded by id, and lets the
 * user mask or reveal its number, delete it, open its photos full screen, or long-press a photo to
 * forward it to a chat contact or share it to WeChat. initData reads the intent extras and asks
 * the view model for the card; the observers then fill the header, the key-value list and the
 * images. A long press goes through shareDialog, which reuses a cached file under FileUtil.picDir
 * or downloads it first. It then starts the contact picker, whose result onActivityResult sends as
 * an image message, or calls share(). saveFilePath is the state passed along this chain, so it
 * must be set before the picker or share() runs.
 */
package com.cloud.oa.ui.activity.my.card_bag

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager

import cn.sharesdk.framework.Platform
import cn.sharesdk.framework.PlatformActionListener
import cn.sharesdk.onekeyshare.OnekeyShare
import cn.sharesdk.wechat.friends.Wechat

import com.cloud.oa.R
import com.cloud.oa.databinding.AcCardDetailBinding
import com.cloud.oa.mvvm.model.KeyValueEntity
import com.cloud.oa.mvvm.model.card_bag.BankCardEntity
import com.cloud.oa.mvvm.model.card_bag.DrivingCardEntity
import com.cloud.oa.mvvm.model.card_bag.IDCardEntity
import com.cloud.oa.mvvm.viewmodel.CardBagViewModel
import com.cloud.oa.ui._base_new.BaseVMActivity
import com.cloud.oa.ui.activity.chats.SelectContactsActivity
import com.cloud.photoselect.activity.PhotoShowBigActivity
import com.cloud.oa.ui.adapter.my.card_bag.CardDetailAdapter
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.file.FileUtil
import com.cloud.oa.utils.network.NetworkRequestUtil
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.cloud.oa.widget.dialog.HintDialog
import com.google.gson.Gson
import com.mob.MobSDK
import com.tencent.imsdk.TIMConversationType
import com.tencent.imsdk.TIMManager
import com.tencent.imsdk.TIMMessage
import com.tencent.imsdk.TIMValueCallBack
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfoUtil

import java.io.File
import java.util.ArrayList
import java.util.HashMap

/**
 * 卡片详情
 */
class CardDetailActivity : BaseVMActivity<AcCardDetailBinding, CardBagViewModel>() {
    /**
     * Created in initData before initListener runs, because the checkbox listener writes
     * adapter.isShow.
     */
    private lateinit var adapter: CardDetailAdapter
    /**
     * Backing list passed to the adapter by reference; each set*Data method clears and refills it,
     * then calls notifyDataSetChanged.
     */
    private val listData: MutableList<KeyValueEntity> = ArrayList()
    /**
     * Assigned only after the intent id passes validation; the delete dialog reads this field, so
     * a tap before that point deletes with "".
     */
    var id: String = ""
    /**
     * Chooses both the fetch and the delete call: "bank", "driving" or "idCard"; any other value
     * does neither.
     */
    var cardType: String = ""
    /**
     * Full card number of the loaded card; tvNum shows it unmasked, and setHintXing uses its
     * length for the mask.
     */
    private var number: String = ""
    private val sbHintXing = StringBuffer() // 隐藏号码*  替换
    /**
     * Local path of the image being forwarded or shared, written by shareDialog or download and
     * read later by share() and onActivityResult, so the most recently chosen image wins.
     */
    private var saveFilePath: String = ""

    /**
     * Used both as the request code and as the result code expected back from
     * SelectContactsActivity.
     */
    private var requestCode_SelectContacts: Int = 100 //selectContacts

    override fun getViewBinding(inflater: LayoutInflater): AcCardDetailBinding {
        return AcCardDetailBinding.inflate(inflater)
    }

    override fun getViewModelClass() = CardBagViewModel::class.java

    override fun initData() {
        mVB.rvList.layoutManager = LinearLayoutManager(mContext)
        adapter = CardDetailAdapter(mContext, listData)
        mVB.rvList.adapter = adapter

        mVB.llTitleBar.ivTitleBarRight.setImageResource(R.drawable.ic_delete)
        mVB.llTitleBar.ivTitleBarRight.visibility = View.VISIBLE
        // Delete only runs after confirmation; success arrives through the editState observer,
        // which toasts and closes the page.
        mVB.llTitleBar.ivTitleBarRight.setOnClickListener {
            val dialog = HintDialog(mContext)
            dialog.tvContent.text = "确认删除？"
            dialog.setOnClickListener(object : HintDialog.OnClickListener {
                override fun onConfirm() {
                    when (cardType) {
                        "bank" -> mVM.deleteBankCard(id)
                        "driving" -> mVM.deleteDrivingCard(id)
                        "idCard" -> mVM.deleteIdCard(id)
                        else -> {}
                    }
                }

                override fun onCancel() {}
            })
            dialog.show()
        }

        // This local shadows the field; the field is written at the assignment below only after
        // the null/empty check passes.
        val id = intent.getStringExtra(IntentKey.dataId)
        // The !! throws if the card_type extra is missing, before the id check runs.
        cardType = intent.getStringExtra(IntentKey.card_type)!!
        // A missing or empty id ends the page here, before the listener and observers are
        // registered.
        if (id == null || id.isEmpty()) {
            showToast("id为空")
            finishActivityCustom()
            return
        }
        initListener()
        this.id = id
        // Starts the fetch for the matching card type; the result is handled by the observer for
        // that type below.
        when (cardType) {
            "bank" -> mVM.getBankCard(id)
            "driving" -> mVM.getDrivingCard(id)
            "idCard" -> mVM.getIdCard(id)
            else -> {}
        }

        // Each observer casts it.data straight to the entity type expected for its stream and
        // hands it to the matching set*Data method.
        mVM.idCardData.observe(this, {
            val idCardEntity = it.data as IDCardEntity

            setIDCardData(idCardEntity)
        })

        mVM.bankCardData.observe(this, {
            val bankCardEntity = it.data as BankCardEntity
            setBankCardData(bankCardEntity)
        })

        mVM.drivingCardData.observe(this, {
            val drivingCardEntity = it.data as DrivingCardEntity
            setDrivingCardData(drivingCardEntity)
        })

        // Any emission on this stream is treated as success: it shows a toast and closes the page.
        mVM.editState.observe(this, {
            showToast("操作成功")
            finishActivityCustom()
        })

    }

    private fun initListener() {
        // Checked shows the full number and tells the adapter to reveal values; unchecked rebuilds
        // the mask of stars.
        mVB.cbIsShowNum.setOnCheckedChangeListener { button, isChecked ->
            adapter.isShow = isChecked
            adapter.notifyDataSetChanged()
            if (isChecked) {
                mVB.tvNum.text = number
            } else {
                setHintXing()
            }
        }
    }

    /**
     * Fills the identity-card layout: header, masked number, six rows (name, ID number, birthday,
     * address, issuing office, validity) and the two-photo area for front and back.
     */
    private fun setIDCardData(entity: IDCardEntity) {
        mVB.llTitleBar.tvTitleBarTitle.text = "身份证"
        mVB.llBackGround.setBackgroundResource(R.drawable.ic_card_detail_id_bg)
        mVB.ivIcon.setImageResource(R.drawable.ic_card_detail_id_guohui)
        mVB.tvType.text = "身份证"
        mVB.tvCardIdDetailName.text = entity.name
        mVB.cbIsShowNum.text = "身份证号码"
        number = entity.number
        setHintXing()

        listData.clear()
        val name = KeyValueEntity("姓名", entity.name)
        val idData = KeyValueEntity("身份证", entity.number)
        val birthday = KeyValueEntity("出生日期", entity.birthday)
        val address = KeyValueEntity("住址", entity.address)
        val issuing = KeyValueEntity("签发机关", entity.visaOffice)
        val validity = KeyValueEntity("有效期", entity.expiryDate)
        listData.add(name)
        listData.add(idData)
        listData.add(birthday)
        listData.add(address)
        listData.add(issuing)
        listData.add(validity)
        adapter.notifyDataSetChanged()

        mVB.llIDCardPicMain.visibility = View.VISIBLE
        // Image URLs are UserShared.getPicBaseUrl() followed by the entity's relative path; the
        // relative path alone goes to shareDialog.
        ImageLoadUtil.loading(mContext, UserShared.getPicBaseUrl() + entity.homePage, mVB.ivIDCardZheng)
        ImageLoadUtil.loading(mContext, UserShared.getPicBaseUrl() + entity.reverseSide, mVB.ivIDCardFan)
        // Both photo taps open the viewer with the same two-item list, front then back, and differ
        // only in the start position (0 here, 1 for the back).
        mVB.ivIDCardZheng.setOnClickListener {
            val bundle = Bundle()
            val listPath = ArrayList<String>()
            listPath.add(UserShared.getPicBaseUrl() + entity.homePage)
            listPath.add(UserShared.getPicBaseUrl() + entity.reverseSide)
            bundle.putStringArrayList(PhotoShowBigActivity.IntentKey.listPath, listPath)
            bundle.putInt(PhotoShowBigActivity.IntentKey.currentPosition, 0)
            startActivityCustom(PhotoShowBigActivity::class.java, bundle)
        }
        mVB.ivIDCardFan.setOnClickListener {
            val bundle = Bundle()
            val listPath = ArrayList<String>()
            listPath.add(UserShared.getPicBaseUrl() + entity.homePage)
            listPath.add(UserShared.getPicBaseUrl() + entity.reverseSide)
            bundle.putStringArrayList(PhotoShowBigActivity.IntentKey.listPath, listPath)
            bundle.putInt(PhotoShowBigActivity.IntentKey.currentPosition, 1)
            startActivityCustom(PhotoShowBigActivity::class.java, bundle)
        }

        // Long press returns true so the event is consumed and no click follows.
        mVB.ivIDCardZheng.setOnLongClickListener {
            shareDialog(entity.homePage)
            true
        }
        mVB.ivIDCardFan.setOnLongClickListener {
            shareDialog(entity.reverseSide)
            true
        }
        mVB.llMain.visibility = View.VISIBLE
    }

    /**
     * Bank-card layout: hides the emblem icon, lists name, bank name and card number, and shows a
     * single photo.
     */
    private fun setBankCardData(entity: BankCardEntity) {
        mVB.llTitleBar.tvTitleBarTitle.text = "银行卡"
        mVB.llBackGround.setBackgroundResource(R.drawable.ic_card_detail_bank_bg)
        mVB.ivIcon.visibility = View.GONE
        mVB.tvType.text = "银行卡"
        mVB.tvCardIdDetailName.text = entity.name
        mVB.cbIsShowNum.text = "银行卡号"
        number = entity.number
        setHintXing()

        listData.clear()
        val name = KeyValueEntity("姓名", entity.name)
        val bankName = KeyValueEntity("银行名称", entity.bankName)
        val bankNumber = KeyValueEntity("银行卡号", entity.number)
        listData.add(name)
        listData.add(bankName)
        listData.add(bankNumber)
        adapter.notifyDataSetChanged()

        mVB.ivSinglePic.visibility = View.VISIBLE
        ImageLoadUtil.loading(mContext, UserShared.getPicBaseUrl() + entity.homePage, mVB.ivSinglePic)
        mVB.ivSinglePic.setOnClickListener {
            val bundle = Bundle()
            val listPath = ArrayList<String>()
            listPath.add(UserShared.getPicBaseUrl() + entity.homePage)
            bundle.putStringArrayList(PhotoShowBigActivity.IntentKey.listPath, listPath)
            // No currentPosition is put in the bundle, so the viewer gets only the one-item path
            // list.
            startActivityCustom(PhotoShowBigActivity::class.java, bundle)
        }
        mVB.ivSinglePic.setOnLongClickListener {
            shareDialog(entity.homePage)
            true
        }
        mVB.llMain.visibility = View.VISIBLE
    }

    /**
     * Driving-licence layout: nine rows starting with the licence number, plus a single photo
     * using the same viewer and share handlers as the bank card.
     */
    private fun setDrivingCardData(entity: DrivingCardEntity) {
        mVB.llTitleBar.tvTitleBarTitle.text = "驾驶证"
        mVB.llBackGround.setBackgroundResource(R.drawable.ic_card_detail_jiazhao_bg)
        mVB.ivIcon.setImageResource(R.drawable.ic_card_detail_jiazhao_icon)
        mVB.tvType.text = "驾驶证"
        mVB.tvCardIdDetailName.text = entity.name
        mVB.cbIsShowNum.text = "驾驶证号码"
        number = entity.number
        setHintXing()

        listData.clear()
        val evidence = KeyValueEntity("证号", entity.number)
        val name = KeyValueEntity("姓名", entity.name)
        // The sex row takes its value from the entity field named six.
        val sex = KeyValueEntity("性别", entity.six)
        val nationality = KeyValueEntity("国籍", entity.nationality)
        val address = KeyValueEntity("住址", entity.address)
        val birthday = KeyValueEntity("出生日期", entity.birthday)
        val firstHave = KeyValueEntity("初次领证日期", entity.firstHave)
        val drivingCar = KeyValueEntity("准驾车型", entity.drivingCar)
        val inDate = KeyValueEntity("有效期", entity.inDate)
        listData.add(evidence)
        listData.add(name)
        listData.add(sex)
        listData.add(nationality)
        listData.add(address)
        listData.add(birthday)
        listData.add(firstHave)
        listData.add(drivingCar)
        listData.add(inDate)
        adapter.notifyDataSetChanged()

        mVB.ivSinglePic.visibility = View.VISIBLE
        ImageLoadUtil.loading(mContext, UserShared.getPicBaseUrl() + entity.homePage, mVB.ivSinglePic)
        mVB.ivSinglePic.setOnClickListener {
            val bundle = Bundle()
            val listPath = ArrayList<String>()
            listPath.add(UserShared.getPicBaseUrl() + entity.homePage)
            bundle.putStringArrayList(PhotoShowBigActivity.IntentKey.listPath, listPath)
            startActivityCustom(PhotoShowBigActivity::class.java, bundle)
        }
        mVB.ivSinglePic.setOnLongClickListener {
            shareDialog(entity.homePage)
            true
        }

        mVB.llMain.visibility = View.VISIBLE
    }

    /**
     * Only the "3" branch changes the header, filling it with fixed text; the other branches leave
     * it as is. The number is masked afterwards either way.
     */
    private fun setTopData() {
        when (cardType) {
            "0" -> {}
            "1" -> {}
            "2" -> {}
            "3" -> {
                mVB.llTitleBar.tvTitleBarTitle.text = "行驶证"
                mVB.llBackGround.setBackgroundResource(R.drawable.ic_card_detail_xingshi_bg)
                mVB.ivIcon.setImageResource(R.drawable.ic_card_detail_xingshi_icon)
                mVB.tvType.text = "行驶证"
                mVB.tvCardIdDetailName.text = "王小明"
                mVB.cbIsShowNum.text = "号牌号码"
            }
            else -> {}
        }

        setHintXing()
    }

    /**
     * Writes one '*' per character of number into the reused buffer, e.g. a 10-character number
     * gives 10 stars; an empty number gives an empty text because 1..0 is an empty range.
     */
    private fun setHintXing() {
        sbHintXing.setLength(0)
        for (i in 1..number.length) {
            sbHintXing.append("*")
        }
        mVB.tvNum.text = sbHintXing.toString()
    }


    /**
     * 转发给好友 / 分享到微信 弹框
     *
     */
    private fun shareDialog(urlEnd: String) {
        // An empty relative path cannot form a file name or URL, so the dialog is not shown.
        if (urlEnd.isEmpty()) {
            showToast("图片链接为空")
            return
        }

        // The local file name is the text after the last '/', e.g. "card/img/a.jpg" gives "a.jpg";
        // with no '/', lastIndexOf returns -1 and the whole string is used.
        val lastIndexOf = urlEnd.lastIndexOf("/")
        val substring = urlEnd.substring(lastIndexOf + 1)
        val builder = AlertDialog.Builder(mContext)
        builder.create()
        // Item 0 forwards to a contact, item 1 shares to WeChat; the chosen action is the same
        // whether or not the file is already cached.
        builder.setItems(arrayOf("转发给好友", "分享到微信")) { _, which ->
            if (File(FileUtil.picDir + substring).exists()) {
                saveFilePath = FileUtil.picDir + substring
                when (which) {
                    0 -> {
                        val intent = Intent(mContext, SelectContactsActivity::class.java)
                        intent.putExtra(IntentKey.pageName, CardDetailActivity::class.java.getSimpleName())
                        startActivityForResult(intent, requestCode_SelectContacts)
                    }
                    1 -> {
                        share() //触发分享操作
                    }
                    else -> {
                    }
                }
            } else {
                when (which) {
                    0 -> {
                        download(UserShared.getPicBaseUrl() + urlEnd, substring)
                    }
                    1 -> {
                        download(UserShared.getPicBaseUrl() + urlEnd, substring, true)
                    }
                    else -> {
                    }
                }
            }
        }
        builder.show()
    }

    /**
     * Sets saveFilePath before the request starts so the success callback, share() and
     * onActivityResult all read the downloaded file's path.
     */
    private fun download(url: String, fileName: String, isShareWX: Boolean = false) {
        val networkRequestUtil = NetworkRequestUtil(mContext)
        //设置本地下载路径
        saveFilePath = FileUtil.picDir + fileName
        networkRequestUtil.setURL(url)
        networkRequestUtil.setSaveFilePath(saveFilePath)
        // The loading indicator is hidden only in onFinished.
        showLoading()
        networkRequestUtil.download("下载", object : NetworkRequestUtil.OnCallback() {
            override fun onSuccess(result: File) {
                super.onSuccess(result)
                // Tells the gallery about the new file before the chosen action continues.
                FileUtil.notificationGallery(mContext, saveFilePath)
                // isShareWX picks between sharing to WeChat and opening the contact picker,
                // mirroring items 1 and 0 of the dialog.
                if (isShareWX) {
                    share()
                } else {
                    val intent = Intent(mContext, SelectContactsActivity::class.java)
                    intent.putExtra(IntentKey.pageName, CardDetailActivity::class.java.getSimpleName())
                    startActivityForResult(intent, requestCode_SelectContacts)
                }
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                super.onError(ex, isOnCallback)
                // A failed download shows a toast and does not continue to the picker or share.
                showToast("网络繁忙")
            }

            override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
                super.onLoading(total, current, isDownloading)
            }

            override fun onFinished() {
                super.onFinished()
                hideLoading()
            }
        })
    }

    /**
     * Shares the file at saveFilePath to the WeChat platform through OnekeyShare; only a completed
     * share deletes the local copy, so the next share of that image downloads it again.
     */
    private fun share() {
        val oks = OnekeyShare()
        oks.setDisappearShareToast(true)
        oks.setPlatform(Wechat.NAME) //微信分享
        oks.setImagePath(saveFilePath) //分享图片的路径
        oks.setCallback(object : PlatformActionListener {
            override fun onComplete(platform: Platform, i: Int, hashMap: HashMap<String, Any>) {
                //分享成功
                Log.i("wxm", "=====分享成功 onComplete======")
                // Files forwarded to contacts are not removed here; only this success path
                // deletes.
                FileUtil.deleteFile(saveFilePath) //分享成功 删除图片
            }

            // Errors and cancellation are only logged; the user sees no message from these
            // callbacks.
            override fun onError(platform: Platform, i: Int, throwable: Throwable) {
                //分享失败
                Log.i("wxm", "=====分享失败 onError======")
            }

            override fun onCancel(platform: Platform, i: Int) {
                //分享取消
                Log.i("wxm", "=====分享取消 onCancel======")
            }
        })
        // 启动分享
        oks.show(MobSDK.getContext())
    }

    /**
     * Acts only when both the request code and the result code equal requestCode_SelectContacts;
     * any other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCode_SelectContacts && resultCode == requestCode_SelectContacts) {
            if (data == null) {
                showToast("转发人为空")
                return
            }
            val contactsImId = data.getStringExtra(IntentKey.contactsIMId)
            data.getStringExtra(IntentKey.contactsName)
            // The group flag picks a Group or C2C conversation below; it defaults to false,
            // meaning a single chat.
            val isChat = data.getBooleanExtra(IntentKey.isChatGroup, false)

            // Without a contact IM id there is no conversation to send to, so it stops with a
            // toast.
            if (contactsImId == null || contactsImId.isEmpty()) {
                showToast("转发人ImId为空")
                return
            }

            // Builds the image message from saveFilePath, which shareDialog or download set before
            // the picker was started.
            val messageInfo: MessageInfo = MessageInfoUtil.buildImageMessage(Uri.fromFile(File(saveFilePath)), true)

            //获取单聊或群聊会话
            val conversation = TIMManager.getInstance().getConversation(if (isChat) TIMConversationType.Group else TIMConversationType.C2C, contactsImId)
            Log.i("wxm", "====转发的信息=====" + Gson().toJson(messageInfo))
            // Only a successful send shows "已发送"; a send error is only logged.
            conversation.sendMessage(messageInfo.timMessage, object : TIMValueCallBack<TIMMessage> {
                override fun onError(i: Int, s: String) {
                    Log.i("wxm", "$i=i====sendMessage=onError====s=$s")
                }

                override fun onSuccess(timMessage: TIMMessage) {
                    Log.i("wxm", "=====sendMessage=onSuccess=====")
                    Toast.makeText(mContext, "已发送", Toast.LENGTH_SHORT).show()
                }
            })
        }
    }
}
