package com.cloud.oa.mvp.model.entity

/**
 * 系统参数配置(SystemConfigInfo)实体类
 */
data class SystemConfigInfoModel(
    val accessKeyId: String,
    val accessKeySecret: String,
    /**
     * 默认工作台布局
     */
    val defaultLayout: String,
    /**
     * 默认系统皮肤
     */
    val defaultTheme: String,
    /**
     * 首页地址
     */
    val homeUrl: String,
    /**
     * 主键
     */
    val id: String,
    /**
     * logo
     */
    val logo: String,
    val mailName: String,
    val mailPassword: String,
    /**
     * 默认开启多账号登录
     */
    val multiAccountLogin: String,
    val port: String,
    /**
     * 	产品名称
     */
    val productName: String,
    val signature: String,
    /**
     * 默认开启单点登录
     */
    val singleLoginType: String,
    val smtp: String,
    /**
     * 系统名称
     */
    val sysname: String,
    /**
     * 系统URL
     */
    val sysurl: String,
    val templateCode: String,
    /**
     * h5辅助访问地址
     */
    val h5BaseUrl: String,
    val isUpdatePassword: String

)
