package com.cloud.oa.mvp.model.entity

/**
 * 二维码（AboutUsView.getQRCode 的参数；没有调用方读取字段）
 */
class QRCodeModel
