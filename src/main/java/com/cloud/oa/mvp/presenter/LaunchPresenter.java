/*
 * Drives the launch screen. autoLogin rebuilds the shared Retrofit client with short timeouts and
 * posts the saved credentials. On success it stores the returned token and IM identifiers before
 * telling the view. getVersion queries version info through this presenter's current service.
 */
package com.cloud.oa.mvp.presenter;

import com.cloud.oa.MyApp;
import com.cloud.oa.mvp.model.base.Model;
import com.cloud.oa.mvp.model.entity.LoginModel;
import com.cloud.oa.mvp.model.entity.VersionInfoModel;
import com.cloud.oa.mvp.model.network.ApiRetrofit;
import com.cloud.oa.mvp.model.network.AppConstant;
import com.cloud.oa.mvp.model.network.BaseObserver;
import com.cloud.oa.mvp.view.LaunchView;
import com.cloud.oa.utils.SystemUtil;
import com.cloud.oa.utils.sharedpreferences.UserShared;

import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * 文件名：LaunchPresenter
 * 描    述：启动页
 */
public class LaunchPresenter extends BasePresenter<LaunchView> {

    public LaunchPresenter(LaunchView baseView) {
        super(baseView);
    }

    public void autoLogin(String userName, String password) {

        HashMap<String, String> params = new LinkedHashMap<>();
        params.put("userName", userName);
        params.put("password", password);
        // "max" carries the value from SystemUtil.getANDROID_ID alongside the credentials.
        params.put("max", SystemUtil.getANDROID_ID(MyApp.getApp()));

        // Clearing the singleton before setting the statics makes the next getInstance build a
        // client with a 3 s connect and 1 s read timeout; the statics are not restored, so later
        // rebuilds keep these values.
        ApiRetrofit.apiRetrofit = null;

        ApiRetrofit.connectTimeout = 3;
        ApiRetrofit.readTimeout = 1;

        // Replaces the inherited apiServer, so a later getVersion call also uses this
        // short-timeout service.
        apiServer = ApiRetrofit.getInstance().getApiService();

        addDisposable(apiServer.login("自动登录", params), new BaseObserver<LoginModel>(baseView, false) {
            @Override
            public void onSuccess(LoginModel model) {

                // Clearing again and updating BASE_URL from UserShared.getMainUrl makes the next
                // getInstance target the saved address; this presenter's apiServer still refers to
                // the earlier instance.
                ApiRetrofit.apiRetrofit = null;
                AppConstant.setMainUrl(UserShared.getMainUrl());
                // Stored before LoginSucc, so code the view runs in response already finds the
                // token, which headInterceptor adds to later requests.
                UserShared.setUserToken(model.getToken());
                UserShared.setUserImId(model.getImId());
                UserShared.setUserIMsig(model.getSign());

                baseView.LoginSucc(model);
            }

            @Override
            public void onError(String error) {

                if (baseView != null) {

                    baseView.showError(error);

                }
            }
        });
    }

    /**
     * 查询版本信息
     */
    public void getVersion() {

        addDisposable(apiServer.getVersionInfo("查询版本信息"), new BaseObserver<Model<VersionInfoModel>>(baseView, false) {
            @Override
            public void onSuccess(Model<VersionInfoModel> model) {

                baseView.getVersion(model.getData());

            }

            @Override
            public void onError(String error) {

                if (baseView != null) {

                    baseView.showError(error);

                }

            }
        });
    }


}
