/*
 * Extends BaseModel with a page whose list holds invoice entries.
 */
package com.cloud.oa.mvp.model.entity.my

import com.cloud.oa.mvp.model.base.BaseModel

data class InvoiceListModel(val page:InvoiceListData): BaseModel() {

    data class InvoiceListData(val list:List<InvoiceModel>)


}
