/*
 * Lets the user take or pick a photo of a vehicle card, sends it to
 * BaiDuTextRecogUtil.recognizeVehicleCard, and fills the form's fields with the recognised words.
 * Tapping the picture frame opens a photo dialog. The camera route asks for CAMERA permission
 * first, and the album route opens the gallery directly. The picked image comes back through
 * onActivityResult, which turns request code 100 or 200 into a file path and passes it to
 * recognizeXingShiCard. That method shows a loading view and parses the OCR JSON with Gson into
 * XingShiResultModel. On success it shows the image and writes each field into its EditText, and
 * otherwise it hides the loading view and shows a toast.
 */
package com.cloud.oa.ui.activity.my.card_bag

import android.content.Intent
import android.util.Log
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.cloud.oa.R
import com.cloud.oa.ui._base.BaseActivity
import com.cloud.oa.utils.BaiDuTextRecogUtil
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.PermissionUtil
import com.cloud.oa.utils.file.FileUtil
import com.cloud.oa.utils.file.PhotoUtil
import com.cloud.oa.widget.dialog.SelectPhotoDialog
import com.google.gson.Gson

/**
 * 行驶证编辑
 */
class XingShiCardEditActivity : BaseActivity() {

    /**
     * Created on first use and reused afterwards, so the callback below is attached only once.
     */
    private var selectPhotoDialog: SelectPhotoDialog? = null

    override fun isWantTitleBar(): Boolean {
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_card_xing_shi_edit
    }

    override fun initData() {
        setTitleName("驾驶证")
        findViewById<FrameLayout>(R.id.flCardXingShiEditPic).setOnClickListener {
            showSelectPhotoDialog()
        }
    }

    private fun showSelectPhotoDialog() {
        if (selectPhotoDialog == null) {
            selectPhotoDialog = SelectPhotoDialog(mContext)
            selectPhotoDialog!!.setOnCallback(object : SelectPhotoDialog.OnCallback() {
                override fun onSkipCamera() {
                    super.onSkipCamera()
                    //请求相机权限
                    PermissionUtil.init().setPermissions(android.Manifest.permission.CAMERA)
                        .setCallBack(object : PermissionUtil.PermissionCheckCallBack {
                            // The camera opens only from PermissionUtil's callback, not straight
                            // after the permission request is made.
                            override fun onEnterNextStep() {
                                PhotoUtil.toCamera(mContext)
                            }
                        }).requestPermissions(mContext)
                }

                override fun onSkipAlbum() {
                    super.onSkipAlbum()
                    PhotoUtil.toGallery(mContext)
                }
            })
        }
        selectPhotoDialog!!.show()
    }

    /**
     * Gson matches JSON keys to field names, so each Chinese property name must equal a key inside
     * words_result in jsonRes. Each field is an object whose words string holds the recognised
     * text.
     */
    private inner class XingShiResultModel(val words_result: XingShiResultData?) {
        inner class XingShiResultData(
            val 号牌号码: WordsData?,
            val 车辆类型: WordsData,
            val 所有人: WordsData,
            val 住址: WordsData,
            val 使用性质: WordsData,
            val 品牌型号: WordsData,
            val 车辆识别代号: WordsData,
            val 发动机号码: WordsData,
            val 注册日期: WordsData,
            val 发证日期: WordsData,
        )

        inner class WordsData(val words: String)
    }

    private fun recognizeXingShiCard(filePath: String) {
        // The loading view stays visible until onResult or onError hides it.
        findViewById<LinearLayout>(R.id.llCardRecogLoading).isVisible = true
        BaiDuTextRecogUtil.recognizeVehicleCard(filePath, object :
            OnResultListener<OcrResponseResult> {
            override fun onResult(result: OcrResponseResult?) {
                Log.i("ldd", "=======驾驶证识别成功")
                findViewById<LinearLayout>(R.id.llCardRecogLoading).isVisible = false
                if (result == null) {
                    showToast("图片未识别")
                } else {
                    val recogResult = Gson().fromJson<XingShiResultModel>(
                        result.jsonRes,
                        XingShiResultModel::class.java
                    )
                    // fromJson can return null, for example when jsonRes is empty, and that case
                    // is treated as unrecognised.
                    if (recogResult == null) {
                        showToast("图片未识别")
                    } else if (recogResult.words_result?.号牌号码?.words == null) {
                        showToast("图片未识别")
                    } else {
                        findViewById<ImageView>(R.id.ivCardXingShiEditPic).isVisible = true
                        ImageLoadUtil.loading(
                            mContext,
                            filePath,
                            findViewById(R.id.ivCardXingShiEditPic)
                        )
                        // The check above ensures the plate number is present. The remaining
                        // fields use ?. because Gson can leave any absent key null despite the
                        // non-null declarations, and a null words value clears that EditText.
                        findViewById<EditText>(R.id.etCardXingShiEditHPHM).setText(recogResult.words_result!!.号牌号码!!.words)
                        findViewById<EditText>(R.id.etCardXingShiEditCLLX).setText(recogResult.words_result!!.车辆类型?.words)
                        findViewById<EditText>(R.id.etCardXingShiEditSYR).setText(recogResult.words_result!!.所有人?.words)
                        findViewById<EditText>(R.id.etCardXingShiEditAddress).setText(recogResult.words_result!!.住址?.words)
                        findViewById<EditText>(R.id.etCardXingShiEditSYXZ).setText(recogResult.words_result!!.使用性质?.words)
                        findViewById<EditText>(R.id.etCardXingShiEditPPXH).setText(recogResult.words_result!!.品牌型号?.words)
                        findViewById<EditText>(R.id.etCardXingShiEditCLSBDH).setText(recogResult.words_result!!.车辆识别代号?.words)
                        findViewById<EditText>(R.id.etCardXingShiEditFDJHM).setText(recogResult.words_result!!.发动机号码?.words)
                        findViewById<EditText>(R.id.etCardXingShiEditZCRQ).setText(recogResult.words_result!!.注册日期?.words)
                        findViewById<EditText>(R.id.etCardXingShiEditFZRQ).setText(recogResult.words_result!!.发证日期?.words)
                    }
                }
            }

            // Recognition failure gets the same toast as an empty result and also hides the
            // loading view, so the screen is not left blocked.
            override fun onError(error: OCRError?) {
                showToast("图片未识别")
                findViewById<LinearLayout>(R.id.llCardRecogLoading).isVisible = false
                Log.i("ldd", "=======驾驶证识别失败========error=" + error?.errorCode)
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code picks where the image path comes from. A cancelled result, or any code
        // other than 100 or 200, yields an empty path.
        val recogImgPath = when (requestCode) {
            100 -> {
                if (resultCode == RESULT_OK) {
                    // Nothing in data is read here; the path comes from PhotoUtil.photoCameraPath,
                    // and apply returns that same path after FileUtil.notificationGallery is
                    // called with it.
                    PhotoUtil.photoCameraPath.apply {
                        FileUtil.notificationGallery(mContext, this)
                    }
                } else {
                    ""
                }
            }
            200 -> {
                if (resultCode == RESULT_OK) {
                    // The gallery path is taken from the returned intent through
                    // PhotoUtil.getGalleryPhotoPath.
                    PhotoUtil.getGalleryPhotoPath(mContext, data)
                } else {
                    ""
                }
            }
            else -> {
                ""
            }
        }
        // An empty or null path, for example after the user backs out of the camera, shows "未选择图片"
        // and skips recognition.
        if (recogImgPath.isNullOrEmpty()) {
            showToast("未选择图片")
        } else {
            recognizeXingShiCard(recogImgPath)
        }
    }
}
