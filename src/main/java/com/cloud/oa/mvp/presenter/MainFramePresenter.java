/*
 * Fetches the pending-work count for the main screen and passes it to the view, or passes the
 * error text to showError.
 */
package com.cloud.oa.mvp.presenter;

import com.cloud.oa.mvp.model.base.Model;
import com.cloud.oa.mvp.model.entity.MyWorkCountModel;
import com.cloud.oa.mvp.model.network.BaseObserver;
import com.cloud.oa.mvp.view.MainFrameView;

/**
 * 主界面：待办数量查询
 */
public class MainFramePresenter extends BasePresenter<MainFrameView> {

    public MainFramePresenter(MainFrameView baseView) {
        super(baseView);
    }

    /**
     * 获取待办数量
     */
    public void getBacklogCount() {
        addDisposable(apiServer.getBacklogCount("我的待办数量"),
                new BaseObserver<Model<MyWorkCountModel>>(baseView, false) {
                    @Override
                    public void onSuccess(Model<MyWorkCountModel> model) {
                        // Only the payload inside the Model wrapper is forwarded, so the view
                        // never sees the envelope.
                        MainFramePresenter.this.baseView.getBacklogCount(model.getData());
                    }

                    @Override
                    public void onError(String errorMsg) {
                        MainFramePresenter.this.baseView.showError(errorMsg);
                    }
                });
    }
}
