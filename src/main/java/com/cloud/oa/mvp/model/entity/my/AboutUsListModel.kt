/*
 * Extends BaseModel with a page whose list holds about-us entries.
 */
package com.cloud.oa.mvp.model.entity.my

import com.cloud.oa.mvp.model.base.BaseModel

data class AboutUsListModel(val page:InvoiceListData): BaseModel() {

    data class InvoiceListData(val list:List<AboutUsInfoModel>)


}
