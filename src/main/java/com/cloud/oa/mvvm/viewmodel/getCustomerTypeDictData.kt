/*
 * This suspending ClientViewModel extension asks getDictInfoNew for the dictionary keyed
 * "kehu-type", wrapped in DictEntity and DictType.
 */
package com.cloud.oa.mvvm.viewmodel

import com.cloud.oa.mvvm._base.DataListCountEntity
import com.cloud.oa.mvvm.model.DictEntity

/**
 * 客户类型
 */
internal suspend fun ClientViewModel.getCustomerTypeDictData(): DataListCountEntity<DictEntity> {

    return apiServer.getDictInfoNew("获取客户类型", DictEntity(DictEntity.DictType(type = "kehu-type")))
}
