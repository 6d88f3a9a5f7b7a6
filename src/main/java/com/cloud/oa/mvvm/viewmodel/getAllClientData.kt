/*
 * This suspending ClientViewModel extension passes the caller's query map unchanged to
 * apiServer.getClientListAll and returns that result directly.
 */
package com.cloud.oa.mvvm.viewmodel

import com.cloud.oa.mvvm._base.DataListCountEntity
import com.cloud.oa.mvvm.model.client.ClientAllEntity

/**
 * 获取所有客户数据
 */
internal suspend fun ClientViewModel.getAllClientData(map: LinkedHashMap<String, String>): DataListCountEntity<ClientAllEntity> {

    return apiServer.getClientListAll("获取所有客户信息", map)
}
