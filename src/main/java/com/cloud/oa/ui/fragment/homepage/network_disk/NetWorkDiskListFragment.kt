/*
 * Shows one folder of a network disk, either the public one (status 0) or the personal one (status
 * 1), and lets the user open files, select several files for download, and on the personal disk
 * create, rename, delete, move and upload. Each fresh list from the view model replaces the whole
 * folder tree cached in NetWorkDiskListActivity.listAllData. A root page then shows the disk's top
 * node. A non-root page finds currentFolderId in that cached tree, and setList fills listData,
 * mapData and enabledSelectedCount. Downloads and uploads are written as waiting
 * NetWorkDiskLocationEntity rows in Realm, and then DownloadService or UpLoadService is started. A
 * broadcast receiver refreshes the page when a transfer finishes. The Realm instance and the
 * receiver are both opened in onCreateViewFinish and released in onDestroyView, so every use of
 * them must fall between those two calls.
 */
package com.cloud.oa.ui.fragment.homepage.network_disk

import android.animation.Animator
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PointF
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.cloud.oa.MyApp
import com.cloud.oa.component.service.DownloadService
import com.cloud.oa.component.service.UpLoadService
import com.cloud.oa.databinding.FgNetworkDiskListBinding
import com.cloud.oa.mvp.model.network.AppConstant
import com.cloud.oa.mvvm.model.network_disk.NetWorkDiskEntity
import com.cloud.oa.mvvm.model.network_disk.NetWorkDiskLocationEntity
import com.cloud.oa.mvvm.viewmodel.NetWorkDiskViewModel
import com.cloud.oa.ui._base_new.BaseVMFragment
import com.cloud.oa.ui.activity.home.network_disk.NetWorkDiskDetailActivity
import com.cloud.oa.ui.activity.home.network_disk.NetWorkDiskListActivity
import com.cloud.oa.ui.activity.home.network_disk.NetWorkDiskMoveToDirActivity
import com.cloud.oa.ui.adapter.homepage.network_disk.NetWorkDiskListAdapter
import com.cloud.oa.utils.ActivityManageUtil
import com.cloud.oa.utils.DisplayUtils
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.KeyboardUtils
import com.cloud.oa.utils.Tools
import com.cloud.oa.utils.file.FileUtil
import com.cloud.oa.utils.file.OpenFileUtil
import com.cloud.oa.utils.network.CheckNetWork
import com.cloud.oa.widget.dialog.HintDialog
import com.cloud.oa.widget.dialog.HintEditDialog
import com.cloud.oa.widget.dialog.SelectListDialog
import com.cloud.photoselect.activity.FileListActivity
import com.cloud.photoselect.activity.PhotoListActivity
import com.cloud.photoselect.entity.MediaData
import com.cloud.photoselect.util.MediaUtil
import com.google.gson.Gson

import io.realm.Realm
import io.realm.RealmAsyncTask

import java.io.File

/**
 * The host sets status, isRoot and currentFolderId. status is read once in onCreateViewFinish to
 * decide which operation buttons show, so it must be set before the view is created.
 */
class NetWorkDiskListFragment : BaseVMFragment<FgNetworkDiskListBinding, NetWorkDiskViewModel>() {

    private lateinit var adapterList: NetWorkDiskListAdapter            //适配器
    private lateinit var mRealm: Realm                                        //数据库操作
    /**
     * Keeps only the most recent async insert, because download and onActivityResult each
     * overwrite it. onDestroyView cancels it before the Realm it runs on is closed.
     */
    private var realmAsyncTask: RealmAsyncTask? = null

    private var selectListDialog: SelectListDialog? = null
    private var folderEditDialog: SelectListDialog? = null
    private var hintDialog: HintDialog? = null
    /**
     * One dialog instance serves both "new folder" and "rename". showContentEditDialog refills its
     * title, text and callback on every call.
     */
    var contentEditDialog: HintEditDialog? = null

    private var commonNetWorkDisk: NetWorkDiskEntity? = null            //公共网盘
    private var myNetWorkDisk: NetWorkDiskEntity? = null                //个人网盘
    /**
     * Result slot for findCurrentEntity. updateCacheData resets it to null before each search,
     * because the recursion stops as soon as this is non-null.
     */
    var currentEntity: NetWorkDiskEntity? = null                                      //当前网盘

    /**
     * This same list instance is handed to the adapter, so it is changed in place and followed by
     * notifyDataSetChanged rather than being replaced.
     */
    private val listData = mutableListOf<NetWorkDiskEntity>()     //列表数据
    /**
     * Indexes the current listData by id, so download can turn the adapter's selected ids back
     * into entities. It is rebuilt together with listData in setList.
     */
    private val mapData = LinkedHashMap<String, NetWorkDiskEntity>()


    var isShow = false                                                     // 是否在前台显示
    /**
     * Also picks which top-level node is treated as the disk root, in setRootDirData,
     * updateCacheData and the move button.
     */
    var status = 0                                                         //0 公共网盘(默认) 1 我的网盘
    private var isShowOperation = false                                     // 是否处于多选状态
    /**
     * When true the page reloads from the server and shows the disk root. When false it rebuilds
     * from the cached tree and shows the folder with currentFolderId.
     */
    var isRoot = true                                                         //是否是根目录页接进入

    var searchContent = ""                                                 //搜索的内容
    /**
     * setList overwrites this with the id of the folder being shown. It then serves as the parent
     * id for new folders and the uploadFolderId of queued uploads.
     */
    var currentFolderId = ""                                                //当前文件夹

    /**
     * Lazy, so that the instance registered in onCreateViewFinish is the same one unregistered in
     * onDestroyView.
     */
    private val transmitBroadcastReceiver by lazy { TransmitBroadcastReceiver() }  //下载进度广播接收器


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FgNetworkDiskListBinding {
        return FgNetworkDiskListBinding.inflate(
            inflater, container, attachToRoot
        )
    }

    override fun onCreateViewFinish() {
        super.onCreateViewFinish()
        // Opened once per view creation and closed in onDestroyView. Every query and transaction
        // below runs on this instance.
        mRealm = Realm.getInstance(MyApp.getRealmConfiguration())
        adapterList = NetWorkDiskListAdapter(mContext, listData)
        mVB.rvList.layoutManager = LinearLayoutManager(mContext)
        mVB.rvList.adapter = adapterList
        // On the public disk the delete, rename and move buttons and the empty-folder add button
        // are hidden. Only download and select-all stay usable there.
        if (status == 0) {
            mVB.operationLayout.tvDelete.visibility = View.INVISIBLE
            mVB.operationLayout.tvReName.visibility = View.INVISIBLE
            mVB.operationLayout.tvMove.visibility = View.INVISIBLE
            mVB.tvDataEmptyAdd.visibility = View.GONE
        } else {
            mVB.operationLayout.tvDelete.visibility = View.VISIBLE
            mVB.operationLayout.tvReName.visibility = View.VISIBLE
            mVB.operationLayout.tvMove.visibility = View.VISIBLE
            mVB.tvDataEmptyAdd.visibility = View.VISIBLE
        }
        // Must come after the adapter is created, because initListener registers callbacks on
        // adapterList.
        initListener()
        mVM.listData.observe(viewLifecycleOwner){
            // Every response replaces the shared tree cache that non-root pages later search
            // through updateCacheData.
            NetWorkDiskListActivity.listAllData.clear()
            NetWorkDiskListActivity.listAllData.addAll(it.data)
            if (isRoot) {
                setRootDirData(it.data)
            }else{
                updateCacheData()
            }
        }
        // Fires after a successful create, rename or delete. The list is fetched again, and if
        // multi-select is open it is closed, which also clears the selection.
        mVM.editResult.observe(viewLifecycleOwner){
            showToast("操作成功")
            mVM.getList()
            if(isShowOperation){
                showOperation(false)
            }
        }
        mVM.requestStateEntity.observe(viewLifecycleOwner){

        }
        val transmitIntentFilter = IntentFilter()
        transmitIntentFilter.addAction(AppConstant.ACTION_RECEIVER_TRANSMIT)
        // Registered on the host activity. The matching unregister call in onDestroyView must use
        // the same receiver instance.
        activity?.registerReceiver(transmitBroadcastReceiver, transmitIntentFilter)     //注册广播 接收下载进度
    }

    override fun initData() {
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // An async insert that is still pending is cancelled before the Realm it was started on is
        // closed.
        if (realmAsyncTask != null && !realmAsyncTask!!.isCancelled) {
            realmAsyncTask!!.cancel()
        }
        if (!mRealm.isClosed) {
            mRealm.close()
        }
        activity?.unregisterReceiver(transmitBroadcastReceiver)                      //注销广播 接收下载进度
    }

    private fun initListener() {
        adapterList.setOnCallBack(object : NetWorkDiskListAdapter.OnCallBack {
            override fun onItemClick(position: Int, data: NetWorkDiskEntity) {
                // Folders open a detail page that carries the entity and status. A file opens only
                // if a local copy exists under the download dir, named by its value. Otherwise the
                // user is told to long-press to download.
                if ("folder" == data.type) {
                    val bundle = getBaseBundle()
                    bundle.putParcelable(IntentKey.dataModel, data)
                    bundle.putInt(IntentKey.status, status)
                    startActivityCustom(NetWorkDiskDetailActivity::class.java, bundle)
                } else {
                    val path = FileUtil.downloadNetWorkDiskFileDir + data.value
                    val downloadFile = File(path)
                    if (downloadFile.exists()) {
                        OpenFileUtil.getInstance().openFile(path)
                    } else {
                        showToast("文件还未下载，长按下载")
                    }
                }
            }

            override fun onMoreSelectState(isMoreSelect: Boolean) {
                showOperation(isMoreSelect)
            }

            // isSelectAll is true only when every selectable item is checked. Example: with 3
            // files and 2 folders, enabledSelectedCount is 3; a count of 3 turns select-all on,
            // and a count of 2 turns it off.
            override fun onShowSelectedCount(count: Int) {
                selectedCount = count
                if (count > 0) {
                    mVB.operationLayout.tvDownload.text = "下载($count)"
                    isSelectAll = count == enabledSelectedCount
                } else {
                    mVB.operationLayout.tvDownload.text = "下载"
                    isSelectAll = false
                }
                mVB.operationLayout.tvSelectAll.isSelected = isSelectAll
                isShowReName()
            }

            override fun onFolderLongClick(position: Int, data: NetWorkDiskEntity) {
                // Folder editing through long press is offered only on the personal disk.
                if (1 == status) {
                    showFolderEditSelectDialog(data.id)
                }
            }

        })

        mVB.tvDataEmptyAdd.setOnClickListener(View.OnClickListener {
            showAddTypeDialog()
        })

        mVB.operationLayout.tvDownload.setOnClickListener {
            // Any network type other than "WIFI" first asks for confirmation. In that case
            // download runs only from onConfirm.
            if ("WIFI" != CheckNetWork.getNetworkType(mContext)){
                val hintDialog = HintDialog(mContext as Activity?)
                hintDialog.tvContent.setText("非wifi网络，使用流量下载？")
                hintDialog.setOnClickListener(object : HintDialog.OnClickListener {
                    override fun onConfirm() {
                        download()
                    }

                    override fun onCancel() {}
                })
                hintDialog.show()
            }else{
                download()
            }
        }

        mVB.operationLayout.tvDelete.setOnClickListener {
            mapDeleteId.clear()
            mapDeleteId.putAll(adapterList.mapSelect)
            // Joins the ids whose selection value is true into a comma list. Example: a=true,
            // b=false, c=true gives "a,c". An empty result stops with a toast and no dialog.
            val stringBuffer = StringBuffer()
            for ((key, value) in adapterList.mapSelect) {
                if (value) {
                    if (stringBuffer.isEmpty()) {
                        stringBuffer.append(key)
                    } else {
                        stringBuffer.append(",").append(key)
                    }
                }
            }
            if (stringBuffer.isEmpty()) {
                showToast("请选择文件")
                return@setOnClickListener
            }
            val ids = stringBuffer.toString()
            // Type 1 picks the file-deletion wording. The ids go unchanged to mVM.delete on
            // confirm.
            showDeleteHitDialog(1, ids)
        }

        mVB.operationLayout.tvReName.setOnClickListener {
            val mapSelect: MutableMap<String, Boolean> = adapterList.mapSelect
            val acMapSelect: MutableMap<String, Boolean> = mutableMapOf()
            for ((key, value) in mapSelect) {
                if (value) {
                    acMapSelect[key] = value
                }
            }
            // Rename requires exactly one checked entry. The loop below leaves idx holding that
            // single key.
            if (1 == acMapSelect.size) {
                val mapSelect1: MutableMap<String, Boolean> = adapterList.mapSelect
                val acMapSelect1: MutableMap<String, Boolean> = mutableMapOf()
                for ((key, value) in mapSelect1) {
                    if (value) {
                        acMapSelect1[key] = value
                    }
                }
                var idx = ""
                for (key in acMapSelect1.keys) {
                    idx = key
                }
                showContentEditDialog(2, idx)
            } else {
                showToast("多个不可重命名")
            }
        }

        mVB.operationLayout.tvMove.setOnClickListener {
            val stringBuffer = StringBuffer()
            for ((key, value) in adapterList.mapSelect) {
                if (value) {
                    if (stringBuffer.isEmpty()) {
                        stringBuffer.append(key)
                    } else {
                        stringBuffer.append(",").append(key)
                    }
                }
            }
            if (stringBuffer.isEmpty()) {
                showToast("请选择文件")
                return@setOnClickListener
            }

            // The move target starts at the disk root, taken as the first cached top-level node
            // whose value matches the disk name and whose pId is "files".
            val listAll: MutableList<NetWorkDiskEntity> = if (status == 0) {
                NetWorkDiskListActivity.listAllData.filter {
                    "共享文档" == it.value && "files" == it.pId
                }.toMutableList()
            } else {
                NetWorkDiskListActivity.listAllData.filter {
                    "我的文档" == it.value && "files" == it.pId
                }.toMutableList()
            }
            if (listAll.isEmpty()) {
                if (status == 0) {
                    showToast("公共网盘根目录为空")
                } else {
                    showToast("个人网盘根目录为空")
                }
                return@setOnClickListener
            }
            val bundle = getBaseBundle()
            bundle.putString(IntentKey.currentFolderId, listAll[0].id)
            bundle.putParcelable(IntentKey.dataModel, listAll[0])
            bundle.putString(IntentKey.dataId, stringBuffer.toString())
            bundle.putInt(IntentKey.status, status)
            // Started for a result. onActivityResult closes the operation bar only when the move
            // page returns REQUEST_CODE_MOVE as its result code.
            startActivityCustom(
                NetWorkDiskMoveToDirActivity::class.java,
                bundle,
                REQUEST_CODE_MOVE
            )
        }

        mVB.operationLayout.tvSelectAll.setOnClickListener(View.OnClickListener {
            isSelectAll = !isSelectAll
            mVB.operationLayout.tvSelectAll.isSelected = isSelectAll
            // Only files are toggled; folders are never put into the selection here. Turning
            // select-all off goes through showOperation(false), which also clears the whole
            // selection and leaves multi-select mode.
            for (entity in listData) {
                if ("folder" != entity.type) {
                    adapterList.mapSelect[entity.id] = isSelectAll
                }
            }
            if (isSelectAll) {
                mVB.operationLayout.tvDownload.text = "下载($enabledSelectedCount)"
                selectedCount = enabledSelectedCount
            } else {
                mVB.operationLayout.tvDownload.text = "下载"
                selectedCount = 0
                showOperation(false)
            }
            adapterList.notifyDataSetChanged()
            isShowReName()
        })

    }

    /**
     * Only on the personal disk: rename shows for exactly one selected item and is hidden
     * otherwise.
     */
    private fun isShowReName() {
        if (1 == status) {
            if (selectedCount == 1) {
                mVB.operationLayout.tvReName.visibility = View.VISIBLE
            } else {
                mVB.operationLayout.tvReName.visibility = View.INVISIBLE
            }
        }
    }


    // 下载
    fun download(){
        // Selected ids with no entry in mapData, for example ids from a folder shown earlier, are
        // skipped silently.
        val list = ArrayList<NetWorkDiskEntity>()
        for ((key, value) in adapterList.mapSelect) {
            if (value) {
                val data = mapData.get(key)
                data?.let {
                    list.add(it)
                }
            }
        }
        // Runs synchronously before the insert, so every transfer row that is neither waiting nor
        // running is gone before the new rows are added. Rows still waiting or running are kept.
        mRealm.executeTransaction { realm ->
            realm.where(NetWorkDiskLocationEntity::class.java)
                .notEqualTo("transmitState", AppConstant.TRANSMIT_STATE_AWAIT)
                .notEqualTo("transmitState", AppConstant.TRANSMIT_STATE_RUN)
                .findAll().deleteAllFromRealm()
        }
        realmAsyncTask = mRealm.executeTransactionAsync({ realm ->
            for (entity in list) {
                // Each row id is the file name plus the current millis, so downloading the same
                // file twice gives two separate rows. downloadUrl stores the entity id, not a URL
                // built here.
                val realmLocation = realm.createObject(NetWorkDiskLocationEntity::class.java)
                realmLocation.id = entity.value + "_" + System.currentTimeMillis()
                realmLocation.name = entity.value
                realmLocation.size = entity.size
                realmLocation.type = entity.type
                realmLocation.downloadUrl = entity.id
                realmLocation.transmitType = AppConstant.TRANSMIT_TYPE_DOWNLOAD
                realmLocation.transmitState = AppConstant.TRANSMIT_STATE_AWAIT
            }
        }, {
            Log.i("ldd", "=====新增下载数据成功=====")
            // Started after the rows are committed, so the service finds them already waiting.
            val downLoadServiceIntent = Intent(mContext, DownloadService::class.java)           //打开新的一个下载服务
            activity?.startService(downLoadServiceIntent)
            // Launches one flying dot per threshold reached, capped at five, and each later dot is
            // shorter so it arrives sooner. Example: selectedCount 3 gives dots of 650, 530 and
            // 480 ms; any count of 5 or more gives all five.
            if (isRoot) {
                if (selectedCount >= 1) {
                    downloadAnimator(mVB.operationLayout.tvDownload, 650L)
                }
                if (selectedCount >= 2) {
                    downloadAnimator(mVB.operationLayout.tvDownload, 530L)
                }
                if (selectedCount >= 3) {
                    downloadAnimator(mVB.operationLayout.tvDownload, 480L)
                }
                if (selectedCount >= 4) {
                    downloadAnimator(mVB.operationLayout.tvDownload, 450L)
                }
                if (selectedCount >= 5) {
                    downloadAnimator(mVB.operationLayout.tvDownload, 400L)
                }
                (activity as NetWorkDiskListActivity).mVB.llTitleBar.tvTitleBarRemind.visibility = View.VISIBLE
                isShowRemind()
            } else {
                showToast("已添加到下载列表中")
            }
            // The selected entities were already copied into list, so clearing the adapter's
            // selection here does not change the queued rows.
            showOperation(false)
        }) { e -> Log.i("ldd", "=====新增下载数据失败=====" + Gson().toJson(e)) }
    }

    override fun onPause() {
        super.onPause()
        // The transfer receiver ignores finish broadcasts while this flag is false.
        isShow = false
    }

    override fun refreshData() {
        super.refreshData()
        isShow = true
        // A root page fetches from the server; the observer then both refreshes the cache and
        // draws the root. A non-root page only redraws from the current cache.
        if (isRoot) {
            mVM.getList()
            isShowRemind()
        } else {
            updateCacheData()
        }
    }

    /*
 * 显示提醒
 * */
    private fun isShowRemind() {
        // A transfer counts as pending when it is waiting or running. Any pending row turns the
        // host title-bar badge on. This is called only on root pages, where the host is cast to
        // NetWorkDiskListActivity.
        val results = mRealm.where(NetWorkDiskLocationEntity::class.java)
            .equalTo("transmitState", AppConstant.TRANSMIT_STATE_AWAIT).or().equalTo(
                "transmitState", AppConstant.TRANSMIT_STATE_RUN
            ).findAll()
        (activity as NetWorkDiskListActivity).run {
            if (results.isNotEmpty()) {
                mVB.llTitleBar.tvTitleBarRemind.visibility = View.VISIBLE
            } else {
                mVB.llTitleBar.tvTitleBarRemind.visibility = View.GONE
            }
        }
    }

    private fun updateCacheData() {
        val listAll: MutableList<NetWorkDiskEntity> = if (status == 0) {
            NetWorkDiskListActivity.listAllData.filter {
                "共享文档" == it.value && "files" == it.pId
            }.toMutableList()
        } else {
            NetWorkDiskListActivity.listAllData.filter {
                "我的文档" == it.value && "files" == it.pId
            }.toMutableList()
        }
        // Without the disk's top-level node in the cache nothing can be located, so the page keeps
        // whatever it showed before.
        if (listAll.isEmpty()) {
            if (status == 0) {
                showToast("公共网盘根目录为空")
            } else {
                showToast("个人网盘根目录为空")
            }
            return
        }
        currentEntity = null
        // The search starts at the root's children, so the root node itself is never matched
        // against currentFolderId.
        findCurrentEntity(listAll[0].data)
        if (currentEntity == null) {
            // A missing root hides both the list and the empty view. A missing subfolder closes
            // the detail page, since the folder no longer exists on the server.
            if (isRoot) {
                showToast("根目录不存在了")
                mVB.rvList.visibility = View.GONE
                mVB.llDataEmpty.visibility = View.GONE
            } else {
                showToast("此目录已不存在了")
                ActivityManageUtil.finishActivity(NetWorkDiskDetailActivity::class.java)
            }
        } else {
            setList(currentEntity!!)
        }
    }

    /**
     * Depth-first search through folders only; children of non-folder entries are never searched.
     * Each level checks currentEntity after a recursive call, so the first match stops every
     * enclosing loop.
     */
    private fun findCurrentEntity(data: List<NetWorkDiskEntity>) {
        for (i in data) {
            if ("folder" == i.type) {
                Log.i("ldd", "======遍历目录=========" + i.id)
                if (i.id == currentFolderId) {
                    currentEntity = i
                } else if (i.data.isNotEmpty()) {
                    findCurrentEntity(i.data)
                }
            }
            if (currentEntity != null) {
                break
            }
        }
    }

    fun showAddTypeDialog() {
        // Built once and reused. The chosen action is dispatched on the item's display text, so
        // that text and the when branches must stay identical.
        if (selectListDialog == null) {
            selectListDialog = SelectListDialog(mContext as Activity?)
            selectListDialog!!.tvTitle.text = "新建文件夹/上传文件"
            val listData: MutableList<SelectListDialog.ListDataModel> = ArrayList()
            listData.add(SelectListDialog.ListDataModel("", "新建文件夹"))
            listData.add(SelectListDialog.ListDataModel("", "上传图片/视频"))
            listData.add(SelectListDialog.ListDataModel("", "上传文档"))
            selectListDialog!!.setData(listData)
            selectListDialog!!.setOnCallBack(object : SelectListDialog.OnCallBack {
                override fun onItemClick(position: Int, data: SelectListDialog.ListDataModel) {
                    selectListDialog!!.dismiss()
                    when (data.name) {
                        "新建文件夹" -> {
                            // Type 1 creates a folder whose parent is the folder currently shown.
                            showContentEditDialog(1, currentFolderId)
                        }

                        "上传图片/视频" -> {
                            uploadCheckNetwork(1)
                        }

                        "上传文档" -> {
                            uploadCheckNetwork(2)
                        }
                    }
                }
            })
        }
        selectListDialog!!.show()
    }

    /**
     * 上传文件前检查网络
     *
     * @param type 1照片  2 特定文件
     */
    fun uploadCheckNetwork(type: Int) {
        // Both branches open the same picker with totalNum 20. Off "WIFI" the picker opens only
        // after the user confirms mobile data.
        if ("WIFI" != CheckNetWork.getNetworkType(mContext)) {
            val hintDialog = HintDialog(mContext as Activity?)
            hintDialog.tvContent.setText("非wifi网络，使用流量上传？")
            hintDialog.setOnClickListener(object : HintDialog.OnClickListener {
                override fun onConfirm() {
                    if (type == 1) {
                        val bundle = getBaseBundle()
                        bundle.putInt(MediaUtil.IntentKey.totalNum, 20)
                        startActivityCustom(
                            PhotoListActivity::class.java,
                            bundle,
                            PhotoListActivity.SELECT_PHOTO
                        )
                    } else {
                        val bundle = getBaseBundle()
                        bundle.putInt(MediaUtil.IntentKey.totalNum, 20)
                        startActivityCustom(
                            FileListActivity::class.java,
                            bundle,
                            FileListActivity.SELECT_FILE
                        )
                    }
                }

                override fun onCancel() {}
            })
            hintDialog.show()
        } else {
            if (type == 1) {
                val bundle = getBaseBundle()
                bundle.putInt(MediaUtil.IntentKey.totalNum, 20)
                startActivityCustom(
                    PhotoListActivity::class.java,
                    bundle,
                    PhotoListActivity.SELECT_PHOTO
                )
            } else {
                val bundle = getBaseBundle()
                bundle.putInt(MediaUtil.IntentKey.totalNum, 20)
                startActivityCustom(
                    FileListActivity::class.java,
                    bundle,
                    FileListActivity.SELECT_FILE
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Uses the same request codes the pickers were started with. The picked entries are read
        // from the "listMedia" extra.
        if (requestCode == PhotoListActivity.SELECT_PHOTO || requestCode == FileListActivity.SELECT_FILE) {
            if (data != null && data.getStringArrayListExtra(
                    "listMedia"
                ) != null
            ) {
                val list = data.getParcelableArrayListExtra<MediaData>("listMedia")!!
                // Removes finished or failed transfer rows first, as download does, so only
                // waiting and running rows remain alongside the new uploads.
                mRealm.executeTransaction { realm ->
                    realm.where(NetWorkDiskLocationEntity::class.java)
                        .notEqualTo("transmitState", AppConstant.TRANSMIT_STATE_AWAIT)
                        .notEqualTo("transmitState", AppConstant.TRANSMIT_STATE_RUN)
                        .findAll().deleteAllFromRealm()
                }
                realmAsyncTask = mRealm.executeTransactionAsync({ realm ->
                    for (entity in list) {
                        // The type comes from the file name. Each row stores the local mediaPath
                        // to upload and the folder id that becomes its parent on the server.
                        val type = Tools.getFileType(entity.fileName)
                        val realmLocation = realm.createObject(NetWorkDiskLocationEntity::class.java)
                        realmLocation.id = entity.fileName + "_" + System.currentTimeMillis()
                        realmLocation.name = entity.fileName
                        realmLocation.size = entity.fileSize
                        realmLocation.type = type
                        realmLocation.transmitType = AppConstant.TRANSMIT_TYPE_UPLOAD
                        realmLocation.transmitState = AppConstant.TRANSMIT_STATE_AWAIT
                        realmLocation.uploadPath = entity.mediaPath
                        realmLocation.uploadFolderId = currentFolderId
                    }
                }, {
                    Log.i("ldd", "=====新增上传数据成功=====")
                    val upLoadServiceIntent = Intent(mContext, UpLoadService::class.java)           //打开新的一个上传服务
                    activity?.startService(upLoadServiceIntent)
                    showToast("已添加到上传列表中")
                    if (isRoot) {
                        isShowRemind()
                    }
                }) { e -> Log.i("ldd", "=====新增上传数据失败=====" + Gson().toJson(e)) }
            }
        }
        // Both codes must equal REQUEST_CODE_MOVE, so the move page has to return that value as
        // its result code for the bar to close.
        if (requestCode == REQUEST_CODE_MOVE && resultCode == REQUEST_CODE_MOVE) {//移动到文件夹的返回
            showOperation(false)
        }
    }

    /**
     * The dialog is reused, but the items and callback are set again on every call, so the
     * callback always captures the id of the latest long-pressed folder.
     */
    fun showFolderEditSelectDialog( id:String ) {
        if (folderEditDialog == null) {
            folderEditDialog = SelectListDialog(mContext as Activity?)
        }
        folderEditDialog?.run {
            this.tvTitle.text = "编辑文件夹"
            val listData: MutableList<SelectListDialog.ListDataModel> = ArrayList()
            listData.add(SelectListDialog.ListDataModel("", "重命名"))
            listData.add(SelectListDialog.ListDataModel("", "删除"))
            this.setData(listData)
            this.setOnCallBack(object : SelectListDialog.OnCallBack {
                override fun onItemClick(position: Int, data: SelectListDialog.ListDataModel) {
                    this@run.dismiss()
                    val name = data.name
                    if ("重命名" == name) {
                        showContentEditDialog(2, id)
                    } else if ("删除" == name) {
                        showDeleteHitDialog(2, id)
                    }
                }
            })
        }
        folderEditDialog!!.show()
    }

    fun showContentEditDialog(type: Int, idx: String) {
        if (contentEditDialog == null) {
            contentEditDialog = HintEditDialog(mContext as Activity?)
        }
        var oldContent = ""
        if (2 == type) {
            // For rename the old name is looked up by id in the current listData. If no entry
            // matches, the field starts empty.
            val entity = listData.firstOrNull { idx == it.id }
            val value = entity?.value
            if (value != null) {
                oldContent = value
            }
        }
        contentEditDialog?.run {
            tvTitle.text = if (1 == type) "新建文件夹" else "重命名"
            etContent.setText(if (1 == type) "" else oldContent)
            etContent.hint = "请输入名称"
            show()
            setOnCallback(object : HintEditDialog.OnCallback() {
                override fun onConfirm() {
                    super.onConfirm()
                    val content = etContent.text.toString()
                    val trimContent = content.trim()
                    // Input that is blank after trimming shows the hint as a toast and returns
                    // before dismiss, so the dialog stays open.
                    if (trimContent.isEmpty()) {
                        showToast(etContent.hint)
                        return
                    }
                    if (1 == type) { // 新建
                        // Success arrives through the editResult observer, which fetches the list
                        // again.
                        mVM.createFolder(trimContent, idx)
                    } else { // 重命名（文件/文件夹）
                        mVM.reName(trimContent, idx)
                    }
                    dismiss()
                }

                override fun onDismiss() {
                    super.onDismiss()
                    // Hides the soft keyboard if it is still up when the dialog goes away.
                    if (KeyboardUtils.isSoftShowing(activity)) {
                        KeyboardUtils.showKeyBoard(activity, false)
                    }
                }
            })
        }
    }

    /**
     * Type 1 is the file-deletion wording with a comma-joined id list. Type 2 is a single folder
     * id with the warning that its contents go too. Both call mVM.delete with ids unchanged.
     */
    fun showDeleteHitDialog(type: Int, ids: String) {
        if (hintDialog == null) {
            hintDialog = HintDialog(mContext as Activity?)
        }
        hintDialog?.run {
            this.ivTopPic.setImageResource(com.cloud.oa.R.drawable.ic_hint_dailog_top_pic_inquiry)
            this.tvTitle.text = if (1 == type) "删除文件" else "删除文件夹"
            this.tvTitle.visibility = View.VISIBLE
            this.tvContent.text = if (1 == type) "确定删除？" else "此文件夹下所有文件会被删除？"
            this.setOnClickListener(object : HintDialog.OnClickListener {
                override fun onConfirm() {
                    mVM.delete(ids)
                }

                override fun onCancel() {}
            })
            this.show()
        }
    }

    private fun downloadAnimator(view: View, duration: Long) {
        // Start and end are taken in window coordinates. Only y is then made relative to llMain,
        // by subtracting llMain's window y, since the dot is added to llMain; x is used as the raw
        // window x.
        val viewStartLocation = IntArray(2)
        val viewEndLocation = IntArray(2)
        val contentRootLocation = IntArray(2)
        view.getLocationInWindow(viewStartLocation)
        viewStartLocation[0] =
            viewStartLocation[0] + (mVB.operationLayout.tvDownload.getWidth() / 2)
        viewStartLocation[1] =
            viewStartLocation[1] + (mVB.operationLayout.tvDownload.getHeight() / 2)
        val activity = activity as NetWorkDiskListActivity
        activity.mVB.llTitleBar.ivTitleBarRight1.getLocationInWindow(viewEndLocation)
        // The end sits at the centre of the title-bar icon, pulled up and left by 7 dp each way,
        // near half of the 15 dp dot.
        viewEndLocation[0] =
            viewEndLocation[0] + (activity.mVB.llTitleBar.ivTitleBarRight1.getWidth() / 2 - DisplayUtils.dip2px(
                mContext, 7f
            ))
        viewEndLocation[1] =
            viewEndLocation[1] + (activity.mVB.llTitleBar.ivTitleBarRight1.getHeight() / 2 - DisplayUtils.dip2px(
                mContext, 7f
            ))
        activity.mVB.llMain.getLocationInWindow(contentRootLocation)
        val startP = PointF()
        val endP = PointF()
        val controlP = PointF()
        startP.x = viewStartLocation[0].toFloat()
        startP.y = (viewStartLocation[1] - contentRootLocation[1]).toFloat()
        endP.x = viewEndLocation[0].toFloat()
        endP.y = (viewEndLocation[1] - contentRootLocation[1]).toFloat()
        // Placing the control point at (end.x, start.y) bends the path sideways first and then up.
        // Example: start (540, 1740) and end (980, 60) give control (980, 1740).
        controlP.x = endP.x
        controlP.y = startP.y
        val flyingDot = ImageView(mContext)
        // Added to llMain before its size is set, so layoutParams already exists when width and
        // height are assigned.
        activity.mVB.llMain.addView(flyingDot)
        flyingDot.setImageResource(com.cloud.oa.R.drawable.shape_blue_purple_circle)
        flyingDot.layoutParams.width = DisplayUtils.dip2px(mContext, 15f)
        flyingDot.layoutParams.height = DisplayUtils.dip2px(mContext, 15f)
        flyingDot.x = startP.x
        flyingDot.y = startP.y
        val animator = ValueAnimator.ofObject(BezierTypeEvaluator(controlP), startP, endP)
        animator.addUpdateListener { animation ->
            val pointF = animation.animatedValue as PointF
            flyingDot.x = pointF.x
            flyingDot.y = pointF.y
        }
        animator.duration = duration
        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {}
            override fun onAnimationEnd(animation: Animator) {
                // Each dot removes itself from llMain once its flight ends.
                activity.mVB.llMain.removeView(flyingDot)
            }

            override fun onAnimationCancel(animation: Animator) {}
            override fun onAnimationRepeat(animation: Animator) {}
        })
        animator.start()
    }

    /**
     * Showing slides the bar in. Hiding sets GONE only when the slide-out ends, but clears the
     * adapter's selection and multi-select mode at once, so the list redraws without checkboxes
     * right away.
     */
    private fun showOperation(isShow: Boolean) {
        isShowOperation = isShow
        if (isShow) {
            mVB.operationLayout.llMain.visibility = View.VISIBLE
            val animation =
                AnimationUtils.loadAnimation(mContext, com.cloud.oa.R.anim.down_to_top)
            mVB.operationLayout.llMain.startAnimation(animation)

        } else {
            val animation =
                AnimationUtils.loadAnimation(mContext, com.cloud.oa.R.anim.top_to_down)
            animation.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {}
                override fun onAnimationEnd(animation: Animation) {
                    mVB.operationLayout.llMain.visibility = View.GONE
                }

                override fun onAnimationRepeat(animation: Animation) {}
            })
            mVB.operationLayout.llMain.startAnimation(animation)
            adapterList.mapSelect.clear()
            adapterList.isMoreSelect = false
            adapterList.notifyDataSetChanged()
        }
    }

    fun searchContent( content: String) {
        searchContent = content
    }


    fun searchContentChanged(content: String) {
        searchContent = content
    }

    /**
     * Updated by the adapter's count callback and by select-all. isShowReName and the download-dot
     * thresholds read it.
     */
    private var selectedCount = 0                  //选中数量
    /**
     * Number of non-folder items in the list; set in setList.
     */
    private var enabledSelectedCount = 0           //可选的数量
    private var isSelectAll = false                //是否是全选

    // 下载进度广播接收
    inner class TransmitBroadcastReceiver : BroadcastReceiver() {
        /**
         * Acts only on finished transfers while the page is visible. A finished download only
         * redraws, since item clicks check local files. Any other finished type fetches the list
         * again so the new server file appears.
         */
        override fun onReceive(context: Context, intent: Intent?) {
            if (intent != null) {
                val type = intent.getStringExtra(IntentKey.transmit_type)
                val isFinish = intent.getBooleanExtra(IntentKey.transmit_is_finish, false)
                if (isShow && isFinish) {
                    Log.i("ldd", "========NetWorkDiskListFragment==========type：" + type + "，isRoot：" + isRoot)
                    if (isRoot) {
                        isShowRemind()
                    }
                    if (AppConstant.TRANSMIT_TYPE_DOWNLOAD == type) {
                        adapterList.notifyDataSetChanged()
                    } else {
                        mVM.getList()
                    }
                }
            }
        }
    }


    /**
     * Picks the public and personal roots, the top-level nodes named by value whose pId is
     * "files". The loop exits early only when the personal root is met after the public one;
     * otherwise later matches overwrite earlier ones.
     */
    private fun setRootDirData( listAll:List<NetWorkDiskEntity> ) {
        commonNetWorkDisk = null
        myNetWorkDisk = null
        for (netWorkDisk in listAll) {
            if ("共享文档" == netWorkDisk.value && "files" == netWorkDisk.pId) {
                commonNetWorkDisk = netWorkDisk
            }
            if ("我的文档" == netWorkDisk.value && "files" == netWorkDisk.pId) {
                myNetWorkDisk = netWorkDisk
                if (commonNetWorkDisk != null) {
                    break
                }
            }
        }
        // A missing root for the chosen disk stops with a toast and leaves the page as it was.
        if (status == 0) {
            if (commonNetWorkDisk == null) {
                showToast("公共网盘根目录为空")
                return
            }
            setList(commonNetWorkDisk!!)
        } else {
            if (myNetWorkDisk == null) {
                showToast("个人网盘根目录为空")
                return
            }
            setList(myNetWorkDisk!!)
        }
    }


    private fun setList( data:NetWorkDiskEntity ) {
        // currentFolderId is set before the empty check, so new folders and uploads target this
        // folder even when it has no children.
        currentFolderId = data.id
        val empty = data.data.isEmpty()
        if (empty) {
            requireView().findViewById<LinearLayout>(com.cloud.oa.R.id.llDataEmpty).visibility = View.VISIBLE
            mVB.rvList.visibility = View.GONE
        } else {
            requireView().findViewById<LinearLayout>(com.cloud.oa.R.id.llDataEmpty).visibility = View.GONE
            mVB.rvList.visibility = View.VISIBLE
            listData.clear()
            // The shared list is refilled in place, and mapData and enabledSelectedCount are then
            // rebuilt from the same entries to keep the three in step.
            listData.addAll(data.data)
            adapterList.notifyDataSetChanged()
            mapData.clear()
            for (entity in listData) {
                mapData[entity.id] = entity
            }
            enabledSelectedCount = listData.count { "folder" != it.type }
        }
    }

    private val mapDeleteId:MutableMap<String, Boolean> = mutableMapOf()


    companion object {
        // Used both as the request code for the move page and as the result code it must return.
        var REQUEST_CODE_MOVE = 1000
    }

    override fun getViewModelClass(): Class<NetWorkDiskViewModel> {
        return NetWorkDiskViewModel::class.java
    }


    /**
     * Quadratic Bézier B(t) = (1-t)²·start + 2t(1-t)·control + t²·end, computed for x and y
     * separately. Example: t 0.5, x values start 540, control 980 and end 980 give 135 + 490 + 245
     * = 870.
     */
    class BezierTypeEvaluator(private val mControllerPoint: PointF) : TypeEvaluator<PointF> {
        override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {
            val point = PointF()
            point.x = (1 - fraction) * (1 - fraction) * startValue.x + 2 * fraction * (1 - fraction) * mControllerPoint.x + fraction * fraction * endValue.x
            point.y = (1 - fraction) * (1 - fraction) * startValue.y + 2 * fraction * (1 - fraction) * mControllerPoint.y + fraction * fraction * endValue.y
            return point
        }
    }
}
