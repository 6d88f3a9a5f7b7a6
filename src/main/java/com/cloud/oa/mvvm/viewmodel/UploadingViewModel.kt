/*
 * Builds a multipart form from a list of image files plus an uploadPath field chosen by a numeric
 * type. It then passes the form's parts to the base class request call, with uploadResult as the
 * target LiveData.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.oa.mvvm._base.BaseEntity
import com.cloud.oa.mvvm._base.BaseViewModel
import java.io.File
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class UploadingViewModel: BaseViewModel() {
    private val _uploadResult by lazy { MutableLiveData<BaseEntity>() }
    val uploadResult: LiveData<BaseEntity> get() = _uploadResult

    fun uploadPics(listFile: List<File>, type: Int) {
        // Types 1 to 5 map to fixed server folders; any other value, such as 0, falls back to the
        // generic path.
        val uploadPath = when (type) {
            1 -> { "android/customer/contact" } //客户
            2 -> { "android/chat/location" } //聊天
            3 -> { "android/user/headPortrait" } //用户
            4 -> { "android/feedback/app" } //普通反馈
            5 -> { "android/card_bag" } //名片夹
            else -> { "android/xxx" }
        }
        val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)// multipart/form-data
        if (listFile.isNotEmpty()) {
            for (imageFile in listFile) {
                // Every file is labelled image/png whatever its real format, and all files share
                // the part name file.
                val requestBody = RequestBody.create(MediaType.parse("image/png"), imageFile)
                multipartBody.addFormDataPart("file", imageFile.name, requestBody)
            }
        }
        // The uploadPath field is added after the file parts, so it is still sent when the list is
        // empty.
        multipartBody.addFormDataPart("uploadPath", uploadPath)//这里可用多个addFormDataPart添加上传的数据参数
        val parts = multipartBody.build().parts()
        request("上传多图", _uploadResult) { apiServer.uploadingPics("上传多图", parts) }
    }
}
