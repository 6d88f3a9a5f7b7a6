/*
 * Sends card and licence images to the Baidu OCR SDK and reports back through the caller's
 * OnResultListener. init fetches an access token from the key pair and only logs the outcome. The
 * ID card path sends the original file with direction detection on. The other paths first run the
 * image through Luban into FileUtil.picTemporaryDir and start the OCR request only from the
 * compression success callback. A compression failure is reported on the same listener as an
 * OCRError, so callers handle both kinds of failure in one onError.
 */
package com.cloud.oa.utils

import android.content.Context
import android.util.Log
import com.baidu.ocr.sdk.OCR
import com.baidu.ocr.sdk.OnResultListener
import com.baidu.ocr.sdk.exception.OCRError
import com.baidu.ocr.sdk.model.AccessToken
import com.baidu.ocr.sdk.model.BankCardParams
import com.baidu.ocr.sdk.model.BankCardResult
import com.baidu.ocr.sdk.model.IDCardParams
import com.baidu.ocr.sdk.model.IDCardResult
import com.baidu.ocr.sdk.model.OcrRequestParams
import com.baidu.ocr.sdk.model.OcrResponseResult
import com.cloud.oa.MyApp
import com.cloud.oa.utils.file.FileUtil
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener
import java.io.File

object BaiDuTextRecogUtil {

    /**
     * Used only by init, together with SECRET_KEY, to request the OCR access token.
     */
    private const val API_KEY = "YOUR_API_KEY"
    private const val SECRET_KEY = "YOUR_SECRET_KEY"

    fun init(context: Context){
        //百度ocr文字识别
        OCR.getInstance(context).initAccessTokenWithAkSk(object : OnResultListener<AccessToken> {
            override fun onResult(result: AccessToken) {
                // Nothing stores whether the token was obtained, so recognize calls are not held
                // back after a failed init.
                Log.i("ldd","=======文字识别初始化成功=======")
            }

            override fun onError(error: OCRError) {
                Log.i("ldd","=======文字识别初始化识别======error="+error.message)
            }

        }, context, API_KEY, SECRET_KEY)
    }

    fun recognizeIDCard(idCardSide: String, filePath: String, listener: OnResultListener<IDCardResult>){
        //识别身份证
        val param = IDCardParams()
        // The path is wrapped as given, with no existence check here.
        param.imageFile = File(filePath)
        // 设置身份证正反面
        param.idCardSide = idCardSide
        // 设置方向检测
        param.setDetectDirection(true)
        // 设置图像压缩质量
        param.imageQuality = 20
        // Uses the application context from MyApp, so callers need no Context, and the SDK result
        // goes straight to listener.
        OCR.getInstance(MyApp.getInstance()).recognizeIDCard(param,listener)
    }

    /**
     * ignoreBy(500) tells Luban to leave images under 500 KB uncompressed, and compressed output
     * is written to FileUtil.picTemporaryDir.
     */
    fun recognizeBankCard(filePath: String,listener: OnResultListener<BankCardResult>){
        //识别银行卡信息
        //压缩
        Luban.with(MyApp.getInstance())
                .load(filePath)
                .ignoreBy(500)
                .setTargetDir(FileUtil.picTemporaryDir)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    // The OCR request starts only after compression, so listener fires once
                    // recognition of the compressed file finishes.
                    override fun onSuccess(file: File) {
                        val param = BankCardParams()
                        param.imageFile = file
                        OCR.getInstance(MyApp.getInstance()).recognizeBankCard(param,listener)
                    }
                    override fun onError(e: Throwable) {
                        // The Throwable is dropped. A new OCRError built with no arguments is
                        // passed on instead, so the compression failure's details do not reach the
                        // caller.
                        listener.onError(OCRError())
                    }
                }).launch()
    }

    /**
     * Same compress-then-recognize flow as recognizeBankCard, but with OcrRequestParams and the
     * driving licence request.
     */
    fun recognizeDrivingCard(filePath: String,listener: OnResultListener<OcrResponseResult>){
        //驾驶证识别
        //压缩
        Luban.with(MyApp.getInstance())
                .load(filePath)
                .ignoreBy(500)
                .setTargetDir(FileUtil.picTemporaryDir)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File) {
                        val param = OcrRequestParams()
                        param.imageFile = file
                        OCR.getInstance(MyApp.getInstance()).recognizeDrivingLicense(param,listener)
                    }
                    override fun onError(e: Throwable) {
                        listener.onError(OCRError())
                    }
                }).launch()
    }

    /**
     * Same flow again, sending the compressed file to the vehicle licence request.
     */
    fun recognizeVehicleCard(filePath: String,listener: OnResultListener<OcrResponseResult>){
        //行驶证识别
        //压缩
        Luban.with(MyApp.getInstance())
                .load(filePath)
                .ignoreBy(500)
                .setTargetDir(FileUtil.picTemporaryDir)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File) {
                        val param = OcrRequestParams()
                        param.imageFile = file
                        OCR.getInstance(MyApp.getInstance()).recognizeVehicleLicense(param,listener)
                    }
                    override fun onError(e: Throwable) {
                        listener.onError(OCRError())
                    }
                }).launch()
    }

    fun recognizeVerifyFace(filePath: String,listener: OnResultListener<OcrResponseResult>){
        //压缩
        Luban.with(MyApp.getInstance())
                .load(filePath)
                .ignoreBy(500)
                .setTargetDir(FileUtil.picTemporaryDir)
                .setCompressListener(object : OnCompressListener {
                    override fun onStart() {}
                    override fun onSuccess(file: File) {
                        val param = OcrRequestParams()
                        param.imageFile = file
                        OCR.getInstance(MyApp.getInstance()).recognizeVehicleLicense(param,listener)
                    }
                    override fun onError(e: Throwable) {
                        listener.onError(OCRError())
                    }
                }).launch()
    }

}
