/*
 * Builds multipart form bodies from image files, posts them through apiServer and returns the
 * UploadPicModel result to UploadPictureView. Both overloads use a MultipartBody builder in FORM
 * mode. Each adds one "file" part per image and then an "uploadPath" text part. They send the
 * built list of parts rather than the body itself, and failures go to showError.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.entity.UploadPicModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.UploadPictureView
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadPicturePresenter(view: UploadPictureView) : BasePresenter<UploadPictureView>(view) {
    /**
     * 上传图片
     *
     * @param picFile 图片文件
     * @param type 1：客户名片 2:聊天图片 3:用户头像
     */

    fun uploadPicture(picFile: File, type: Int) {
        var uploadPath = ""
        // Maps type to the server path. For any other type no branch matches, and uploadPath keeps
        // its initial value.
        when (type) {
            1 -> uploadPath = "customer/contact"
            2 -> uploadPath = "chat/location"
            3 -> uploadPath = "user/headPortrait"
        }
        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)

        // 这里我们的文件后缀是png
        val requestBody = RequestBody.create(MediaType.parse("image/png"), picFile)
        builder.addFormDataPart("file", picFile.name, requestBody)
        builder.addFormDataPart("uploadPath", uploadPath)
        // Here the list holds exactly two parts: the file first, then uploadPath.
        val parts = builder.build().parts()

        addDisposable(
            apiServer.uploadPic("上传图片", parts),
            object : BaseObserver<UploadPicModel>(baseView) {
                override fun onSuccess(data: UploadPicModel) {
                    baseView.uploadPictureSucceed(data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }
            })
    }

    fun uploadPicture(listFile: List<File>) {

        val builder = MultipartBody.Builder()
        builder.setType(MultipartBody.FORM)
        if (listFile.isNotEmpty()) {
            listFile.forEach {
                val requestBody = RequestBody.create(MediaType.parse("image/png"), it)
                builder.addFormDataPart("file", it.name, requestBody)
            }
        }
        // uploadPath is always added, so the built body has at least one part even when listFile
        // is empty. Two files give three parts, with the path last.
        builder.addFormDataPart("uploadPath", "feedback/app")
        val parts = builder.build().parts()

        addDisposable(apiServer.uploadPics("上传多图", parts!!),
            object : BaseObserver<UploadPicModel>(baseView) {
                override fun onSuccess(data: UploadPicModel) {
                    baseView.uploadPictureSucceed(data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            })
    }
}
