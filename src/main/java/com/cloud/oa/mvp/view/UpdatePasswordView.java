package com.cloud.oa.mvp.view;

import com.cloud.oa.mvp.model.base.BaseModel;

/**
 * 获取验证码、修改密码
 */
public interface UpdatePasswordView extends BaseView {

    /**
     * 获取验证码结果
     * @param baseModel
     */
    void getVerifyCodeSucceed(BaseModel baseModel);

    /**
     * 修改密码结果
     * @param baseModel
     */
    void updatePasswordSucceed(BaseModel baseModel);

}
