/*
 * Lets the user photograph or pick a driving card image, uploads a compressed copy, runs OCR on
 * the uncompressed file to prefill the form, and saves the form through the card-bag view model.
 * Control runs from the picture area's click to the photo dialog, then through onActivityResult,
 * Luban compression and the uploading view model. That view model's result observer stores the
 * returned URL and starts recognition. The local path and the uploaded URL are fields shared
 * across these callbacks: the path is set before compression so the upload observer can recognise
 * the same image, and the URL must be non-empty before submit is accepted.
 */
package com.cloud.oa.ui.activity.my.card_bag

import android.app.Activity
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.cloud.oa.MyApp
import com.cloud.oa.databinding.AcCardDrivingEditBinding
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

class DrivingCardEditActivity : BaseVMActivity<AcCardDrivingEditBinding, CardBagViewModel>() {

    /**
     * Handles the image upload; it must be assigned in initData before initObserve registers its
     * observer, or the lateinit access throws.
     */
    private lateinit var vmUploading: UploadingViewModel
    private var selectPhotoDialog: SelectPhotoDialog? = null
    /**
     * Local path of the last chosen photo; set in onActivityResult before compression and read
     * when the upload finishes, so recognition runs on the original image rather than the
     * compressed copy.
     */
    private var drivingCardPath = ""
    /**
     * Server URL of the uploaded image; empty until an upload succeeds, and it keeps its last
     * value until a later upload succeeds.
     */
    private var drivingCardUrl = ""

    override fun getViewModelClass(): Class<CardBagViewModel> {
        return CardBagViewModel::class.java
    }

    override fun getViewBinding(inflater: LayoutInflater): AcCardDrivingEditBinding {
        return AcCardDrivingEditBinding.inflate(inflater)
    }

    override fun initData() {
        // Created before initObserve below, which observes its upload result.
        vmUploading = ViewModelProvider(this)[UploadingViewModel::class.java]
        mVB.llTitleBar.tvTitleBarTitle.text = "驾驶证"
        mVB.flPic.setOnClickListener { showSelectPhotoDialog() }
        initObserve()
        mVB.btnSubmit.setOnClickListener {
            val num = mVB.etNum.text.toString().trim()
            val name = mVB.etName.text.toString().trim()
            val sex = mVB.etSex.text.toString().trim()
            val guoJi = mVB.etGuoJi.text.toString().trim()
            val address = mVB.etAddress.text.toString().trim()
            val dateOfBirth = mVB.etDateOfBirth.text.toString().trim()
            val firstLingZheng = mVB.etFirstLingZheng.text.toString().trim()
            val carType = mVB.etCarType.text.toString().trim()
            val youXiaoQi = mVB.etYouXiaoQi.text.toString().trim()
            // Checks run in form order and stop at the first failure; for an empty field the toast
            // shows that field's hint text, so the hint also serves as the error message.
            if (drivingCardUrl.isEmpty()) {
                showToast("请上传驾驶证正面")
                return@setOnClickListener
            }
            if (num.isEmpty()) {
                showToast(mVB.etNum.hint)
                return@setOnClickListener
            }
            if (name.isEmpty()) {
                showToast(mVB.etName.hint)
                return@setOnClickListener
            }
            if (sex.isEmpty()) {
                showToast(mVB.etSex.hint)
                return@setOnClickListener
            }
            if (guoJi.isEmpty()) {
                showToast(mVB.etGuoJi.hint)
                return@setOnClickListener
            }
            if (address.isEmpty()) {
                showToast(mVB.etAddress.hint)
                return@setOnClickListener
            }
            if (dateOfBirth.isEmpty()) {
                showToast(mVB.etDateOfBirth.hint)
                return@setOnClickListener
            }
            if (firstLingZheng.isEmpty()) {
                showToast(mVB.etFirstLingZheng.hint)
                return@setOnClickListener
            }
            if (carType.isEmpty()) {
                showToast(mVB.etCarType.hint)
                return@setOnClickListener
            }
            if (youXiaoQi.isEmpty()) {
                showToast(mVB.etYouXiaoQi.hint)
                return@setOnClickListener
            }
            // The validity entry holds the combined start-end text, whether filled in by
            // recognition or typed by the user.
            val params = mutableMapOf<String, String>()
            params["homePage"] = drivingCardUrl
            params["number"] = num
            params["name"] = name
            params["six"] = sex
            params["nationality"] = guoJi
            params["address"] = address
            params["birthday"] = dateOfBirth
            params["firstHave"] = firstLingZheng
            params["drivingCar"] = carType
            params["inDate"] = youXiaoQi
            // The outcome arrives through editState and requestStateEntity, observed in
            // initObserve.
            mVM.saveDrivingCard(params)
        }
    }

    private fun initObserve() {
        // Mirrors the view model's enable flag onto the submit button, so the view model decides
        // when submitting is allowed.
        mVM.requestStateEntity.observe(this) {
            mVB.btnSubmit.isEnabled = it.viewIsEnable
        }
        // Any emission counts as success; the value itself is ignored.
        mVM.editState.observe(this) {
            showToast("操作成功")
            finishActivityCustom()
        }
        // Recognition starts only after the upload returns a URL; an empty or null URL stops the
        // flow with a toast and leaves the form as it was.
        vmUploading.uploadResult.observe(this) {
            val url = it.url
            if (url.isNullOrEmpty()) {
                showToast("图片上传失败")
            } else {
                drivingCardUrl = url
                recognizeDrivingCard(drivingCardPath)
            }
        }
    }

    private fun showSelectPhotoDialog() {
        // The dialog and its callback are built once and reused on later taps.
        if (selectPhotoDialog == null) {
            selectPhotoDialog = SelectPhotoDialog(mContext)
            selectPhotoDialog!!.setOnCallback(object : SelectPhotoDialog.OnCallback() {
                override fun onSkipCamera() {
                    super.onSkipCamera()
                    // Opens the camera only after the camera permission is granted; the gallery
                    // branch does no permission check here.
                    PermissionUtil.init()
                        .setPermissions("android.permission.CAMERA")
                        .setCallBack(object : PermissionUtil.PermissionCheckCallBack {
                            override fun onEnterNextStep() {
                                PhotoUtil.toCamera(mContext)
                            }
                        })
                        .requestPermissions(mContext)
                }

                override fun onSkipAlbum() {
                    super.onSkipAlbum()
                    PhotoUtil.toGallery(mContext)
                }
            })
        }
        selectPhotoDialog!!.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The code treats request code 100 as the camera result and 200 as the gallery result; a
        // cancelled pick or any other code yields an empty path.
        val photoPath: String? = when (requestCode) {
            100 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val photoPath = PhotoUtil.photoCameraPath
                    FileUtil.notificationGallery(mContext, photoPath)
                    photoPath
                } else ""
            }
            200 -> {
                if (resultCode == Activity.RESULT_OK) {
                    val photoPath = PhotoUtil.getGalleryPhotoPath(mContext, data)
                    photoPath
                } else ""
            }
            else -> ""
        }
        // Cancelling either picker also ends here, with the same no-image toast.
        if (photoPath.isNullOrEmpty()) {
            showToast("未选择图片")
            return
        }
        drivingCardPath = photoPath
        // Luban leaves files under the ignoreBy size in kilobytes, here 200, uncompressed, and
        // writes its output into the temporary picture directory.
        Luban.with(MyApp.getInstance())
            .load(photoPath)
            .ignoreBy(200)
            .setTargetDir(FileUtil.picTemporaryDir)
            .setCompressListener(object : OnCompressListener {
                override fun onStart() {}
                override fun onSuccess(file: File) {
                    // Only the compressed file is uploaded; the result comes back through
                    // uploadResult in initObserve.
                    vmUploading.uploadPics(listOf(file), 5)
                }

                override fun onError(e: Throwable) {
                    showToast("压缩图片失败")
                }
            })
            .launch()
    }

    private fun recognizeDrivingCard(filePath: String) {
        // Shows the loading overlay; both callbacks hide it again.
        mVB.llCardRecogLoading.visibility = View.VISIBLE
        BaiDuTextRecogUtil.recognizeDrivingCard(filePath, object : OnResultListener<OcrResponseResult> {
            override fun onResult(result: OcrResponseResult?) {
                Log.i("ldd", "=======驾驶证识别成功")
                mVB.llCardRecogLoading.visibility = View.GONE
                if (result == null) {
                    showToast("图片未识别")
                    return
                }
                // Gson fills the nested model below by matching JSON keys to property names.
                val drivingResultModel = Gson().fromJson(result.jsonRes, DrivingResultModel::class.java)
                if (drivingResultModel == null) {
                    showToast("图片未识别")
                    return
                }
                // Only the name entry is checked; if it is missing the image counts as
                // unrecognised and the form is left unchanged.
                if (drivingResultModel.words_result?.姓名?.words == null) {
                    showToast("图片未识别")
                    return
                }
                // The preview appears only after a recognition that passed the checks above.
                mVB.ivPic.visibility = View.VISIBLE
                ImageLoadUtil.loading(mContext, filePath, mVB.ivPic)
                mVB.etNum.setText(drivingResultModel.words_result.证号.words)
                mVB.etName.setText(drivingResultModel.words_result.姓名.words)
                mVB.etSex.setText(drivingResultModel.words_result.性别.words)
                mVB.etGuoJi.setText(drivingResultModel.words_result.国籍.words)
                mVB.etAddress.setText(drivingResultModel.words_result.住址.words)
                mVB.etDateOfBirth.setText(drivingResultModel.words_result.出生日期.words)
                mVB.etFirstLingZheng.setText(drivingResultModel.words_result.初次领证日期.words)
                mVB.etCarType.setText(drivingResultModel.words_result.准驾车型.words)
                // The validity text is the start and end values joined with a hyphen; for example
                // A and B become A-B.
                mVB.etYouXiaoQi.setText(drivingResultModel.words_result.有效期限.words + "-" + drivingResultModel.words_result.至.words)
            }

            override fun onError(error: OCRError?) {
                showToast("图片未识别")
                mVB.llCardRecogLoading.visibility = View.GONE
                Log.i("ldd", "=======驾驶证识别失败========error=${error?.errorCode}")
            }
        })
    }

    // Property names match the keys of the OCR response JSON.
    private inner class DrivingResultModel(val words_result: DrivingResultData?) {
        /**
         * Holds one entry per recognised field, each keyed by its label in the response.
         */
        inner class DrivingResultData(
            val 证号: WordsData,
            val 姓名: WordsData?,
            val 性别: WordsData,
            val 国籍: WordsData,
            val 住址: WordsData,
            val 出生日期: WordsData,
            val 初次领证日期: WordsData,
            val 准驾车型: WordsData,
            val 有效期限: WordsData,
            val 至: WordsData
        )

        /**
         * The recognised text for one field.
         */
        inner class WordsData(val words: String)
    }
}
