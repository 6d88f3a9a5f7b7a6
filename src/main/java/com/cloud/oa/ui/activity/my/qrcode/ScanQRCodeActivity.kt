/*
 * Runs the camera scanner once the camera permission is granted, then routes each decoded code.
 * The scanned text goes through AesUtils.decrypt and then Gson into QRCodeResultModel. Anything
 * that does not decrypt, parse, or carry bsm "qtyt" opens NoBusinessQRCodeActivity with the raw
 * text. Meeting codes either open MeetingDetailActivity or, when this screen was started with a
 * dataId, report back through setResult. The isCameraStarted flag ties the lifecycle callbacks to
 * the permission path, so the camera is restarted only if it was first started there.
 */
package com.cloud.oa.ui.activity.my.qrcode

import android.Manifest
import android.content.Intent
import android.util.Log
import cn.bingoogolapple.qrcode.core.QRCodeView
import cn.bingoogolapple.qrcode.zxing.ZXingView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.QRCodeResultModel
import com.cloud.oa.ui._base.BaseActivity
import com.cloud.oa.ui.activity.home.meeting.MeetingDetailActivity
import com.cloud.oa.utils.AesUtils
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.PermissionUtil
import com.google.gson.Gson

/**
 * @Description 二维码扫描
 */
class ScanQRCodeActivity : BaseActivity(), QRCodeView.Delegate {
    override fun getLayoutId(): Int {
        return R.layout.ac_scan_qr_code
    }

    override fun isWantTitleBar() = false

    override fun initData() {
        // Full-screen immersion; this screen has no title bar.
        mImmersionBar?.reset()?.fullScreen(true)?.init()
        // setConfig runs only through onEnterNextStep, so nothing touches the camera before the
        // permission check passes.
        PermissionUtil.init()
            .isDeniedFinish(true)
            .setPermissions(Manifest.permission.CAMERA)
            .setCallBack(
                object : PermissionUtil.PermissionCheckCallBack {
                    override fun onEnterNextStep() {
                        setConfig()
                    }
                }
            )
            .requestPermissions(mContext)
    }

    // Set once the camera has been started after the permission grant.
    private var isCameraStarted = false

    private fun setConfig() {
        // Set before starting the camera so that onRestart knows the camera may be resumed.
        isCameraStarted = true
        // The delegate must be set so that decode results reach onScanQRCodeSuccess, along with
        // the brightness and camera-error callbacks below.
        findViewById<ZXingView>(R.id.mZXingView).setDelegate(this)
        findViewById<ZXingView>(R.id.mZXingView).startCamera()
        findViewById<ZXingView>(R.id.mZXingView).startSpotAndShowRect()
    }

    override fun onStop() {
        super.onStop()
        // The camera is stopped on every stop; onRestart resumes it.
        findViewById<ZXingView>(R.id.mZXingView).stopCamera()
    }

    override fun onRestart() {
        super.onRestart()
        // Without this check, returning to the screen when the permission was never granted would
        // start the camera.
        if (isCameraStarted) {
            findViewById<ZXingView>(R.id.mZXingView).startCamera()
            findViewById<ZXingView>(R.id.mZXingView).startSpotAndShowRect()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        findViewById<ZXingView>(R.id.mZXingView).onDestroy()
    }

    /**
     * 扫描结果：
     * 1.无规则的二维码，跳到文本结果页
     * 2.有规则的二维码，解析
     *   会议业务，跳到会议详情或返回签到结果
     *   其他业务，直接关闭页面
     */
    override fun onScanQRCodeSuccess(result: String?) {
        Log.i("ldd", "=====扫描结果====${result}")
        // A null or empty scan shows a toast and closes the screen without opening any result
        // screen.
        if (result.isNullOrEmpty()) {
            showToast("识别结果为空")
            finishActivityCustom()
            return
        }
        val jsonResult = AesUtils.decrypt(result)
        Log.i("ldd", "=====解密结果====${jsonResult}")
        // An empty decryption result is treated as a plain code and shown as text.
        if(jsonResult.isNullOrEmpty()) {
            startResult(result)
        } else {
            val mModel = Gson().fromJson(jsonResult, QRCodeResultModel::class.java)
            // Gson returns null for JSON text such as "null", so that case also falls back to the
            // text screen.
            if (mModel == null) {
                startResult(result)
            } else if (mModel.bsm != "qtyt") {
                startResult(result)
            } else {
                // Recognised codes with any other businessType do nothing here and just reach the
                // finish below.
                if(mModel.businessType == "meeting") {
                    // 会议签到
                    val mDataId = intent.getStringExtra(IntentKey.dataId)
                    // No dataId means the scanner was opened on its own, so it opens the meeting
                    // detail for the scanned id with isCanQRCode set to true. With a dataId, the
                    // scanned code must match that meeting.
                    if (mDataId.isNullOrEmpty()) {
                        val mBundle = getBaseBundle()
                        mBundle.putString(IntentKey.dataId, mModel.id)
                        mBundle.putBoolean(IntentKey.isCanQRCode, true)
                        startActivityCustom(MeetingDetailActivity::class.java, mBundle)
                    } else {
                        if(mDataId != mModel.id) {
                            // 非当前会议的签到码
                            showToast("非当前会议的签到码")
                        } else {
                            // Only a matching meeting code sets a result. A mismatch just shows a
                            // toast, and both cases close the scanner.
                            setResult(MeetingDetailActivity.requestCode_qrcode, Intent(mContext, MeetingDetailActivity::class.java))
                        }
                    }
                }
            }
        }
        // Reached on every path except the empty-result return, so the scanner closes after
        // handing off to any next screen.
        finishActivityCustom()
    }

    // 展示
    private fun startResult(result: String?) {
        // Passes the original scanned text, not the decrypted one.
        val mBundle = getBaseBundle()
        mBundle.putString(IntentKey.qr_code_result, result)
        startActivityCustom(NoBusinessQRCodeActivity::class.java, mBundle)
    }

    /**
     * 环境亮度改变
     * 过暗时在提示文字后追加打开闪光灯的提示，变亮后去掉
     */
    override fun onCameraAmbientBrightnessChanged(isDark: Boolean) {
        val tipText = findViewById<ZXingView>(R.id.mZXingView).scanBoxView.tipText
        if (isDark) {
            // The darkness hint is appended only once, and repeated dark callbacks find it already
            // present. Example: tip "A" becomes "A" plus a newline and the hint, and stays that
            // way.
            if (!tipText.contains("\n环境过暗，请打开闪光灯")) {
                findViewById<ZXingView>(R.id.mZXingView).scanBoxView.setTipText("$tipText\n环境过暗，请打开闪光灯")
            }
        } else {
            if (tipText.contains("\n环境过暗，请打开闪光灯")) {
                // Cuts at the hint's first position, restoring "A"; anything after the hint is
                // dropped as well.
                val index = tipText.indexOf("\n环境过暗，请打开闪光灯")
                val newText = tipText.substring(0, index)
                findViewById<ZXingView>(R.id.mZXingView).scanBoxView.setTipText(newText)
            }
        }
    }

    override fun onScanQRCodeOpenCameraError() {
        // A camera failure closes the screen after the toast.
        showToast("打开相机出错")
        finishActivityCustom()
    }
}
