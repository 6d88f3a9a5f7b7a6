/*
 * Hosts the daily attendance screen: a ViewPager holding a check-in fragment and a statistics
 * fragment, switched by a radio-group tab bar. The pager and tabs are built only once the location
 * permission request reports success through onEnterNextStep, and the tab bar stays hidden until
 * then. Page changes check the matching radio button, and tab checks move the pager, so either
 * control keeps the other in step.
 */
package com.cloud.oa.ui.activity.home.kaoqin

import android.Manifest
import android.widget.RadioButton

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.cloud.oa.R
import com.cloud.oa.ui._base.BaseActivity
import com.cloud.oa.ui.fragment.homepage.kaoqin.DaKaKaoQinNewFragment
import com.cloud.oa.ui.fragment.homepage.kaoqin.KQTJMainFragment
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.PermissionUtil
import com.cloud.oa.utils.gone
import com.cloud.oa.utils.visible
import kotlinx.android.synthetic.main.ac_kaoqin.*

class KaoQinActivity : BaseActivity() {
    override fun initData() {
        setTitleName("日常考勤")
        // A titleName extra, when present, replaces the default title set just before it.
        val titleName = intent.getStringExtra(IntentKey.titleName)
        if (titleName != null) {
            setTitleName(titleName)
        }
        // Kept hidden until initFragment has given the pager its adapter and listeners.
        rgKaoQinTab.gone()
        PermissionUtil.init()
            .isDeniedFinish(true)
            .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .setCallBack(object : PermissionUtil.PermissionCheckCallBack {
                override fun onEnterNextStep() {
                    initFragment()
                }

            }).requestPermissions(this)
    }

    private fun initFragment() {
        val checkInFragment = DaKaKaoQinNewFragment()
        val tongJiFragment = KQTJMainFragment()
        // Index 0 is check-in and 1 is statistics; this order must match the pager positions set
        // in the tab listener and the radio children looked up in onPageSelected.
        val fragments = mutableListOf<Fragment>(
            checkInFragment,
            tongJiFragment
        )
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page's fragment is resumed;
        // the other stays started.
        vpKaoQinList.adapter = object : FragmentPagerAdapter(
            supportFragmentManager,
            FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            override fun getCount(): Int {
                return fragments.size
            }
        }
        vpKaoQinList.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Page n checks radio child n, so the group's children must be in fragment order;
                // the check also fires the tab listener below.
                val rb = rgKaoQinTab.getChildAt(position) as RadioButton
                rb.isChecked=true
            }

        })
        rgKaoQinTab.visible()
        // Tab ids other than the two known buttons leave the pager where it is.
        rgKaoQinTab.setOnCheckedChangeListener { group, checkedId ->
            if (checkedId == rbKaoQinTabDaKa.id)
                vpKaoQinList.currentItem = 0
            else if (checkedId == rbKaoQinTabTongJi.id)
                vpKaoQinList.currentItem = 1
        }
    }

    fun toTongJi() {
        // Checking the statistics tab runs the tab listener, which moves the pager to page 1.
        rgKaoQinTab.check(com.star.kyqq.R.id.rbKaoQinTabTongJi)
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_kaoqin
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

}
