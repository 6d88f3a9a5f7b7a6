/*
 * Hosts the attendance statistics screen. initData wires two tab rows and asks the presenter for
 * departments. getBuMenListSucceed then builds the pager: a department summary page and a personal
 * page with the tab bar shown when departments come back, or only the personal page with the tab
 * bar hidden. Swiping is disabled, so the tabs are the only way to change pages. The department
 * list is copied into a companion list that any class can read through getListKqtjBuMenList.
 */
package com.cloud.oa.ui.fragment.homepage.kaoqin

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.Department
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByMonthModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel
import com.cloud.oa.mvp.presenter.KQTJBuMenPresenter
import com.cloud.oa.mvp.view.KQTJBuMenView
import com.cloud.oa.ui._base.BaseMVPFragment
import kotlinx.android.synthetic.main.fg_kao_qin_tong_ji_new.*

class KQTJMainFragment : BaseMVPFragment<KQTJBuMenPresenter>(), KQTJBuMenView {

    // String codes for attendance states, kept in the companion so they can be used without an
    // instance.
    companion object {
        const val kqtjStateZhengChangSingIn = "1"
        const val kqtjStateChiDao = "2"
        const val kqtjStateZaoTui = "4"
        const val kqtjStateKuangGong = "5"
        const val kqtjStateQingJia = "6"
        const val kqtjStateWaiChu = "7"
        const val kqtjStateJiaBan = "8"
        const val kqtjStateWeiDaKa = "9"
        const val kqtjStateYiDaKa = "10"
        /**
         * Lives as long as the process, beyond any one fragment; it is only replaced when a
         * non-empty list arrives, so an empty response keeps the previous contents.
         */
        internal val listKqtjBuMenList = mutableListOf<Department>()
        fun getListKqtjBuMenList():List<Department>{
            return listKqtjBuMenList
        }
    }

    override fun createPresenter(): KQTJBuMenPresenter {
        return KQTJBuMenPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fg_kao_qin_tong_ji_new
    }

    override fun initData() {
        // Each tab click selects its label, shows its underline, hides the other tab's, and jumps
        // without animation.
        llKqtjTab0.setOnClickListener {
            tvKqtjTab0.isSelected = true
            viewKqtjTab0.visibility = View.VISIBLE
            tvKqtjTab1.isSelected = false
            viewKqtjTab1.visibility = View.INVISIBLE
            viewPagerKQTJ.setCurrentItem(0, false)
        }

        llKqtjTab1.setOnClickListener {
            tvKqtjTab0.isSelected = false
            viewKqtjTab0.visibility = View.INVISIBLE
            tvKqtjTab1.isSelected = true
            viewKqtjTab1.visibility = View.VISIBLE
            viewPagerKQTJ.setCurrentItem(1, false)
        }
        // The pager has no adapter until this request answers in getBuMenListSucceed.
        presenter.getBuMen()
    }

    override fun getBuMenListSucceed(list: MutableList<Department>?) {
        val fragmentList = mutableListOf<Fragment>()
        // A null or empty result gives one page and no tab bar, so the tab click handlers cannot
        // be reached.
        if (list.isNullOrEmpty()) {
            fragmentList.add(KQTJMyHuiZongFragment())
            llKqtjMainTab.visibility = View.GONE
        } else {
            fragmentList.add(KQTJBuMenHuiZongFragment())
            fragmentList.add(KQTJMyHuiZongFragment())
            llKqtjMainTab.visibility = View.VISIBLE
            tvKqtjTab0.isSelected = true
            viewKqtjTab0.visibility = View.VISIBLE
            tvKqtjTab1.isSelected = false
            viewKqtjTab1.visibility = View.INVISIBLE

            listKqtjBuMenList.clear()
            listKqtjBuMenList.addAll(list)
        }
        viewPagerKQTJ.setScrollEnabled(false)
        // With this behavior only the current page reaches the resumed state; the other page stops
        // at started.
        viewPagerKQTJ.adapter = object : FragmentPagerAdapter(childFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragmentList.size
            }

            override fun getItem(position: Int): Fragment {
                return fragmentList[position]
            }
        }

    }

    // The summary and detail callbacks are not used by this fragment and do nothing.
    override fun getHuiZongByDateSucceed(data: KQTJHuiZongModel) {

    }

    override fun getDetailByDateSucceed(list: MutableList<KQTJStatePersonModel>) {
    }

    override fun getHuiZongByMonthSucceed(data: KQTJHuiZongByMonthModel) {

    }

    override fun getDetailByMonthSucceed(list: MutableList<KQTJStatePersonModel>) {

    }

    override fun getDetailByMonthPersonDetailSucceed(list: MutableList<KQTJStatePersonModel>) {

    }


}
