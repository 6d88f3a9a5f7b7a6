/*
 * Shows a paged news list with pull-to-refresh and load-more. A tapped entry opens either as a web
 * page or as stored HTML content. pageIndex is the shared state: refresh resets it to 1, load-more
 * increments it, and getList sends it with pageSize to the view model. The newData observer reads
 * the same pageIndex to decide whether to clear the list and whether more pages remain, so it must
 * still hold the requested page when the reply arrives.
 */
package com.cloud.oa.ui.activity.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.oa.databinding.AcNewsBinding
import com.cloud.oa.mvvm.model.NewsInfoEntity
import com.cloud.oa.mvvm.viewmodel.HomePageViewModel
import com.cloud.oa.ui._base_new.BaseVMActivity
import com.cloud.oa.ui.activity.webview.H5Activity
import com.cloud.oa.ui.activity.webview.H5DataActivity
import com.cloud.oa.ui.adapter.homepage.NewsAdapter
import com.cloud.oa.ui.fragment.main.HomePageFragment
import com.cloud.oa.utils.IntentKey
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

class NewsActivity : BaseVMActivity<AcNewsBinding, HomePageViewModel>() {

    lateinit var adapterNews: NewsAdapter
    private val listNews = mutableListOf<NewsInfoEntity>()
    /**
     * 1-based page number, read both when a request is built and when its reply is handled.
     */
    private var pageIndex = 1
    private val pageSize = 15
    private val mapParam = mutableMapOf<String, String>()
    private val mvb get() = mVB // this screen reads the binding and view model in lower case
    private val mvm get() = mVM

    override fun getViewBinding(inflater: LayoutInflater): AcNewsBinding {
        return AcNewsBinding.inflate(inflater)
    }

    override fun getViewModelClass(): Class<HomePageViewModel> {
        return HomePageViewModel::class.java
    }

    override fun initData() {
        mvb.llTitleBar.tvTitleBarTitle.text = "资讯列表"

        adapterNews = NewsAdapter(mContext, listNews)
        mvb.refreshListMain.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mvb.refreshListMain.recyclerView.adapter = adapterNews
        adapterNews.setOnItemClickListener(object : NewsAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: NewsInfoEntity) {
                // A link takes precedence over inline content; an entry with neither does nothing.
                if (data.toUrl.isNotEmpty()) {
                    val bundle = Bundle()
                    bundle.putString(IntentKey.titleName, "详情")
                    bundle.putString(IntentKey.h5url, data.toUrl)
                    startActivityCustom(H5Activity::class.java, bundle)
                } else if (data.newsContent.isNotEmpty()) {
                    // The HTML goes through a static field on HomePageFragment, not the bundle, so
                    // H5DataActivity reads whatever was last stored there.
                    HomePageFragment.h5Data = data.newsContent
                    startActivityCustom(H5DataActivity::class.java)
                }
            }
        })
        mvb.refreshListMain.refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        mvb.refreshListMain.refreshLayout.setRefreshFooter(ClassicsFooter(mContext))
        mvb.refreshListMain.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            getList(false)
        }
        mvb.refreshListMain.refreshLayout.setOnLoadMoreListener {
            // Raised before the request so getList sends the next page number and the reply
            // handler appends rather than clears.
            pageIndex++
            getList(false)
        }
        // Only this first load passes true for isShowLoading; the pull actions pass false.
        getList(true)

        mvm.newData.observe(this, Observer { result ->
            if (result.page.count == 0) {
                if (listNews.isNotEmpty()) {
                    listNews.clear()
                    adapterNews.notifyDataSetChanged()
                }
                mvb.refreshListMain.tvEmptyHint.visibility = View.VISIBLE
                mvb.refreshListMain.refreshLayout.finishRefresh()
                mvb.refreshListMain.refreshLayout.finishLoadMore(0, true, true)
            } else {
                // Only page 1 replaces the list; later pages are appended below the existing
                // items.
                if (1 == pageIndex) {
                    listNews.clear()
                    mvb.refreshListMain.refreshLayout.finishRefresh()
                }

                // More pages remain while the items covered so far are fewer than the total. For
                // example, page 2 at 15 per page covers 30, so a count of 31 keeps load-more open
                // and a count of 30 closes it.
                if (pageIndex * pageSize < result.page.count) {
                    mvb.refreshListMain.refreshLayout.finishLoadMore()
                } else {
                    mvb.refreshListMain.refreshLayout.finishLoadMore(0, true, true)
                }

                listNews.addAll(result.page.list)
                adapterNews.notifyDataSetChanged()
                mvb.refreshListMain.tvEmptyHint.visibility = View.GONE
            }
        })
    }

    private fun getList(isShowLoading: Boolean) {
        // The shared map is cleared first so no key from an earlier request stays behind.
        mapParam.clear()
        mapParam["isSelf"] = "true"
        mapParam["pageNo"] = "$pageIndex"
        mapParam["pageSize"] = "$pageSize"
        mvm.getList(mapParam, isShowLoading)
    }
}
