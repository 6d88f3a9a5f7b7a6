/*
 * Mutable scan-result holder whose three fields default to empty strings until assigned.
 */
package com.cloud.oa.mvp.model.entity

/**
 * 对应业务：扫二维码后的结果
 */
class QRCodeResultModel {
    /**
     * 业务类型
     */
    var businessType: String = ""

    /**
     * 数据标识
     */
    var id: String = ""

    var bsm: String = ""
}
