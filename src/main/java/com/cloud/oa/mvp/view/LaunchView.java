package com.cloud.oa.mvp.view;

import com.cloud.oa.mvp.model.entity.LoginModel;
import com.cloud.oa.mvp.model.entity.VersionInfoModel;

/**
 * 闪屏：项目启动
 */
public interface LaunchView extends BaseView {

    /**
     * 登录成功
     *
     * @param baseModel
     */
    void LoginSucc(LoginModel baseModel);

    /**
     * 获取app版本号
     * @param model
     */
    void getVersion(VersionInfoModel model);
}
