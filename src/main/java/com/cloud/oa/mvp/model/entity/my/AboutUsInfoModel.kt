package com.cloud.oa.mvp.model.entity.my

/**
 * Every field is a non-null String; none of them is declared optional.
 */
data class AboutUsInfoModel(val id:String,
                            val photo: String,
                            val introduce: String,
                            val phone: String,
                            val copyright:String,
                            val remarks: String

)
