package com.cloud.oa.mvvm.model.client

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * @description 客户列表
 * */
@Parcelize
data class ClientListEntity(
    val id: String,
    val customerName: String, //客户名称
    val customerTypeName: String,//	客户状态
    val customerAddr: String?,//客户地址
    val isIntention: String //是否有意
) : Parcelable
