/*
 * Keeps home-page data in three LiveData streams: carousel ads, menu entries and a counted news
 * page. Each fetch method passes a label, its private MutableLiveData, the loading flag and a
 * lambda that calls apiServer to the inherited request. Screens observe only the read-only
 * properties.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

class HomePageViewModel : com.cloud.oa.mvvm._base.BaseViewModel() {


    /**
     * Built lazily, so this MutableLiveData is created only when adData or getADInfo first touches
     * it.
     */
    private val _adData by lazy { MutableLiveData<com.cloud.oa.mvvm._base.DataListEntity<com.cloud.oa.mvvm.model.ADInfoEntity>>() }
    val adData: LiveData<com.cloud.oa.mvvm._base.DataListEntity<com.cloud.oa.mvvm.model.ADInfoEntity>>
        get() = _adData
    fun getADInfo(carouselSetView: String,isShowLoading:Boolean=true) {
        request(
            "获取轮播图",
            _adData,
            isShowLoading,
        ) { apiServer.getADInfoNew("获取轮播图", carouselSetView=carouselSetView)}
    }


    private val _menuData by lazy { MutableLiveData<com.cloud.oa.mvvm._base.DataListEntity<com.cloud.oa.mvvm.model.MenuInfoEntity>>() }
    val menuData: LiveData<com.cloud.oa.mvvm._base.DataListEntity<com.cloud.oa.mvvm.model.MenuInfoEntity>>
        get() = _menuData
    fun getMenuInfo(
        type: String,
        isShowLoading:Boolean=true
    ) {
        request(
            "获取菜单",
            _menuData,
            isShowLoading,
        ) { apiServer.getMenuInfoNew("获取菜单", type=type)}
    }


    private val _newData by lazy { MutableLiveData<com.cloud.oa.mvvm._base.PageListCountEntity<com.cloud.oa.mvvm.model.NewsInfoEntity>>() }
    val newData: LiveData<com.cloud.oa.mvvm._base.PageListCountEntity<com.cloud.oa.mvvm.model.NewsInfoEntity>>
        get() = _newData
    /**
     * The map goes to getNewsListNew unchanged as the news query, which makes this the only fetch
     * here that takes free-form parameters.
     */
    fun getList(map: Map<String,String>,isShowLoading:Boolean=true) {
        request(
            "获取资讯",
            _newData,
            isShowLoading,
        ) { apiServer.getNewsListNew("获取资讯", map = map)}
    }

}
