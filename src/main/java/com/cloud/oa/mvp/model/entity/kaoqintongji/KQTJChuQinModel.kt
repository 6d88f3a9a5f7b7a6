/*
 * Immutable holder pairing actual and expected attendance, both kept as strings.
 */
package com.cloud.oa.mvp.model.entity.kaoqintongji

class KQTJChuQinModel(
    val myActualAttendance: String,
    val myShouldAttentance: String
)
