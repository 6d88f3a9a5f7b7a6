package com.cloud.oa.mvp.view;

import com.cloud.oa.mvp.model.entity.my.InvoiceModel;

import java.util.List;

/**
 * 发票列表
 */
public interface InvoiceView extends BaseView {

    /**
     * 获取发票列表成功
     * @param list 返回信息列表
     */
    void getInvoiceListSucceed(List<InvoiceModel> list);
}
