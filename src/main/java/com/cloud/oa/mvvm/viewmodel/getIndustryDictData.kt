package com.cloud.oa.mvvm.viewmodel

import com.cloud.oa.mvvm._base.DataListCountEntity
import com.cloud.oa.mvvm.model.DictEntity

/**
 * 客户所属行业
 */
internal suspend fun ClientViewModel.getIndustryDictData(): DataListCountEntity<DictEntity> {

    // Only type is filled in; the key string is passed exactly as written.
    return apiServer.getDictInfoNew("获取客户所属行业", DictEntity(DictEntity.DictType(type = "suoshuhangye")))
}
