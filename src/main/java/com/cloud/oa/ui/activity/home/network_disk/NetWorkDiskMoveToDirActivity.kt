/*
 * Lets the user browse network-disk folders and move the items in moveIds into the chosen one. A
 * breadcrumb row (listHeadData) holds the path and a vertical list (listData) shows the subfolders
 * of the current folder, and setList redraws both for one folder entity. Tapping a folder changes
 * currentFolderId, and updateCacheData then finds that folder again in the shared tree
 * NetWorkDiskListActivity.listAllData. After a create or move request, the view model reloads the
 * tree, and the listData observer replaces the shared tree and then either finishes with a result
 * or refreshes the current folder.
 */
package com.cloud.oa.ui.activity.home.network_disk

import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.cloud.oa.R
import com.cloud.oa.databinding.AcNetworkDiskMoveToDirBinding
import com.cloud.oa.mvvm.model.network_disk.NetWorkDiskEntity
import com.cloud.oa.mvvm.viewmodel.NetWorkDiskViewModel
import com.cloud.oa.ui._base_new.BaseVMActivity
import com.cloud.oa.ui.adapter.homepage.network_disk.NetWorkDiskFolderHeadAdapter
import com.cloud.oa.ui.adapter.homepage.network_disk.NetWorkDiskFolderListAdapter
import com.cloud.oa.ui.fragment.homepage.network_disk.NetWorkDiskListFragment
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.KeyboardUtils
import com.cloud.oa.widget.dialog.HintEditDialog

class NetWorkDiskMoveToDirActivity : BaseVMActivity<AcNetworkDiskMoveToDirBinding, NetWorkDiskViewModel>() {
  
  private lateinit var adapterHead: NetWorkDiskFolderHeadAdapter
  private lateinit var adapterList: NetWorkDiskFolderListAdapter
  /**
   * Id of the folder on screen; setList overwrites it, and it is the move target and the parent
   * for new folders.
   */
  private var currentFolderId = ""
  private var moveIds = ""
  private var status = 1
  private var currentEntity: NetWorkDiskEntity? = null
  /**
   * Set only by the moveResult observer, so the next tree reload finishes the screen instead of
   * refreshing it.
   */
  private var isMoveSucceed = false
  private val listHeadData = mutableListOf<NetWorkDiskEntity>() // 只代表有多少个文件夹面包屑
  private val listData = mutableListOf<NetWorkDiskEntity>()
  var contentEditDialog: HintEditDialog? = null
  
  override fun getViewModelClass(): Class<NetWorkDiskViewModel> {
    return NetWorkDiskViewModel::class.java
  }
  
  override fun getViewBinding(inflater: LayoutInflater): AcNetworkDiskMoveToDirBinding {
    return AcNetworkDiskMoveToDirBinding.inflate(layoutInflater)
  }
  
  override fun initData() {
    getMVB().llTitleBar.ivTitleBarRight.visibility = View.VISIBLE
    getMVB().llTitleBar.ivTitleBarRight.setImageResource(R.drawable.ic_log_manage_add)
    getMVB().llTitleBar.ivTitleBarRight.setOnClickListener {
      showContentEditDialog(1, currentFolderId)
    }
    // The !! throws if the starting intent lacks these extras.
    moveIds = intent.getStringExtra(IntentKey.dataId)!!
    currentFolderId = intent.getStringExtra(IntentKey.currentFolderId)!!
    status = intent.getIntExtra(IntentKey.status, 1)
    currentEntity = intent.getParcelableExtra(IntentKey.dataModel)
    adapterHead = NetWorkDiskFolderHeadAdapter(getMContext(), listHeadData)
    getMVB().rvListFolderHead.layoutManager = StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.HORIZONTAL)
    getMVB().rvListFolderHead.adapter = adapterHead
    adapterHead.setOnCallBack(object : NetWorkDiskFolderHeadAdapter.OnCallBack {
      // Cuts the path back to the tapped crumb, inclusive: crumbs [A,B,C] and position 1 leave
      // [A,B], then setList(B) redraws from B.
      override fun onItemClick(position: Int, data: NetWorkDiskEntity) {
        val list = mutableListOf<NetWorkDiskEntity>()
        list.addAll(listHeadData.subList(0, position + 1))
        listHeadData.clear()
        listHeadData.addAll(list)
        adapterHead.notifyDataSetChanged()
        setList(data)
      }
    })
    adapterList = NetWorkDiskFolderListAdapter(getMContext(), listData)
    getMVB().rvListFolder.layoutManager = LinearLayoutManager(getMContext())
    getMVB().rvListFolder.adapter = adapterList
    adapterList.setOnCallBack(object : NetWorkDiskFolderListAdapter.OnCallBack {
      // Appends the tapped folder as a crumb, then updateCacheData looks it up by id in the shared
      // tree; setList replaces that last crumb with the entity it found.
      override fun onItemClick(position: Int, data: NetWorkDiskEntity) {
        listHeadData.add(data)
        adapterHead.notifyDataSetChanged()
        getMVB().rvListFolderHead.smoothScrollToPosition(listHeadData.size - 1)
        currentFolderId = data.id
        updateCacheData()
      }
    })
    // The starting folder from the intent is the first crumb; the !! throws if the dataModel extra
    // is missing.
    listHeadData.add(currentEntity!!)
    adapterHead.notifyDataSetChanged()
    setList(currentEntity!!)
    
    // Each reload replaces the shared tree in place, so entities held earlier can be stale until
    // updateCacheData finds the folder again.
    getMVM().listData.observe(this) {
      NetWorkDiskListActivity.listAllData.clear()
      NetWorkDiskListActivity.listAllData.addAll(it.data)
      if (isMoveSucceed) {
        showToast("移动成功")
        setResult(
          NetWorkDiskListFragment.REQUEST_CODE_MOVE,
          Intent(getMContext(), NetWorkDiskListFragment::class.java)
        )
        finishActivityCustom()
      } else {
        updateCacheData()
      }
    }
    getMVM().editResult.observe(this) {
      // A create or rename result triggers a reload, which then refreshes the current folder via
      // the observer above.
      getMVM().getList()
    }
    getMVM().moveResult.observe(this) {
      isMoveSucceed = true
      getMVM().getList()
    }
    getMVB().tvDataEmptyAdd.setOnClickListener {
      showContentEditDialog(1, currentFolderId)
    }
    getMVB().btnMove.setOnClickListener {
      getMVM().move(currentFolderId, moveIds)
    }
  }
  
  private fun updateCacheData() {
    // Cleared first, because findCurrentEntity only assigns on a match, so null afterwards means
    // the folder is no longer in the tree.
    currentEntity = null
    findCurrentEntity(NetWorkDiskListActivity.listAllData)
    if (currentEntity == null) {
      showToast("此目录已不存在了")
      finishActivityCustom()
    } else {
      setList(currentEntity!!)
    }
  }
  
  // 在目录树中递归查找 id 为 currentFolderId 的文件夹
  private fun findCurrentEntity(list: List<NetWorkDiskEntity>) {
    // Depth-first search that descends only into items of type folder; once a match is set, the
    // break ends this loop and each enclosing one as the recursion returns.
    for (item: NetWorkDiskEntity in list) {
      if ("folder" == item.type) {
        Log.i("ldd", "======遍历目录=========" + item.id)
        if (item.id == currentFolderId) {
          currentEntity = item
        } else if (item.data.isNotEmpty()) {
          findCurrentEntity(item.data)
        }
      }
      if (currentEntity != null) {
        break
      }
    }
  }
  
  /**
   * Type 1 creates a folder under idx; any other type renames idx. One dialog is reused, and its
   * callback is replaced on every call.
   */
  private fun showContentEditDialog(type: Int, idx: String) {
    if (contentEditDialog == null) {
      contentEditDialog = HintEditDialog(getMContext())
    }
    if (contentEditDialog != null) {
      contentEditDialog?.tvTitle?.text = if (1 == type) "新建文件夹" else "重命名"
      contentEditDialog?.etContent?.setText("")
      contentEditDialog?.etContent?.hint = "请输入名称"
      contentEditDialog?.show()
      contentEditDialog?.setOnCallback(object : HintEditDialog.OnCallback() {
        override fun onConfirm() {
          super.onConfirm()
          val content: String = contentEditDialog?.etContent?.text.toString()
          val con = content.trim()
          // A name that is blank after trimming shows the hint as a toast, and the dialog stays
          // open.
          if (con.isEmpty()) {
            showToast(contentEditDialog!!.etContent.hint)
            return
          }
          if (1 == type) {
            getMVM().createFolder(con, idx)
          } else {
            getMVM().reName(con, idx)
          }
          contentEditDialog?.dismiss()
        }
        
        override fun onDismiss() {
          super.onDismiss()
          if (KeyboardUtils.isSoftShowing(getMContext())) {
            KeyboardUtils.showKeyBoard(getMContext(), false)
          }
        }
      })
    }
  }
  
  private fun setList(data: NetWorkDiskEntity) {
    if (listHeadData.isNotEmpty()) {
      // Replaces the last crumb with data, so the path ends at the entity just shown.
      listHeadData[listHeadData.size - 1] = data
    }
    getMVB().llTitleBar.tvTitleBarTitle.text = data.value
    // Files are left out; only folders can be browsed here.
    val list = data.data.filter { "folder" == it.type }
    currentFolderId = data.id
    // With no subfolders, the empty view shows and the list is hidden, but listData keeps its
    // earlier items.
    if (list.isEmpty()) {
      findViewById<LinearLayout>(R.id.llDataEmpty).visibility = View.VISIBLE
      getMVB().rvListFolder.visibility = View.GONE
    } else {
      findViewById<LinearLayout>(R.id.llDataEmpty).visibility = View.GONE
      getMVB().rvListFolder.visibility = View.VISIBLE
      listData.clear()
      listData.addAll(list)
      adapterList.notifyDataSetChanged()
    }
  }
}
