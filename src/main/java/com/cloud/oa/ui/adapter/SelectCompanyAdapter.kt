/*
 * Supplies the row layout through getLayoutId. In convert, it writes each company's name into the
 * row's text view through BaseListVH's cached lookup, and the position is not used.
 */
package com.cloud.oa.ui.adapter

import android.app.Activity
import android.widget.TextView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.CompanyModel
import com.cloud.oa.ui.adapter.common.BaseListAdapter
import com.cloud.oa.ui.adapter.common.BaseListVH

/**
 * 选择单位列表（SelectCompanyDialog）：每行显示单位名称，getItem 返回该行的 CompanyModel
 */
class SelectCompanyAdapter(mActivity: Activity, list: List<CompanyModel>) :
    BaseListAdapter<CompanyModel>(mActivity, list) {

    override fun getLayoutId(): Int = R.layout.item_select_company

    override fun convert(vh: BaseListVH, position: Int, data: CompanyModel) {
        vh.getView<TextView>(R.id.tv_item_select_company_name).text = data.name
    }
}
