/*
 * Hosts the five main tabs in a ViewPager kept in step with a radio-button tab bar, and shows
 * badge counts on three tabs. initData builds the pages, wires the pager and the tab bar to each
 * other, then observes the view model's counts. onResume asks the view model to load the counts
 * again, and the observers redraw the badges. The companion instance lets other screens reach the
 * live frame to set the chat badge or clear notifications.
 */
package com.cloud.oa.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cloud.oa.R
import com.cloud.oa.databinding.AcMainFrameBinding
import com.cloud.oa.mvvm.viewmodel.MainFrameViewModel
import com.cloud.oa.ui._base_new.BaseVMActivity
import com.cloud.oa.ui.fragment.main.ContactsFragment
import com.cloud.oa.ui.fragment.main.ConversationFragment
import com.cloud.oa.ui.fragment.main.HomePageFragment
import com.cloud.oa.ui.fragment.main.MyFragment
import com.cloud.oa.ui.fragment.main.WorkBenchFragment

/**
 * 主界面：首页、消息、工作台（个人工作）、通讯录、我的 五个页签，页签上显示未读/待办数量
 */
class MainFrameActivity : BaseVMActivity<AcMainFrameBinding, MainFrameViewModel>() {

    companion object {
        // Set while the main frame exists, so chat screens and the tab fragments can reach it.
        var instance: MainFrameActivity? = null
    }

    /**
     * Last value of each home count; the two results arrive separately, so each observer stores
     * its own value and shows the sum.
     */
    private var gongGaoNoReadCount = 0
    private var emailNoReadCount = 0

    override fun getViewBinding(layoutInflater: LayoutInflater): AcMainFrameBinding {
        return AcMainFrameBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass() = MainFrameViewModel::class.java

    override fun initData() {
        instance = this
        mImmersionBar.reset()
            .fitsSystemWindows(true)
            .statusBarColor(R.color.color_StatusBar_white)
            .statusBarDarkFont(true)
            .init()

        // Index 2 is the work bench: the home menu "个人工作" switches to it.
        val fragments = listOf<Fragment>(
            HomePageFragment(), ConversationFragment(), WorkBenchFragment(), ContactsFragment(), MyFragment()
        )
        // All pages stay alive; only the shown one is resumed, so its refreshData runs on each switch.
        mVB.vpContent.offscreenPageLimit = fragments.size - 1
        mVB.vpContent.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = fragments.size
            // Returns the instances already built in the list, so a page keeps its state for the
            // life of the adapter.
            override fun getItem(position: Int) = fragments[position]
        }
        mVB.vpContent.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                // Swiping moves the checked tab; the tab bar's children are in page order, so the
                // child index equals the page index.
                mVB.rgMainFrameTab.check(mVB.rgMainFrameTab.getChildAt(position).id)
            }
        })
        // Tapping a tab moves the pager. Each listener triggers the other once, but
        // RadioGroup.check ignores an id that is already checked and the pager ignores a move to
        // its current item, so the round trip stops there.
        mVB.rgMainFrameTab.setOnCheckedChangeListener { group, checkedId ->
            mVB.vpContent.currentItem = group.indexOfChild(group.findViewById(checkedId))
        }
        // Checking the first tab at start also runs the listener above, which shows page 0.
        mVB.rgMainFrameTab.check(mVB.rgMainFrameTab.getChildAt(0).id)

        // Only the work tab badge takes the backlog count.
        mVM.backlogCount.observe(this) { setCount(mVB.tvMainFrameWorkCount, it.data.count) }
        mVM.getGongGaoNoReadCount().observe(this) {
            gongGaoNoReadCount = it.data
            // Example: 60 unread gongGao plus 50 unread emails gives 110, which setCount shows as
            // 99+. Until both results have arrived, the other count is still 0.
            setCount(mVB.tvMainFrameHomeCount, gongGaoNoReadCount + emailNoReadCount)
        }
        mVM.getEmailNoReadCount().observe(this) {
            emailNoReadCount = it.data
            setCount(mVB.tvMainFrameHomeCount, gongGaoNoReadCount + emailNoReadCount)
        }
    }

    override fun onResume() {
        super.onResume()
        // Counts are fetched again whenever the main frame comes back to the front.
        mVM.loadBacklogCount()
        mVM.loadGongGaoNoReadCount()
        mVM.loadEmailNoReadCount()
    }

    /**
     * 消息页签的未读聊天数量（会话列表的未读监听调用）
     */
    fun setChatMessageCount(count: Int) {
        setCount(mVB.tvMainFrameChatCount, count)
    }

    /**
     * 进入聊天时清除通知栏里的消息通知
     */
    fun clearNotice() {
        // Cancels every notification this app has posted, not only chat ones.
        NotificationManagerCompat.from(this).cancelAll()
    }

    // A count of 0 or less hides the badge; more than 99 shows "99+".
    private fun setCount(tv: TextView, count: Int) {
        tv.visibility = if (count > 0) View.VISIBLE else View.GONE
        tv.text = if (count > 99) "99+" else count.toString()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Only clears the reference when it still points at this activity, so a newer frame that
        // set instance in its own initData keeps it when an older frame is torn down.
        if (instance === this) instance = null
    }
}
