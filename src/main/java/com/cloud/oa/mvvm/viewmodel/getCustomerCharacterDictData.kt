package com.cloud.oa.mvvm.viewmodel

import com.cloud.oa.mvvm._base.DataListCountEntity
import com.cloud.oa.mvvm.model.DictEntity

/**
 * 客户性质
 */
internal suspend fun ClientViewModel.getCustomerCharacterDictData(): DataListCountEntity<DictEntity> {

    // Only the type key separates this from the other dictionary lookups.
    return apiServer.getDictInfoNew("获取客户性质", DictEntity(DictEntity.DictType(type = "customerCharacter")))
}
