/*
 * Only forwards its view to BasePresenter and defines no request methods of its own.
 */
package com.cloud.oa.mvp.presenter;

import com.cloud.oa.mvp.view.EmptyView;

/**
 * 文件名：EmptyPresenter
 * 描    述：模块Presenter，不走接口
 */
public class EmptyPresenter extends BasePresenter<EmptyView> {

    public EmptyPresenter(EmptyView baseView) {
        super(baseView);
    }


}
