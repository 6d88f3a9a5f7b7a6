/*
 * Holds a count and a read-only list of ClientInfoModel.Customer entries.
 */
package com.cloud.oa.mvp.model.entity

data class ClientInfoListModel(val count: Int, val list: List<ClientInfoModel.Customer>)
