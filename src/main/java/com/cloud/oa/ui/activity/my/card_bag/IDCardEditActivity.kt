/*
 * Lets the user capture both sides of an ID card and save them with the card's text fields.
 * Tapping a side records it in idCardSide and opens the photo dialog. The camera or gallery result
 * comes back to onActivityResult, which compresses the image with Luban and uploads it through
 * UploadingViewModel. The uploadResult observer stores the returned URL for that side and runs OCR
 * on the local file, and the recognised text fills the form. Submit needs both URLs and all six
 * fields, then passes them to CardBagViewModel.saveIdCard, whose editState emission closes the
 * screen.
 */
package com.cloud.oa.ui.activity.my.card_bag

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.IDCardResult
import com.cloud.oa.MyApp
import com.cloud.oa.databinding.AcCardIdEditBinding
import com.cloud.oa.mvvm.viewmodel.CardBagViewModel
import com.cloud.oa.mvvm.viewmodel.UploadingViewModel
import com.cloud.oa.ui._base_new.BaseVMActivity
import com.cloud.oa.utils.BaiDuTextRecogUtil
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.PermissionUtil
import com.cloud.oa.utils.file.FileUtil
import com.cloud.oa.utils.file.PhotoUtil
import com.cloud.oa.widget.dialog.SelectPhotoDialog
import java.io.File
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

class IDCardEditActivity : BaseVMActivity<AcCardIdEditBinding, CardBagViewModel>() {

    /**
     * Built on first use in showSelectPhotoDialog and reused for both sides.
     */
    private lateinit var selectPhotoDialog: SelectPhotoDialog
    /**
     * The tap handlers set 1 for the front and 2 for the back, and onActivityResult reads it. Any
     * value other than 1 is handled as the back.
     */
    private var idCardSide = 1//当前上传的是身份证正面还是反面
    /**
     * Local paths of the picked originals, not the compressed copies. OCR and the preview images
     * read these files.
     */
    private var idCardZhengPath = ""
    private var idCardFanPath = ""
    /**
     * Upload URLs, empty until an upload succeeds. Submit is blocked while either one is empty.
     */
    private var idCardZhengUrl = ""
    private var idCardFanUrl = ""
    /**
     * Set from the side captured before compression, so a result is filed under the side that
     * started it even if idCardSide changes meanwhile.
     */
    private var uploadSide = 1//正在上传的是身份证正面还是反面

    private lateinit var vmUploading: UploadingViewModel
    override fun getViewBinding(inflater: LayoutInflater): AcCardIdEditBinding =
        AcCardIdEditBinding.inflate(inflater)

    override fun getViewModelClass(): Class<CardBagViewModel> = CardBagViewModel::class.java

    override fun initData() {
        // A second view model with this activity as owner. mVM is supplied by the base class from
        // getViewModelClass.
        vmUploading = ViewModelProvider(this).get(UploadingViewModel::class.java)
        mVB.llTitleBar.tvTitleBarTitle.text = "身份证"

        mVB.flZhengPic.setOnClickListener {
            idCardSide = 1
            showSelectPhotoDialog()
        }
        mVB.flFanPic.setOnClickListener {
            idCardSide = 2
            showSelectPhotoDialog()
        }

        initObserve()

        // Checks run in order: front URL, back URL, then each field as laid out. The first failure
        // shows a toast and stops. For a field, the toast shows its hint text.
        mVB.btnSubmit.setOnClickListener {
            val name = mVB.etName.text.toString().trim()
            val idNumber = mVB.etNum.text.toString().trim()
            val birthday = mVB.etDateOfBirth.text.toString().trim()
            val address = mVB.etAddress.text.toString().trim()
            val qianFaJiGuan = mVB.etQianFaJiGuan.text.toString().trim()
            val youXiaoQi = mVB.etYouXiaoQi.text.toString().trim()
            if (idCardZhengUrl.isEmpty()) {
                showToast("请上传身份证正面")
                return@setOnClickListener
            }
            if (idCardFanUrl.isEmpty()) {
                showToast("请上传身份证反面")
                return@setOnClickListener
            }

            if (name.isEmpty()) {
                showToast(mVB.etName.hint)
                return@setOnClickListener
            }
            if (idNumber.isEmpty()) {
                showToast(mVB.etNum.hint)
                return@setOnClickListener
            }
            if (birthday.isEmpty()) {
                showToast(mVB.etDateOfBirth.hint)
                return@setOnClickListener
            }
            if (address.isEmpty()) {
                showToast(mVB.etAddress.hint)
                return@setOnClickListener
            }
            if (qianFaJiGuan.isEmpty()) {
                showToast(mVB.etQianFaJiGuan.hint)
                return@setOnClickListener
            }
            if (youXiaoQi.isEmpty()) {
                showToast(mVB.etYouXiaoQi.hint)
                return@setOnClickListener
            }

            // These keys form the payload for saveIdCard. Its outcome arrives through the
            // editState observer.
            val maps = mutableMapOf<String, String>()
            maps["homePage"] = idCardZhengUrl
            maps["reverseSide"] = idCardFanUrl
            maps["name"] = name
            maps["number"] = idNumber
            maps["birthday"] = birthday
            maps["address"] = address
            maps["visaOffice"] = qianFaJiGuan
            maps["expiryDate"] = youXiaoQi
            mVM.saveIdCard(maps)
        }
    }

    private fun initObserve() {
        mVM.requestStateEntity.observe(this, {
            // The submit button's enabled state follows every request-state emission.
            mVB.btnSubmit.isEnabled = it.viewIsEnable
        })

        // Any emission is treated as success: it shows a toast and closes the activity.
        mVM.editState.observe(this, {
            showToast("操作成功")
            finishActivityCustom()
        })
        vmUploading.uploadResult.observe(this, {
            when {
                // On an empty URL nothing is stored, so the side keeps its earlier URL, if any.
                it.url.isNullOrEmpty() -> {
                    showToast("图片上传失败")
                }
                // The side comes from uploadSide, recorded when the upload started. Recognition
                // runs only after a non-empty URL is stored.
                1 == uploadSide -> {
                    idCardZhengUrl = it.url!!
                    recognizeIDCard("front", idCardZhengPath)
                }
                else -> {
                    idCardFanUrl = it.url!!
                    recognizeIDCard("back", idCardFanPath)
                }
            }
        })
    }

    private fun showSelectPhotoDialog() {
        if (!this::selectPhotoDialog.isInitialized) {
            selectPhotoDialog = SelectPhotoDialog(mContext)
            selectPhotoDialog.setOnCallback(object : SelectPhotoDialog.OnCallback() {
                override fun onSkipCamera() {
                    super.onSkipCamera()
                    // The camera opens only from onEnterNextStep, after the CAMERA permission
                    // check passes.
                    PermissionUtil.INSTANCE.init()
                        .setPermissions("android.permission.CAMERA")
                        .setCallBack(object : PermissionUtil.PermissionCheckCallBack {
                            override fun onEnterNextStep() {
                                PhotoUtil.toCamera(mContext)
                            }
                        }).requestPermissions(mContext)
                }

                override fun onSkipAlbum() {
                    super.onSkipAlbum()
                    // The gallery opens without a permission request.
                    PhotoUtil.toGallery(mContext)
                }
            })
        }
        selectPhotoDialog.show()
    }

    private fun recognizeIDCard(side: String, filePath: String) {
        // The loading overlay is shown here and hidden again in both onResult and onError.
        mVB.llCardRecogLoading.visibility = View.VISIBLE
        BaiDuTextRecogUtil.recognizeIDCard(side, filePath, object : OnResultListener<IDCardResult> {
            override fun onResult(result: IDCardResult?) {
                mVB.llCardRecogLoading.visibility = View.GONE
                if (result == null) {
                    showToast("图片未识别")
                    return
                }
                Log.i("ldd", "=======身份证识别成功")
                // Statuses not named below hide the overlay and show nothing. The form and preview
                // change only on "normal".
                when (result.getImageStatus()) {
                    "normal" -> {
                        //识别成功
                        if (side == "front") {
                            mVB.ivZhengPic.visibility = View.VISIBLE
                            ImageLoadUtil.loading(mContext, filePath, mVB.ivZhengPic)
                            //显示用识别出的内容填充控件
                            mVB.etName.setText(result.name.words)
                            mVB.etNum.setText(result.idNumber.words)
                            mVB.etDateOfBirth.setText(result.birthday.words)
                            mVB.etAddress.setText(result.address.words)
                        } else if (side == "back") {
                            mVB.ivFanPic.visibility = View.VISIBLE
                            ImageLoadUtil.loading(mContext, filePath, mVB.ivFanPic)
                            mVB.etQianFaJiGuan.setText(result.issueAuthority.words)
                            // The validity field joins the sign date and expiry date with a
                            // hyphen.
                            mVB.etYouXiaoQi.setText(result.signDate.words + "-" + result.expiryDate.words)
                            // The back side fills the last fields on the form, so the scroll view
                            // is moved to its end.
                            mVB.svMain.fullScroll(View.FOCUS_DOWN)
                        }
                    }
                    "reversed_side" -> {
                        //正反面传反了，提示用户
                        if (side == "front") {
                            showToast("请传入身份证正面")
                        } else if (side == "back") {
                            showToast("请传入身份证反面")
                        }
                    }
                    "non_idcard", "blurred", "other_type_card", "over_exposure", "over_dark", "unknown" -> {
                        //上传的图片中不包含身份证、模糊、其他类型证照、曝光过度、光线过暗、其他未知原因
                        //提示原因
                        if (result.getImageStatus().equals("other_type_card")) showToast("其他类型证照") else showToast("身份证信息未识别，请您重新上传")
                    }
                }
            }

            override fun onError(error: OCRError?) {
                //图片未能识别
                showToast("图片未识别")
                mVB.llCardRecogLoading.visibility = View.GONE
                Log.i("ldd", "=======身份证识别失败========error=" + error?.getErrorCode())
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Starts empty, so a cancelled pick, a non-OK result or an unhandled request code all
        // reach the "no image chosen" toast below.
        var path: String? = ""
        when (requestCode) {
            100 -> {
                if (resultCode == RESULT_OK) {
                    //相机拍摄的图片，并通知图库
                    path = PhotoUtil.photoCameraPath
                    FileUtil.notificationGallery(mContext, path)
                }
            }
            200 -> {
                if (resultCode == RESULT_OK) {
                    // For the gallery, the path is resolved from the returned Intent.
                    path = PhotoUtil.getGalleryPhotoPath(mContext, data)
                }
            }
        }
        if (path.isNullOrEmpty()) {
            showToast("未选择图片")
            return
        }

        // Captured now because compression is asynchronous. A tap on the other side before it
        // finishes would otherwise move this image to the wrong side.
        val side = idCardSide
        Luban.with(MyApp.getInstance())
            .load(path)
            .ignoreBy(200)
            .setTargetDir(FileUtil.picTemporaryDir)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File?) {
                    uploadSide = side
                    // The upload is started with the compressed file. The result comes back
                    // through the uploadResult observer in initObserve.
                    vmUploading.uploadPics(listOf(file!!), 5)
                    //记录身份证正反面路径
                    if (1 == side) idCardZhengPath = path!! else idCardFanPath = path!!
                }

                override fun onError(e: Throwable) {
                    // If compression fails there is no upload, and the side's earlier path and URL
                    // are left as they were.
                    showToast("压缩图片失败")
                }

            })
            .launch()

    }
}
