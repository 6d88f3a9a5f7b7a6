/*
 * Callbacks every screen view shares: the loading indicator, error text and token expiry.
 */
package com.cloud.oa.mvp.view;

/**
 * 基础view接口
 */
public interface BaseView {
    void showLoading();

    void hideLoading();

    void showError(String msg);

    /**
     * token失效,重新登录
     */
    void onTokenShiXiao(String token);
}
