package com.cloud.oa.mvp.view;

import com.cloud.oa.mvp.model.entity.MyWorkCountModel;

/**
 * 我的待办功能
 */
public interface MainFrameView extends BaseView {

    /**
     * 获取待办数量
     *
     * @param myWorkCountModel
     */
    void getBacklogCount(MyWorkCountModel myWorkCountModel);
}
