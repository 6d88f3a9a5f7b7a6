/*
 * Home screen view callbacks that deliver the banner list, plus the full menu list and the in-use
 * menu list as HomeModel lists.
 */
package com.cloud.oa.mvp.view;

import com.cloud.oa.mvp.model.entity.BannerModel;
import com.cloud.oa.mvp.model.entity.HomeModel;

import java.util.List;

/**
 * home  view层
 */
public interface HomeView extends BaseView  {

    /**
     * 获取轮播图
     *
     * @param bannerModels
     */
    void getBanner(List<BannerModel> bannerModels);

    void getAllMenuSucc(List<HomeModel> homeModels);

    void getUseMenuSucc(List<HomeModel> homeModels);


}
