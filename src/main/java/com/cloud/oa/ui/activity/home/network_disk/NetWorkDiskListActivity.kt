/*
 * Hosts two network-disk list fragments in a two-page ViewPager, public (status 0) and mine
 * (status 1), under a custom tab strip that follows the pager. Tab clicks and swipes both pass
 * through setCurrentPosition, which highlights the active tab and shows the add button only on the
 * mine page. The add button and search go to the fragment fields, which instantiateItem keeps
 * pointed at the fragments actually attached to the pager. The companion object keeps a static
 * reference to the latest instance and a shared entity list.
 */
package com.cloud.oa.ui.activity.home.network_disk

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.cloud.oa.R
import com.cloud.oa.databinding.AcNetworkDiskListBinding
import com.cloud.oa.mvvm.model.network_disk.NetWorkDiskEntity
import com.cloud.oa.ui._base_new.BaseVBActivity
import com.cloud.oa.ui.fragment.homepage.network_disk.NetWorkDiskListFragment
import com.cloud.oa.utils.IntentKey

class NetWorkDiskListActivity : BaseVBActivity<AcNetworkDiskListBinding>() {
    companion object {
        @SuppressLint("StaticFieldLeak")
        lateinit var mInstance: NetWorkDiskListActivity
        val listAllData = mutableListOf<NetWorkDiskEntity>()
    }

    override fun getViewBinding(inflater: LayoutInflater): AcNetworkDiskListBinding {
        return AcNetworkDiskListBinding.inflate(inflater)
    }

    override fun initData() {
        // Each initData run replaces the static reference, so it always points at the most
        // recently created instance.
        mInstance = this
        intent.getStringExtra(IntentKey.titleName)?.let {
            mVB.llTitleBar.tvTitleBarTitle.text = it
        }
        mVB.llTitleBar.viewTitleBarLine.visibility = View.GONE
        mVB.llTitleBar.ivTitleBarRight.setImageResource(R.drawable.ic_log_manage_add)
        mVB.llTitleBar.ivTitleBarRight.setOnClickListener {
            // Always targets the mine fragment, because the button is only visible on page 1.
            fragmentMine.showAddTypeDialog()
        }
        mVB.llTitleBar.ivTitleBarRight1.visibility = View.VISIBLE
        mVB.llTitleBar.ivTitleBarRight1.setImageResource(R.drawable.ic_network_disk_chuanshu)
        mVB.llTitleBar.ivTitleBarRight1.setOnClickListener {
            startActivityCustom(NetWorkDiskTransmitActivity::class.java)
        }
        mVB.tvTab0.text = "公共的"
        mVB.tvTab1.text = "我的"
        fragmentPublic = NetWorkDiskListFragment()
        fragmentPublic.status = 0
        fragmentMine = NetWorkDiskListFragment()
        fragmentMine.status = 1
        // List order fixes the pages: index 0 is public and 1 is mine, which instantiateItem and
        // setCurrentPosition both assume.
        val list = mutableListOf<Fragment>(fragmentPublic, fragmentMine)
        mVB.vpContent.adapter = object :
            FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return list.size
            }

            override fun getItem(position: Int): Fragment {
                return list[position]
            }

            // After recreation the FragmentManager can restore existing fragments without calling
            // getItem, so the fields are reassigned here to the instances really shown; otherwise
            // clicks and search would reach detached fragments.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position)
                if (fragment is NetWorkDiskListFragment) {
                    if (position == 0) fragmentPublic = fragment else fragmentMine = fragment
                }
                return fragment
            }
        }
        // The pager begins on page 0 without firing onPageSelected, so the tab state is set by
        // hand once.
        setCurrentPosition(0)

        mVB.flTab0.setOnClickListener {
            setCurrentPosition(0)
            // Changing currentItem also fires onPageSelected, so setCurrentPosition runs twice; it
            // only sets fixed values, so the repeat is harmless.
            mVB.vpContent.currentItem = 0
        }
        mVB.flTab1.setOnClickListener {
            setCurrentPosition(1)
            mVB.vpContent.currentItem = 1
        }
        mVB.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                setCurrentPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Assigned in initData before any listener can fire, and later replaced by instantiateItem.
     */
    private lateinit var fragmentPublic: NetWorkDiskListFragment
    private lateinit var fragmentMine: NetWorkDiskListFragment

    /**
     * Sends the query only to the fragment of the page now shown; the other page keeps its current
     * list.
     */
    private fun search(content: String) {
        if (mVB.vpContent.currentItem == 0) {
            fragmentPublic.searchContent(content)
        } else {
            fragmentMine.searchContent(content)
        }
    }

    /**
     * Any position other than 0 is treated as the mine tab.
     */
    private fun setCurrentPosition(position: Int) {
        if (position == 0) {
            mVB.tvTab0.isSelected = true
            mVB.viewTab0.visibility = View.VISIBLE
            mVB.tvTab1.isSelected = false
            mVB.viewTab1.visibility = View.GONE
            mVB.llTitleBar.ivTitleBarRight.visibility = View.GONE
        } else {
            mVB.tvTab0.isSelected = false
            mVB.viewTab0.visibility = View.GONE
            mVB.tvTab1.isSelected = true
            mVB.viewTab1.visibility = View.VISIBLE
            mVB.llTitleBar.ivTitleBarRight.visibility = View.VISIBLE
        }
    }
}
