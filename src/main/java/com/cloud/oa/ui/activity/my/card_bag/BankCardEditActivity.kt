/*
 * Lets the user photograph or pick a picture of a bank card, then compresses it, uploads it and
 * reads the card with Baidu OCR to fill the form fields before saving. A tap on the picture area
 * opens the photo dialog. The camera or gallery result comes back in onActivityResult, which
 * records the local path and starts compression. A successful compression triggers the upload, and
 * the upload observer stores the returned URL and starts recognition on the local file. Submit
 * sends the URL and form text through the card bag view model, and the activity closes when the
 * save result arrives.
 */
package com.cloud.oa.ui.activity.my.card_bag

import android.Manifest
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.ViewModelProvider
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.BankCardResult
import com.cloud.oa.MyApp
import com.cloud.oa.R
import com.cloud.oa.databinding.AcCardBankEditBinding
import com.cloud.oa.mvvm._base.BaseEntity
import com.cloud.oa.mvvm.viewmodel.CardBagViewModel
import com.cloud.oa.mvvm.viewmodel.UploadingViewModel
import com.cloud.oa.ui._base_new.BaseVMActivity
import com.cloud.oa.utils.BaiDuTextRecogUtil
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.PermissionUtil
import com.cloud.oa.utils.file.FileUtil
import com.cloud.oa.utils.file.PhotoUtil
import com.cloud.oa.widget.dialog.SelectPhotoDialog
import com.google.gson.Gson
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

/**
 * 银行卡
 */
class BankCardEditActivity : BaseVMActivity<AcCardBankEditBinding, CardBagViewModel>() {
    /**
     * Assigned in initData before initObserve runs, because the upload observer registered there
     * reads it.
     */
    private lateinit var vmUploading: UploadingViewModel
    private var selectPhotoDialog: SelectPhotoDialog? = null
    /**
     * Local path of the latest chosen picture; the upload observer reads it to run recognition on
     * the local file.
     */
    private var bankCardPath = ""
    /**
     * Stays empty until an upload returns a URL, and submit is refused while it is empty.
     */
    private var bankCardUrl = ""

    override fun getViewBinding(inflater: LayoutInflater): AcCardBankEditBinding {
        return AcCardBankEditBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<CardBagViewModel> {
        return CardBagViewModel::class.java
    }

    override fun initData() {
        vmUploading = ViewModelProvider(this)[UploadingViewModel::class.java]
        mVB.llTitleBar.tvTitleBarTitle.text = "银行卡"
        findViewById<FrameLayout>(R.id.flPic).setOnClickListener {
            showSelectPhotoDialog()
        }
        initObserve()
        // Checks run in order: uploaded picture, then name, then bank name, then number. The first
        // failure shows a toast and stops the submit. The card type is read but neither checked
        // nor sent.
        mVB.btnSubmit.setOnClickListener {
            val name = mVB.etName.text.toString().trim()
            val bankName = mVB.etBankName.text.toString().trim()
            val number = mVB.etNum.text.toString().trim()
            val type = mVB.etType.text.toString().trim()
            if (bankCardUrl.isEmpty()) {
                showToast("请上传银行卡正面")
                return@setOnClickListener
            }
            if (name.isEmpty()) {
                // The field's hint text doubles as the error message.
                showToast(mVB.etName.hint)
                return@setOnClickListener
            }
            if (bankName.isEmpty()) {
                showToast(mVB.etBankName.hint)
                return@setOnClickListener
            }
            if (number.isEmpty()) {
                showToast(mVB.etNum.hint)
                return@setOnClickListener
            }
            // LinkedHashMap keeps the keys in insertion order.
            val maps: MutableMap<String, String> = LinkedHashMap()
            maps["homePage"] = bankCardUrl
            maps["name"] = name
            maps["bankName"] = bankName
            maps["number"] = number

            mVM.saveBankCard(maps)
        }
    }

    private fun initObserve() {
        mVM.requestStateEntity.observe(this) {
            // The submit button's enabled state follows the view model's request state.
            mVB.btnSubmit.isEnabled = it.viewIsEnable
        }
        // Any emission of editState is treated as a successful save and closes the screen.
        mVM.editState.observe(this) {
            showToast("操作成功")
            finishActivityCustom()
        }

        vmUploading.uploadResult
            .observe(this) { imageUploadResult: BaseEntity ->
                val url = imageUploadResult.url
                // On a null or empty URL, bankCardUrl stays empty, so submit keeps refusing until
                // a later upload succeeds.
                if (url.isNullOrEmpty()) {
                    showToast("图片上传失败")
                } else {
                    bankCardUrl = url
                    // Recognition only starts after the upload succeeds, and it reads the local
                    // file rather than the uploaded URL.
                    recognizeBankCard(bankCardPath)
                }
            }
    }

    /**
     * 显示图片选择弹框
     */
    private fun showSelectPhotoDialog() {
        // The dialog and its callbacks are created once, on the first tap, and the same instance
        // is shown on later taps.
        if (selectPhotoDialog == null) {
            selectPhotoDialog = SelectPhotoDialog(mContext)
            selectPhotoDialog!!.setOnCallback(object : SelectPhotoDialog.OnCallback() {
                /**
                 * 拍照
                 */
                override fun onSkipCamera() {
                    super.onSkipCamera()
                    PermissionUtil.init()
                        .setPermissions(Manifest.permission.CAMERA)
                        .setCallBack(object : PermissionUtil.PermissionCheckCallBack {
                            override fun onEnterNextStep() {
                                // The camera opens only from the permission check's success
                                // callback.
                                PhotoUtil.toCamera(mContext)
                            }
                        })
                        .requestPermissions(mContext)
                }

                /**
                 * 打开相册
                 */
                override fun onSkipAlbum() {
                    super.onSkipAlbum()
                    PhotoUtil.toGallery(mContext)
                }
            })
        }
        selectPhotoDialog!!.show()
    }

    private fun recognizeBankCard(filePath: String) {
        // The loading layout is shown here and hidden again in both onResult and onError.
        findViewById<LinearLayout>(R.id.llCardRecogLoading).visibility = View.VISIBLE
        BaiDuTextRecogUtil.recognizeBankCard(filePath, object : OnResultListener<BankCardResult> {
            override fun onResult(result: BankCardResult?) {
                Log.i("ldd", "=======银行卡识别成功")
                findViewById<LinearLayout>(R.id.llCardRecogLoading).visibility = View.GONE
                result?.let {
                    // A result without a bank name counts as unrecognised, so the preview and the
                    // fields are left unchanged.
                    if (result.bankName.isNullOrEmpty()) {
                        showToast("银行卡信息未识别，请您重新上传")
                    } else {
                        findViewById<ImageView>(R.id.ivPic).visibility = View.VISIBLE
                        ImageLoadUtil.loading(mContext, filePath, findViewById<ImageView>(R.id.ivPic))
                        findViewById<EditText>(R.id.etBankName).setText(result.bankName)
                        findViewById<EditText>(R.id.etNum).setText(result.bankCardNumber)
                        // Only Credit and Debit map to a label; any other type writes an empty
                        // string into the type field.
                        val cardType = when (result.bankCardType) {
                            BankCardResult.BankCardType.Credit -> "贷记卡"
                            BankCardResult.BankCardType.Debit -> "借记卡"
                            else -> ""
                        }
                        findViewById<EditText>(R.id.etType).setText(cardType)
                    }
                } ?: showToast("图片未识别")
            }

            override fun onError(error: OCRError?) {
                showToast("图片未识别")
                findViewById<LinearLayout>(R.id.llCardRecogLoading).visibility = View.GONE
                Log.i("ldd", "=======银行卡识别失败========error=${error?.errorCode}")
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The path stays empty when neither branch matches, for example on a cancelled pick or a
        // non-OK result, and the toast below then stops processing.
        var path: String? = ""
        //相机返回
        if (requestCode == 100 && resultCode == RESULT_OK) {
            path = PhotoUtil.photoCameraPath // 相机获取图片路径
            FileUtil.notificationGallery(mContext, path)
        }

        //相册返回
        if (requestCode == 200 && resultCode == RESULT_OK) {
            path = PhotoUtil.getGalleryPhotoPath(mContext, data) //获取相册图片路径
        }
        if (path.isNullOrEmpty()) {
            showToast("未选择图片")
            return
        }
        // The local path is recorded before compression and upload finish; the previous URL is
        // cleared so the submit check waits for this picture's upload.
        bankCardPath = path
        bankCardUrl = ""
        // Compression runs before the upload, and the upload starts only from onSuccess. If
        // compression fails, the user sees a toast and bankCardUrl stays empty.
        Luban.with(MyApp.getInstance())
            .load(path)
            .ignoreBy(200)
            .setTargetDir(FileUtil.picTemporaryDir)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    //压缩开始前调用，可以在方法内启动 loading UI
                }

                override fun onSuccess(file: File) {
                    // The compressed file is uploaded as a one-element list.
                    vmUploading.uploadPics(listOf(file), 5)
                }

                override fun onError(e: Throwable) {
                    //当压缩过程出现问题时调用
                    showToast("压缩图片失败")
                }
            }).launch()
    }
}
