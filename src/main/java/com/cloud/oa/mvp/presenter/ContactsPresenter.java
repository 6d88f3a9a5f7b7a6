/*
 * Fetches the contact list on each getContactsList call and passes the response's data list to the
 * view; a failure message goes to showError instead.
 */
package com.cloud.oa.mvp.presenter;

import com.cloud.oa.mvp.model.base.ListModel;
import com.cloud.oa.mvp.model.entity.ContactsModel;
import com.cloud.oa.mvp.model.network.BaseObserver;
import com.cloud.oa.mvp.view.ContactsView;

public class ContactsPresenter extends BasePresenter<ContactsView> {

    public ContactsPresenter(ContactsView baseView) {
        super(baseView);
    }

    public void getContactsList() {

        addDisposable(apiServer.getContactsList("获取联系人"), new BaseObserver<ListModel<ContactsModel>>(baseView,false) {
            @Override
            public void onSuccess(ListModel<ContactsModel> listModel) {

                // getData() is passed without a null check, unlike the department list in
                // KaoQinTongJiPresenter.
                baseView.getContactsList(listModel.getData());

            }

            @Override
            public void onError(String error) {

                baseView.showError(error);

            }
        });

    }

}
