package com.cloud.oa.ui.fragment.main

import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.oa.databinding.FgHomepageBinding
import com.cloud.oa.mvp.model.network.AppConstant
import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.mvvm.model.ADInfoEntity
import com.cloud.oa.mvvm.model.MenuGroupEntity
import com.cloud.oa.mvvm.model.MenuInfoEntity
import com.cloud.oa.mvvm.model.NewsInfoEntity
import com.cloud.oa.mvvm.viewmodel.HomePageViewModel
import com.cloud.oa.mvvm.viewmodel.JiFenViewModel
import com.cloud.oa.mvvm.viewmodel.MainFrameViewModel
import com.cloud.oa.ui._base_new.BaseVMFragment
import com.cloud.oa.ui.activity.MainFrameActivity
import com.cloud.oa.ui.activity.chats.ChatActivity
import com.cloud.oa.ui.activity.home.JiLiFenActivity
import com.cloud.oa.ui.activity.home.NewsActivity
import com.cloud.oa.ui.activity.home.VerifyPasswordActivity
import com.cloud.oa.ui.activity.home.kaoqin.KaoQinActivity
import com.cloud.oa.ui.activity.home.kaoshi.KaoShiListActivity
import com.cloud.oa.ui.activity.home.meeting.MeetingListActivity
import com.cloud.oa.ui.activity.home.network_disk.NetWorkDiskListActivity
import com.cloud.oa.ui.activity.my.log.LogManageActivity
import com.cloud.oa.ui.activity.webview.H5Activity
import com.cloud.oa.ui.activity.webview.H5DataActivity
import com.cloud.oa.ui.adapter.homepage.HomePageMenuGroupAdapter
import com.cloud.oa.ui.adapter.homepage.NewsAdapter
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.scwang.smart.refresh.header.ClassicsHeader
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnBannerListener
import org.jsoup.Jsoup
import org.jsoup.nodes.Document
import org.jsoup.select.Elements

class HomePageFragment: BaseVMFragment<FgHomepageBinding,HomePageViewModel>() {
    private lateinit var adapterMenuGroup: HomePageMenuGroupAdapter
    lateinit var adapterNews: NewsAdapter
    private val vmJiFen: JiFenViewModel by lazy { ViewModelProvider(this).get(JiFenViewModel::class.java) }
    private val vmMainFrame: MainFrameViewModel by lazy { ViewModelProvider(activity!!).get(MainFrameViewModel::class.java) }
    private val images = mutableListOf<String>()//广告图片
    var mapGroupMenu = mutableMapOf<String,MutableList<MenuInfoEntity>>()//菜单
    private val listMenuGroup = mutableListOf<MenuGroupEntity>()//菜单
    private val listNews = mutableListOf<NewsInfoEntity>()
    var typeJiFen = 1//积分操作类型
    var gongGaoNoReadCount = 0//未读公告数量
    var emailNoReadCount = 0//未读邮箱数量

    companion object{
        var h5Data:String  =  ""
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FgHomepageBinding {
        return FgHomepageBinding.inflate(inflater, container, attachToRoot)
    }

    override fun initData() {
        val dm = resources.displayMetrics
        val screenWidth = dm.widthPixels
        val screenHeigh = dm.heightPixels
        Log.i("ldd","============宽："+screenWidth+"\t\t高："+screenHeigh)

        mVB.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        mVB.refreshLayout.setOnRefreshListener {
            refreshData(true)
            vmMainFrame.loadGongGaoNoReadCount()
        }
        //菜单
        adapterMenuGroup = HomePageMenuGroupAdapter(mContext, listMenuGroup)
        mVB.rvMenu.layoutManager = LinearLayoutManager(mContext)
        mVB.rvMenu.adapter = adapterMenuGroup
        //公告
        adapterNews = NewsAdapter(mContext, listNews)
        mVB.rvNews.layoutManager = LinearLayoutManager(mContext)
        mVB.rvNews.adapter = adapterNews

        initListener()
        initObserve()
    }

    private fun initListener(){
        adapterMenuGroup.setOnItemClickListener(object: HomePageMenuGroupAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, data: MenuInfoEntity) {
                if ("1" == data.menuInType){
                    //静态菜单
                    val bundle = baseBundle
                    bundle.putString(IntentKey.titleName, data.name)
                    when (data.appMark) {
                        "激励分" -> {
                            startActivityCustom(
                                JiLiFenActivity::class.java,
                                bundle
                            )
                        }

                        "个人工作" -> {
                            //切换到主界面的个人工作页
                            MainFrameActivity.instance?.mVB?.vpContent?.currentItem = 2
                        }

                        "消息中心" -> {
                            ChatActivity.goChat(mContext,"admin","消息中心",false)
                        }

                        "日常考勤" -> {
                            startActivityCustom(
                                KaoQinActivity::class.java,
                                bundle
                            )
                        }

                        "工资查询" -> {
                            bundle.putString(IntentKey.screenOrientation, data.screen)
                            bundle.putString(IntentKey.h5url, data.urlAddress)
                            startActivityCustom(
                                VerifyPasswordActivity::class.java,
                                bundle
                            )
                        }

                        "工作日志" -> {
                            startActivityCustom(
                                LogManageActivity::class.java,
                                bundle
                            )
                        }

                        "网盘中心" -> {
                            startActivityCustom(
                                NetWorkDiskListActivity::class.java,
                                bundle
                            )
                        }

                        "考试系统" -> {
                            startActivityCustom(
                                KaoShiListActivity::class.java,
                                bundle
                            )
                        }

                        "会议中心" -> {
                            startActivityCustom(
                                MeetingListActivity::class.java,
                                bundle
                            )
                        }
                    }
                }else{
                    //动态菜单
                    if (data.urlAddress.isNullOrBlank()){
                        showToast("更新维护中")
                    }else{
                        val bundle = baseBundle
                        bundle.putString(IntentKey.screenOrientation, data.screen)
                        bundle.putString(IntentKey.titleName, data.name)
                        bundle.putString(IntentKey.h5url, data.urlAddress)
                        startActivityCustom(
                            H5Activity::class.java,
                            bundle
                        )
                    }
                }
            }
        })

        //新闻 查看更多
        mVB.tvNewsMore.setOnClickListener {
            startActivityCustom(
                NewsActivity::class.java
            )
        }
        //新闻 点击
        adapterNews.setOnItemClickListener(object : NewsAdapter.OnItemClickListener{
            override fun onItemClick(position: Int, data: NewsInfoEntity) {
                if(!data.toUrl.equals("")){
                    val bundle = baseBundle
                    bundle.putString(IntentKey.titleName, "详情")
                    bundle.putString(IntentKey.h5url, data.toUrl)
                    startActivityCustom(
                        H5Activity::class.java,
                        bundle
                    )
                }else{
                    if(!data.newsContent.equals("")){
                        h5Data = analysis(data.newsContent)
                        Log.d("tag","h5Data=="+h5Data)
                        startActivityCustom(H5DataActivity::class.java)
                    }

                }

            }
        })

    }

    private fun initObserve(){
        mVM.getRequestStateEntity().observe(this){
            //结束刷新
            if (it.state == BaseViewModel.RequestState.REQUEST_FINISH)
                mVB.refreshLayout.finishRefresh()
        }

        //广告
        mVM.adData.observe(this){
            images.clear()
            it.data.forEach{ad->
                images.add(UserShared.getPicBaseUrl()+ad.picUrl)
            }
            mVB.banner
                .addBannerLifecycleObserver(this) //添加生命周期观察者
                .setIndicator(CircleIndicator(mContext))
                .setAdapter(object : BannerImageAdapter<String>(images) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: String,
                        position: Int,
                        size: Int
                    ) {
                        holder.imageView.scaleType = ImageView.ScaleType.FIT_XY
                        ImageLoadUtil.loading(mContext,data,holder.imageView)
                    }
                })
                .setOnBannerListener(OnBannerListener<Any?> { _, position ->
                    val banner: ADInfoEntity = it.data[position]
                    if (!TextUtils.isEmpty(banner.toUrl)) {
                        val bundle = baseBundle
                        bundle.putString(IntentKey.h5url, banner.toUrl)
                        bundle.putString(IntentKey.titleName, banner.title)
                        startActivityCustom(H5Activity::class.java, bundle)
                    }
                })
        }

        //菜单
        mVM.menuData.observe(this){
            listMenuGroup.clear()
            mapGroupMenu.clear()
            it.data.forEach{m->
                if (mapGroupMenu.containsKey(m.menuTypeName)){
                    mapGroupMenu[m.menuTypeName]?.add(m)
                }else{
                    val listMenu = mutableListOf<MenuInfoEntity>()
                    listMenu.add(m)
                    mapGroupMenu[m.menuTypeName] = listMenu
                }
            }

            for ((k, v) in mapGroupMenu) {
                listMenuGroup.add(MenuGroupEntity(k,v))
            }
            if (listMenuGroup.isNotEmpty()){
                mVB.rvMenu.visibility = View.VISIBLE
            }else{
                mVB.rvMenu.visibility = View.GONE
            }

            //设置未读消息
            setNoReadCount("通知公告",gongGaoNoReadCount)
            setNoReadCount("内部邮箱",emailNoReadCount)
            adapterMenuGroup.notifyDataSetChanged()
        }

        mVM.newData.observe(this){
            listNews.clear()
            if(it.page.count>0){
                if(it.page.count > 5){
                    mVB.tvNewsMore.visibility = View.VISIBLE
                }else{
                    mVB.tvNewsMore.visibility = View.GONE
                }
                mVB.llNews.visibility = View.VISIBLE
                listNews.addAll(it.page.list)
                adapterNews.notifyDataSetChanged()
            }else{
                mVB.llNews.visibility = View.GONE
            }
        }

        //未读消息
        vmMainFrame.getGongGaoNoReadCount().observe(this){
            gongGaoNoReadCount = it.data
            setNoReadCount("通知公告",it.data)
        }
        vmMainFrame.getEmailNoReadCount().observe(this){
            emailNoReadCount = it.data
            setNoReadCount("内部邮箱",it.data)
        }
    }

    //解析图文混排的string
    private fun analysis(newsContent:String):String{
        val document: Document = Jsoup.parse(newsContent)
        val elements: Elements = document.select("img[src]")
        for (e in elements) {
            val attr = e.attr("src")
            e.attr("src",AppConstant.BASE_URL+attr)
        }
        return document.toString()
    }

    private fun setNoReadCount(menuName:String,noReadCount: Int){
        if (listMenuGroup.isNotEmpty()){
            listMenuGroup.forEach { mg->
                for (m in mg.listMenu) {
                    if (menuName == m.name){
                        m.messageCount = noReadCount
                        break
                    }
                }
            }
            adapterMenuGroup.notifyDataSetChanged()
        }
    }

    //刷新数据
    override fun refreshData() {
        super.refreshData()
        timingRefreshData()
    }

    private var lastRequestTime:Long = 0
    private fun timingRefreshData(){
        val offset = (System.currentTimeMillis() - lastRequestTime) / 1000
        Log.i("ldd","====首页界面数据请求间隔时间===="+offset)
        var isRefresh = offset > 5*60
        if (isRefresh) lastRequestTime = System.currentTimeMillis()
        refreshData(isRefresh)
    }
    private fun refreshData(isRefreshData: Boolean){
        if (images.isEmpty() || isRefreshData){
            mVM.getADInfo("1")
        }
        if (listMenuGroup.isEmpty() || isRefreshData){
            mVM.getMenuInfo("1")
        }
        if(listNews.isEmpty() || isRefreshData){
            val map = mutableMapOf<String,String>()
            map["pageNo"] = "1"
            map["pageSize"] = "5"
            map["isSelf"] = "true"
            mVM.getList(map,false)
        }
    }

    override fun getViewModelClass() = HomePageViewModel::class.java
}
