/*
 * Shows meetings on two swipeable pages, each a MeetingListFragment with status "0" or "1", below
 * a search bar fragment and a title bar whose right action opens ApplyMeetActivity. initData must
 * run first: it fills the lateinit fields and only then calls initListener, which uses them. A
 * submitted search goes only to the page now shown, while each text change goes to both pages. The
 * tab headers follow the pager: a tab click sets both, and a swipe updates the headers through
 * onPageSelected.
 */
package com.cloud.oa.ui.activity.home.meeting

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.cloud.oa.R
import com.cloud.oa.databinding.AcMeetingListBinding
import com.cloud.oa.ui._base_new.BaseVBActivity
import com.cloud.oa.ui.fragment.homepage.meeting.MeetingListFragment
import com.cloud.oa.ui.fragment.homepage.meeting.MeetingSearchFragment
import com.cloud.oa.utils.IntentKey

class MeetingListActivity : BaseVBActivity<AcMeetingListBinding>() {
    private lateinit var fragmentUnFinished: MeetingListFragment
    private lateinit var fragmentFinished: MeetingListFragment

    //顶部搜索条
    private lateinit var searchFragment: MeetingSearchFragment

    override fun getViewBinding(inflater: LayoutInflater): AcMeetingListBinding {
        return AcMeetingListBinding.inflate(inflater)
    }

    override fun initData() {
        intent.getStringExtra(IntentKey.titleName)?.let {
            mVB.llTitleBar.tvTitleBarTitle.text = it
        }
        mVB.llTitleBar.tvTitleBarRight.text = "会议申请"
        mVB.llTitleBar.tvTitleBarRight.visibility = View.VISIBLE
        mVB.llTitleBar.tvTitleBarRight.setOnClickListener {
            startActivityCustom(ApplyMeetActivity::class.java)
        }
        // The cast throws if the layout does not host a MeetingSearchFragment under this id.
        searchFragment = supportFragmentManager.findFragmentById(R.id.fragment_meeting_search) as MeetingSearchFragment
        searchFragment.setEditHint("请输入会议标题搜索")
        //设置内容
        fragmentUnFinished = MeetingListFragment()
        fragmentUnFinished.status = "0"
        fragmentFinished = MeetingListFragment()
        fragmentFinished.status = "1"
        val fragments = mutableListOf<Fragment>(fragmentUnFinished, fragmentFinished)
        // With this behavior only the visible page is resumed; the other page stays at most
        // started.
        mVB.vpContent.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return fragments.size
            }

            override fun getItem(position: Int): Fragment {
                return fragments[position]
            }

            // FragmentPagerAdapter can hand back a fragment the FragmentManager already holds, for
            // example after recreation, instead of the one from getItem, so the fields are
            // reassigned here to keep search calls aimed at the attached fragments.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                val fragment = super.instantiateItem(container, position) as MeetingListFragment
                // Position 0 is the status "0" page; any other position is taken as the status "1"
                // page.
                if (position == 0) fragmentUnFinished = fragment else fragmentFinished = fragment
                return fragment
            }
        }
        initListener()
    }

    override fun onFinishActivity(view: View) {
        finish()
    }

    private fun search(content: String) {
        // Any index other than 0 is routed to the status "1" fragment.
        if (mVB.vpContent.currentItem == 0) {           //未完成的会议
            fragmentUnFinished.searchContent(content)
        } else {
            fragmentFinished.searchContent(content)
        }
    }

    private fun initListener() {
        //搜索框监听
        searchFragment.setOnCallBack(object : MeetingSearchFragment.OnCallBack {
            override fun onSearchContent(content: String) {
                search(content)
            }

            override fun onSearchContentChanged(content: String) {
                fragmentUnFinished.searchContentChanged(content)
                fragmentFinished.searchContentChanged(content)
            }
        })

        // Sets the headers for the first page, since onPageSelected is not fired for the page the
        // pager starts on.
        setCurrentPosition(0)

        mVB.flTab0.setOnClickListener {
            setCurrentPosition(0)
            // If the page really changes, onPageSelected calls setCurrentPosition again with the
            // same value.
            mVB.vpContent.currentItem = 0
        }

        mVB.flTab1.setOnClickListener {
            setCurrentPosition(1)
            mVB.vpContent.currentItem = 1
        }
        mVB.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                setCurrentPosition(position)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
    }

    /**
     * Exactly one tab shows its underline and selected state; any position other than 0 selects
     * tab 1.
     */
    private fun setCurrentPosition(position: Int) {
        if (position == 0) {
            mVB.tvTab0.isSelected = true
            mVB.viewTab0.visibility = View.VISIBLE
            mVB.tvTab1.isSelected = false
            mVB.viewTab1.visibility = View.GONE
        } else {
            mVB.tvTab0.isSelected = false
            mVB.viewTab0.visibility = View.GONE
            mVB.tvTab1.isSelected = true
            mVB.viewTab1.visibility = View.VISIBLE
        }
    }
}
