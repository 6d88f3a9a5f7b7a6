/*
 * View callback for a screen that receives app-share QR code data.
 */
package com.cloud.oa.mvp.view;

import com.cloud.oa.mvp.model.entity.QRCodeModel;

public interface AboutUsView extends BaseView {
    /**
     * 获取APP分享二维码模块列表
     *
     * @param qrCodeModel
     */
    void getQRCode(QRCodeModel qrCodeModel);
}
