package com.cloud.oa.mvp.view;

import com.cloud.oa.mvp.model.entity.CompanyModel;
import com.cloud.oa.mvp.model.entity.LoginModel;

import java.util.List;

/**
 * 登录
 */
public interface LoginView extends BaseView {

    /**
     * 登录成功
     *
     * @param baseModel
     */
    void LoginSucc(LoginModel baseModel);

    /**
     * 获取单位列表
     *
     * @param list
     */
    void getCompanyList(List<CompanyModel> list);
}
