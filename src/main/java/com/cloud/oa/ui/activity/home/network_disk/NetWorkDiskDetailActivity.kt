/*
 * Shows the contents of one network-disk folder: it reads the folder entity and a status from the
 * intent, puts the folder's value in the title bar, and configures the list fragment embedded in
 * the layout to load that folder as a non-root level. The title-bar add button forwards to the
 * fragment's add dialog and is made visible only when status is 1.
 */
package com.cloud.oa.ui.activity.home.network_disk

import android.view.LayoutInflater
import android.view.View

import com.cloud.oa.R
import com.cloud.oa.databinding.AcNetworkDiskDetailBinding
import com.cloud.oa.mvvm.model.network_disk.NetWorkDiskEntity
import com.cloud.oa.ui._base_new.BaseVBActivity
import com.cloud.oa.ui.fragment.homepage.network_disk.NetWorkDiskListFragment
import com.cloud.oa.utils.IntentKey

class NetWorkDiskDetailActivity : BaseVBActivity<AcNetworkDiskDetailBinding>() {
    override fun getViewBinding(inflater: LayoutInflater): AcNetworkDiskDetailBinding {
        return AcNetworkDiskDetailBinding.inflate(inflater)
    }

    override fun initData() {
        val dataModel = intent.getParcelableExtra<NetWorkDiskEntity>(IntentKey.dataModel)
        // Missing status defaults to 0, which leaves the add button at its layout visibility.
        val status = intent.getIntExtra(IntentKey.status, 0)
        // Without an entity there is no folder id to load, so the screen closes early.
        if (dataModel == null) {
            showToast("数据为空")
            finishActivityCustom()
            return
        }
        mVB.llTitleBar.tvTitleBarTitle.text = dataModel.value
        val fragment =
            supportFragmentManager.findFragmentById(R.id.fgNetWorkDiskList) as NetWorkDiskListFragment
        // These fields are set in initData, before the fragment loads its folder.
        fragment.status = status
        fragment.isRoot = false
        fragment.currentFolderId = dataModel.id
        mVB.llTitleBar.ivTitleBarRight.setImageResource(R.drawable.ic_log_manage_add)
        mVB.llTitleBar.ivTitleBarRight.setOnClickListener {
            fragment.showAddTypeDialog()
        }
        if (1 == status) {
            mVB.llTitleBar.ivTitleBarRight.visibility = View.VISIBLE
        }
    }
}
