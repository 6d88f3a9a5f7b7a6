/*
 * Hosts two exam lists in a ViewPager, one for unfinished exams and one for finished ones, with a
 * search box fragment and two tab headers above them. Submitting a search goes only to the page
 * that is showing, while every text change goes to both lists. The tab highlight and the pager are
 * kept in sync both ways. A tab click moves the pager and sets the highlight, and a swipe reaches
 * setCurrentPosition through the page listener. The default title is replaced by an intent extra
 * when one is given.
 */
package com.cloud.oa.ui.activity.home.kaoshi

import android.view.View

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager

import com.cloud.oa.R
import com.cloud.oa.ui._base.BaseActivity
import com.cloud.oa.ui.fragment.homepage.KaoShiListFragment
import com.cloud.oa.ui.fragment.homepage.meeting.MeetingSearchFragment
import com.cloud.oa.utils.IntentKey
import kotlinx.android.synthetic.main.ac_kao_shi_list.*

class KaoShiListActivity : BaseActivity() {

    // Found in the layout by id rather than created here, and the cast throws if that fragment is
    // of another type.
    private lateinit var searchFragment: MeetingSearchFragment
    private lateinit var fragmentUnFinished: KaoShiListFragment
    private lateinit var fragmentFinished: KaoShiListFragment

    override fun getLayoutId(): Int =R.layout.ac_kao_shi_list
    override fun isWantTitleBar(): Boolean =true


    override fun initData() {
        setTitleName("考试系统")
        val titleName=intent.getStringExtra(IntentKey.titleName)
        if(titleName!=null){
            setTitleName(titleName)
        }

        tvMeetingListTab0.text="未完成"

        searchFragment=supportFragmentManager.findFragmentById(R.id.fragment_meeting_search) as MeetingSearchFragment
        searchFragment.setEditHint("请输入考试标题搜索")
        // The callback uses the two list fragments, which are assigned a few lines below, before
        // any user input can trigger it.
        searchFragment.setOnCallBack(object : MeetingSearchFragment.OnCallBack{
            override fun onSearchContent(content: String) {
                search(content)
            }

            override fun onSearchContentChanged(content: String) {
                fragmentUnFinished.searchContentChanged(content)
                fragmentFinished.searchContentChanged(content)
            }
        })

        fragmentUnFinished=KaoShiListFragment()
        // The status is set on each fragment before the pager attaches it: "0" for the first page
        // and "1" for the second.
        fragmentUnFinished.status = "0"
        fragmentFinished=KaoShiListFragment()
        fragmentFinished.status = "1"

        val list= mutableListOf<Fragment>(fragmentUnFinished,fragmentFinished)
        // getItem returns the two instances built above, and with this behaviour only the visible
        // page reaches the resumed state.
        vpMeetingList.adapter=object : FragmentPagerAdapter(supportFragmentManager,FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getCount(): Int =list.size

            override fun getItem(position: Int): Fragment =list[position]
        }
    }

    private fun search(content: String) {
        // Page 0 searches the unfinished list, and any other index searches the finished list.
        when(vpMeetingList.currentItem){
            0->fragmentUnFinished.searchContent(content)
            else->fragmentFinished.searchContent(content)
        }
    }

    override fun initListener() {
        super.initListener()
        // Highlights the first tab at start, matching the pager's default item 0.
        setCurrentPosition(0)
        flMeetingListTab0.setOnClickListener {
            setCurrentPosition(0)
            // Moving the pager also fires onPageSelected, which repeats the same highlight update.
            vpMeetingList.setCurrentItem(0)
        }
        flMeetingListTab1.setOnClickListener {
            setCurrentPosition(1)
            vpMeetingList.setCurrentItem(1)
        }

        vpMeetingList.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // Swipes change pages without a tab click, so the highlight is updated here.
            override fun onPageSelected(position: Int) {
                setCurrentPosition(position)
            }

        })
    }

    // Position 0 selects the first tab and any other value selects the second, so only two tabs
    // are handled.
    private fun setCurrentPosition(position: Int) {
        when(position){
            0->{
                tvMeetingListTab0.isSelected=true
                viewMeetingListTab0.visibility= View.VISIBLE

                tvMeetingListTab1.isSelected=false
                viewMeetingListTab1.visibility= View.GONE
            }
            else->{
                tvMeetingListTab0.isSelected=false
                viewMeetingListTab0.visibility= View.GONE

                tvMeetingListTab1.isSelected=true
                viewMeetingListTab1.visibility= View.VISIBLE
            }
        }
    }
}
