/*
 * Shows each invoice record as labelled lines for company, tax number, address, phone, bank,
 * account and remarks, and reports taps on the row's copy area through an optional callback that
 * the host sets.
 */
package com.cloud.oa.ui.adapter.my

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.my.InvoiceModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

class InvoiceAdapter(mContext: Context, list: List<InvoiceModel>) :
    BaseRVAdapter<InvoiceModel>(mContext, list) {

    /**
     * Set by the host screen; while it is null, taps on the copy area do nothing.
     */
    var onCallBack : OnCallBack? = null

    override fun convert(vh: BaseRVVH, position: Int, data: InvoiceModel) {
        val cvCopy = vh.getView(R.id.ll_item_invoice_copy) as LinearLayout
        val tvCompany = vh.getView(R.id.tv_item_invoice_company) as TextView
        val tvShuihao = vh.getView(R.id.tv_item_invoice_shui_hao) as TextView
        val tvAddress = vh.getView(R.id.tv_item_invoice_address) as TextView
        val tvTel = vh.getView(R.id.tv_item_invoice_tel) as TextView
        val tvBank = vh.getView(R.id.tv_item_invoice_bank) as TextView
        val tvZhangHao = vh.getView(R.id.tv_item_invoice_zhang_hao) as TextView
        val tvBeiZhu = vh.getView(R.id.tv_note) as TextView

        tvCompany.text = "公司：${data.companyName}"
        tvShuihao.text = "税号：${data.taxNo}"
        tvAddress.text = "地址：${data.address}"
        tvTel.text = "电话：${data.mobile}"
        tvBank.text = "银行：${data.openBank}"
        tvZhangHao.text = "账号：${data.bankNo}"
        tvBeiZhu.text = "备注：${data.remarks}"
        // TextUtils.isEmpty is true for both null and "", so a record without remarks shows no
        // bare label; the visibility is set on both branches because recycled rows keep whatever
        // the previous item left.
        tvBeiZhu.visibility = if (TextUtils.isEmpty(data.remarks)) View.GONE else View.VISIBLE

        cvCopy.setOnClickListener {
            // Passes the position and record captured when this row was bound.
            onCallBack?.onCopy(position,data)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_invoice
    }

    interface OnCallBack{
        fun onCopy(position: Int,data: InvoiceModel)
    }
}
