/*
 * This suspending extension chooses which apiServer list call receives the query map, which it
 * passes on unchanged.
 */
package com.cloud.oa.mvvm.viewmodel

import com.cloud.oa.mvvm._base.DataListCountEntity
import com.cloud.oa.mvvm.model.client.ClientListEntity

/**
 * 列表数据
 */
internal suspend fun ClientViewModel.getClientListData(
    pageSourceType: Int,
    map: LinkedHashMap<String, String>
): DataListCountEntity<ClientListEntity> {

    // A pageSourceType of 1 or 2 uses getClientListNew, and any other value, for example 3, uses
    // getClientListByProjectNew.
    return when (pageSourceType) {
        1, 2 -> apiServer.getClientListNew("获取客户列表", map)
        else -> apiServer.getClientListByProjectNew("获取客户列表-项目维护", map)
    }
}
