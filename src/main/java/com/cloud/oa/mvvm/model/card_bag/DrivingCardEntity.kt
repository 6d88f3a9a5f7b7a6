package com.cloud.oa.mvvm.model.card_bag

/**
 *
 * @description 驾驶证
 */
data class DrivingCardEntity (
    val id: String,
    /**
     * 正面
     */
    val homePage: String,
    /**
     * 号码
     */
    val number: String,
    /**
     * 姓名
     */
    val name: String,
    /**
     * 性别
     */
    val six: String,
    /**
     * 国籍
     */
    val nationality: String,
    /**
     * 住址
     */
    val address: String,
    /**
     * 出生日期
     */
    val birthday: String,
    /**
     * 初次领证日期
     */
    val firstHave: String,
    /**
     * 准驾车型
     */
    val drivingCar: String,
    /**
     * 有效期限
     */
    val inDate: String,

    )
