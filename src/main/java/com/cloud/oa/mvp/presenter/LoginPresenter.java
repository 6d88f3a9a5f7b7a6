/*
 * Drives the login screen: login points the network layer at a caller-chosen base URL, posts the
 * credentials along with a device identifier, and on success saves the returned session values
 * before notifying the view. getCompanyList fetches the unit list. Both calls register their
 * request through addDisposable and send failure text to the view's showError. The apiServer field
 * is shared, so getCompanyList talks to whichever base URL the latest login set.
 */
package com.cloud.oa.mvp.presenter;

import com.cloud.oa.MyApp;
import com.cloud.oa.mvp.model.base.ListModel;
import com.cloud.oa.mvp.model.entity.CompanyModel;
import com.cloud.oa.mvp.model.entity.LoginModel;
import com.cloud.oa.mvp.model.network.ApiRetrofit;
import com.cloud.oa.mvp.model.network.AppConstant;
import com.cloud.oa.mvp.model.network.BaseObserver;
import com.cloud.oa.mvp.view.LoginView;
import com.cloud.oa.utils.SystemUtil;
import com.cloud.oa.utils.sharedpreferences.UserShared;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 登录
 */
public class LoginPresenter extends BasePresenter<LoginView> {

    public LoginPresenter(LoginView baseView) {
        super(baseView);
    }

    /**
     * 登录
     *
     * @param userName
     * @param password
     * @param mainUrl
     */
    public void login(String userName, String password, String mainUrl) {
        // Both the clearing and setMainUrl must come before getInstance below, or the rebuilt
        // service would keep the previous base URL.
        ApiRetrofit.apiRetrofit = null;//置空，以便按变更后的地址重新创建
        AppConstant.setMainUrl(mainUrl);
        apiServer = ApiRetrofit.getInstance().getApiService();//按新地址重建接口
        // LinkedHashMap keeps the three entries in the order they are put.
        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("userName", userName);
        params.put("password", password);
        params.put("max", SystemUtil.getANDROID_ID(MyApp.getApp()));
        addDisposable(apiServer.login("登录", params),
                new BaseObserver<LoginModel>(baseView) {

                    @Override
                    public void onSuccess(LoginModel loginModel) {
                        // Session values are saved before LoginSucc is called, so the view can
                        // already read them from UserShared.
                        UserShared.setUserToken(loginModel.getToken());
                        UserShared.setUserImId(loginModel.getImId());
                        UserShared.setUserIMsig(loginModel.getSign());
                        LoginPresenter.this.baseView.LoginSucc(loginModel);
                    }

                    @Override
                    public void onError(String errorMsg) {
                        LoginPresenter.this.baseView.showError(errorMsg);
                    }
                });
    }

    /**
     * 获取单位列表
     */
    public void getCompanyList() {
        addDisposable(apiServer.getCompanyList("选择单位"),
                new BaseObserver<ListModel<CompanyModel>>(baseView) {
                    @Override
                    public void onSuccess(ListModel<CompanyModel> model) {
                        LoginPresenter.this.baseView.getCompanyList(model.getData());
                    }

                    @Override
                    public void onError(String errorMsg) {
                        LoginPresenter.this.baseView.showError(errorMsg);
                    }
                });
    }
}
