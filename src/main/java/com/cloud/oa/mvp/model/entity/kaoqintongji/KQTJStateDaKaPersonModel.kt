/*
 * Data class wrapping a single list of SignAreaModel entries.
 */
package com.cloud.oa.mvp.model.entity.kaoqintongji

import com.cloud.oa.mvp.model.entity.SignAreaModel

data class KQTJStateDaKaPersonModel(
    val data: List<SignAreaModel>
)
