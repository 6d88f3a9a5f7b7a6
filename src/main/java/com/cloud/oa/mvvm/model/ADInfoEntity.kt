/*
 * Holds ten string fields for one record, with no behavior beyond data-class equality, copy and
 * toString.
 */
package com.cloud.oa.mvvm.model

/**
 * Every parameter is a non-null String with no default, so each must be supplied on construction.
 */
data class ADInfoEntity(val carouselType: String,
                        val picUrl: String,
                        val title: String,
                        val dumpType: String,
                        val appMark: String,
                        val toUrl: String,
                        val createDate: String,
                        val id: String,
                        val photo: String,
                        val updateDate: String
)
