package com.cloud.oa.mvp.view;

import com.cloud.oa.mvp.model.entity.ContactsModel;
import com.cloud.oa.mvp.model.entity.TotalOnLineModel;

import java.util.List;

/**
 * 联系人列表
 */
public interface ContactsView extends BaseView {

    /**
     * 获取联系人列表
     *
     * @param contactsModels
     */
    void getContactsList(List<ContactsModel> contactsModels);

    /**
     * 获取 在线和离线人数
     * @param totalOnLineModel
     */
    void getTotalOnLineNum(TotalOnLineModel totalOnLineModel);
}
