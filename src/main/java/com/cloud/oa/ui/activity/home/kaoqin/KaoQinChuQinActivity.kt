/*
 * Shows one person's attendance records for a month, with a checkbox that hides the fully normal
 * days. initData reads the month from the intent, builds the adapter over listData and asks the
 * presenter for the records. The presenter answers through getChuQinListSucceed, which fills
 * listAll and the filtered listException and copies one of them into listData according to the
 * checkbox. Ticking or unticking the checkbox swaps the copy without a new request. The other view
 * callbacks do nothing here.
 */
package com.cloud.oa.ui.activity.home.kaoqin

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinListModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByPersonalMonthModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel
import com.cloud.oa.mvp.presenter.KQTJMyPresenter
import com.cloud.oa.mvp.view.KQTJMyView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.adapter.homepage.kaoqin.tongji.KaoQinChuQinAdapter
import com.cloud.oa.utils.IntentKey
import kotlinx.android.synthetic.main.ac_kao_qin_chu_qin.*

class KaoQinChuQinActivity : BaseMVPActivity<KQTJMyPresenter>(), KQTJMyView {
    override fun createPresenter(): KQTJMyPresenter =KQTJMyPresenter(this)

    lateinit var adapter: KaoQinChuQinAdapter
    // The adapter is given this list itself, so it is always refilled in place with clear and
    // addAll and never reassigned.
    private val listData = mutableListOf<KQTJChuQinListModel>()
    // Holds every row of listAll except those whose sign-in state is "签到" and whose sign-out state
    // is "签退".
    private val listException = mutableListOf<KQTJChuQinListModel>()
    private val listAll = mutableListOf<KQTJChuQinListModel>()


    override fun getLayoutId(): Int = R.layout.ac_kao_qin_chu_qin
    override fun isWantTitleBar(): Boolean = true

    override fun initData() {
        setTitleName("个人出勤")
        rvKaoQinChuQin.layoutManager =LinearLayoutManager(mContext)
        adapter= KaoQinChuQinAdapter(mContext,listData)
        rvKaoQinChuQin.adapter=adapter

        // The month extra must be present, because the !! throws if it is missing.
        val time=intent.getStringExtra(IntentKey.kqtj_time)!!
        tvKQChuQinDate.text="月份：$time"

        presenter.getChuQinList(time)

        // Until the first list arrives, both backing lists are empty, so toggling shows nothing.
        cbKaoQinChuQinHideNormal.setOnCheckedChangeListener { _, isChecked ->
            listData.clear()
            if(isChecked){
                listData.addAll(listException)
            }else{
                listData.addAll(listAll)
            }
            adapter.notifyDataSetChanged()

        }



    }

    override fun getChuQinListSucceed(list:MutableList<KQTJChuQinListModel>) {
        // On an empty result only the views switch, and the backing lists keep whatever they held
        // before.
        when(list.isEmpty()){
            true->{
                rvKaoQinChuQin.visibility=View.GONE
                tvKaoQinChuQinEmptyHint.visibility=View.VISIBLE
            }
            false->{
                listException.clear()
                // A row with "签到" and "签退" is dropped, while a row with "签到" and any other
                // sign-out state, or a null state, is kept.
                listException.addAll(list.filter { !("签到"==it.signInState&&"签退"==it.signOutState) } )
                listAll.clear()
                listAll.addAll(list)
                listData.clear()
                // Follows the current checkbox state, so a reload keeps the filter the user chose.
                listData.addAll(if(cbKaoQinChuQinHideNormal.isChecked) listException else listAll)
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun getChuQinInfoSucceed(data: KQTJChuQinModel) {
    }

    override fun getHuiZongByMonthSucceed(data: KQTJHuiZongByPersonalMonthModel) {
    }

    override fun getHuiZongDetail(list: MutableList<KQTJStatePersonModel>) {
    }

}
