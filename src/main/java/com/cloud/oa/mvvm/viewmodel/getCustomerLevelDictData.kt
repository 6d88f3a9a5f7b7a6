/*
 * This suspending ClientViewModel extension asks getDictInfoNew for the dictionary keyed
 * "customerLeave", wrapped in DictEntity and DictType.
 */
package com.cloud.oa.mvvm.viewmodel

import com.cloud.oa.mvvm._base.DataListCountEntity
import com.cloud.oa.mvvm.model.DictEntity

/**
 * 客户级别
 */
internal suspend fun ClientViewModel.getCustomerLevelDictData(): DataListCountEntity<DictEntity> {

    return apiServer.getDictInfoNew("获取客户级别", DictEntity(DictEntity.DictType(type = "customerLeave")))
}
