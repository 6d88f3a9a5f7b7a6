/*
 * A view contract extending BaseView with one callback that takes an UploadPicModel.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.entity.UploadPicModel

interface UploadPictureView :BaseView {
    fun uploadPictureSucceed(data: UploadPicModel)
}
