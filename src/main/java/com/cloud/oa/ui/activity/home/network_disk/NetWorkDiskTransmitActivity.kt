/*
 * Shows a network disk transfer list as two pages of a ViewPager: a download fragment at position
 * 0 and an upload fragment at position 1. Tapping a tab or swiping both lead to
 * setCurrentPosition, so the tab highlight follows the visible page. A broadcast receiver is
 * registered in initData and unregistered in onDestroy. It hands each progress update, keyed by
 * data id, to the fragment for that transfer type.
 */
package com.cloud.oa.ui.activity.home.network_disk

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.cloud.oa.databinding.AcNetworkDiskChuanShuBinding
import com.cloud.oa.mvp.model.network.AppConstant
import com.cloud.oa.ui._base_new.BaseVBActivity
import com.cloud.oa.ui.fragment.homepage.network_disk.NetWorkDiskTransmitFragment
import com.cloud.oa.utils.IntentKey

//网盘-传输列表
class NetWorkDiskTransmitActivity : BaseVBActivity<AcNetworkDiskChuanShuBinding>() {

    companion object {
        /**
         * Set in initData to the most recently initialized activity; reading it before any
         * initData has run throws, since it is lateinit.
         */
        lateinit var mInstance : NetWorkDiskTransmitActivity
    }

    override fun getViewBinding(inflater: LayoutInflater): AcNetworkDiskChuanShuBinding {
       return AcNetworkDiskChuanShuBinding.inflate(inflater)
    }

    /**
     * Both fragments are created in initData before the receiver is registered, so onReceive can
     * always reach them.
     */
    private lateinit var fragmentDownload :NetWorkDiskTransmitFragment
    private lateinit var fragmentUpLoad :NetWorkDiskTransmitFragment
    override fun initData() {
        mInstance = this
        mVB.llTitleBar.tvTitleBarTitle.text = "传输列表"

        fragmentDownload = NetWorkDiskTransmitFragment()
        // Type 1 marks the download list and type 2 the upload list, matching page and tab order 0
        // and 1.
        fragmentDownload.type = 1
        fragmentUpLoad = NetWorkDiskTransmitFragment()
        fragmentUpLoad.type = 2

        val list = mutableListOf<Fragment>(fragmentDownload,fragmentUpLoad)
        val fragmentManager: FragmentManager = supportFragmentManager
        // Only the displayed page is moved to resumed, and the other stays started; getItem hands
        // back the same two held instances.
        mVB.vpContent.adapter = object : FragmentPagerAdapter(fragmentManager,BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT){
            override fun getCount(): Int {
                return list.size
            }

            override fun getItem(position: Int): Fragment {
                return list[position]
            }
        }
        // Highlights tab 0 to match the ViewPager's default first page.
        setCurrentPosition(0)
        mVB.flTab0.setOnClickListener {
            setCurrentPosition(0)
            // When the page actually changes, onPageSelected also calls setCurrentPosition with
            // the same value.
            mVB.vpContent.currentItem = 0
        }
        mVB.flTab1.setOnClickListener {
            setCurrentPosition(1)
            mVB.vpContent.currentItem = 1
        }
        mVB.vpContent.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                // Keeps the tab highlight in step with swipes, which bypass the tab click
                // listeners.
                setCurrentPosition(position)
            }
        })

        //注册广播接受
        val intentFilter = IntentFilter()
        intentFilter.addAction(AppConstant.ACTION_RECEIVER_TRANSMIT)
        registerReceiver(transmitBroadcastReceiver,intentFilter)
    }

    private val transmitBroadcastReceiver by lazy { TransmitBroadcastReceiver() }
    inner class TransmitBroadcastReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent != null){
                val transmitType = intent.getStringExtra(IntentKey.transmit_type)
                val dataId = intent.getStringExtra(IntentKey.dataId)
                // A missing progress extra reads as -1 and a missing finish flag as false; both
                // are passed on unchanged.
                val transmitProgress = intent.getIntExtra(IntentKey.transmit_progress,-1)
                val isFinish = intent.getBooleanExtra(IntentKey.transmit_is_finish,false)

                Log.i("ldd","========onReceive==========type：${transmitType}，progress：${transmitProgress}")

                // Broadcasts without a data id are ignored.
                if (dataId != null){
                    // The update goes to the list of its own transmit type, whichever page is shown.
                    if (transmitType == AppConstant.TRANSMIT_TYPE_DOWNLOAD){
                        fragmentDownload.updateTransmitData(dataId,transmitProgress,isFinish)
                    }else{
                        // Any type other than download, including a missing one, is sent to the
                        // upload list.
                        fragmentUpLoad.updateTransmitData(dataId,transmitProgress,isFinish)
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initData.
        unregisterReceiver(transmitBroadcastReceiver)
    }

    /**
     * Any position other than 0 selects tab 1; for example, position 1 marks tvTab1 selected,
     * shows viewTab1 and sets viewTab0 to GONE.
     */
    private fun setCurrentPosition(position : Int){
        if (position == 0){
            mVB.tvTab0.isSelected = true
            mVB.viewTab0.visibility = View.VISIBLE
            mVB.tvTab1.isSelected = false
            mVB.viewTab1.visibility = View.GONE
        }else{
            mVB.tvTab0.isSelected = false
            mVB.viewTab0.visibility = View.GONE
            mVB.tvTab1.isSelected = true
            mVB.viewTab1.visibility = View.VISIBLE
        }

    }
}
