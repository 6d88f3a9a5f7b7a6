package com.cloud.oa.mvvm.model.card_bag

/**
 * @Description 身份证信息实体
 * */
data class IDCardEntity(
    val address: String,
    val birthday: String,
    val createDate: String,
    val expiryDate: String,
    val homePage: String,
    val id: String,
    val name: String,
    val number: String,
    val reverseSide: String,
    val visaOffice: String
)
