/*
 * Shows the user's invoice records in a list and lets each one be copied to the clipboard as
 * formatted text. initData sets the title, attaches the adapter and then asks the presenter for
 * the list. The presenter answers through getInvoiceListSucceed, which refills listData in place.
 * The adapter holds that same list instance, so notifyDataSetChanged shows the new rows.
 */
package com.cloud.oa.ui.activity.my

import android.content.ClipData
import android.content.ClipboardManager
import android.text.TextUtils

import androidx.recyclerview.widget.LinearLayoutManager

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.my.InvoiceModel
import com.cloud.oa.mvp.presenter.InvoicePresenter
import com.cloud.oa.mvp.view.InvoiceView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.adapter.my.InvoiceAdapter
import com.cloud.oa.utils.IntentKey
import kotlinx.android.synthetic.main.ac_invoice.*

/**
 *发票管理
 */
class InvoiceActivity : BaseMVPActivity<InvoicePresenter>(), InvoiceView {
    private lateinit var adapterInvoice: InvoiceAdapter
    // The list instance given to the adapter; it is only modified in place and never reassigned,
    // so the adapter keeps seeing it.
    private val listData = mutableListOf<InvoiceModel>()

    override fun createPresenter(): InvoicePresenter {
        return InvoicePresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_invoice
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

    override fun initData() {
        intent.getStringExtra(IntentKey.titleName)?.let {
            setTitleName(it)
        }

        rvInvoice.layoutManager = LinearLayoutManager(mContext)
        adapterInvoice = InvoiceAdapter(mContext, listData)
        rvInvoice.adapter = adapterInvoice
        adapterInvoice.onCallBack = object : InvoiceAdapter.OnCallBack {
            override fun onCopy(position: Int, data: InvoiceModel) {
                val cmb =
                    getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
                // Builds labeled lines for company, tax number, address, phone, bank and account,
                // separated by blank lines.
                var tt: String = "公司：" + data.companyName
                tt += "\n\n"
                tt += "税号：" + data.taxNo
                tt += "\n\n"
                tt += "地址：" + data.address
                tt += "\n\n"
                tt += "电话：" + data.mobile
                tt += "\n\n"
                tt += "银行：" + data.openBank
                tt += "\n\n"
                tt += "账号：" + data.bankNo
                // The remarks line is appended only when remarks is non-empty.
                if (!TextUtils.isEmpty(data.remarks)) {
                    tt += "\n\n"
                    tt += "备注：" + data.remarks
                }
                cmb.setPrimaryClip(ClipData.newPlainText("Label", tt))
                showToast("已复制")
            }

        }

        //***************http*************
        presenter.getInvoiceList()
    }

    override fun getInvoiceListSucceed(list: List<InvoiceModel>) {
        // Each response fully replaces the previous rows.
        listData.clear()
        listData.addAll(list)
        adapterInvoice.notifyDataSetChanged()
    }
}
