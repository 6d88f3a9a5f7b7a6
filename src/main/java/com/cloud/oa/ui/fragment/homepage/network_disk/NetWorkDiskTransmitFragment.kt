/*
 * Lists the network-disk transfer tasks of one direction that are still waiting or running, read
 * from a Realm database into a RecyclerView. initData opens the Realm instance and wires the
 * adapter to listData. getList, run on every refreshData, rebuilds listData and the id-to-row map
 * mapData from a fresh query. updateTransmitData uses that map to patch one row's progress, and
 * reloads the whole list when a task ends. The Realm is closed in onDestroyView, so queries only
 * work between initData and that point.
 */
package com.cloud.oa.ui.fragment.homepage.network_disk

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.oa.MyApp
import com.cloud.oa.databinding.FgNetworkDiskTransmitBinding
import com.cloud.oa.mvp.model.network.AppConstant
import com.cloud.oa.mvvm.model.network_disk.NetWorkDiskLocationEntity
import com.cloud.oa.mvvm.model.network_disk.NetWorkDiskTransmitEntity
import com.cloud.oa.ui._base_new.BaseVBFragment
import com.cloud.oa.ui.activity.home.network_disk.NetWorkDiskTransmitActivity
import com.cloud.oa.ui.adapter.homepage.network_disk.NetWorkDiskDownloadAdapter
import io.realm.Realm
import io.realm.RealmResults

class NetWorkDiskTransmitFragment : BaseVBFragment<FgNetworkDiskTransmitBinding>() {

    /**
     * Read by initData for the empty-state hint and by each getList call for the query filter, so
     * it must be set before those run.
     */
    var type = 1 //1下载，否则上传

    private var mRealm: Realm? = null
    private val listData: MutableList<NetWorkDiskTransmitEntity> = ArrayList()
    /**
     * Maps an entity id to its position in listData; it is cleared and refilled together with
     * listData so the two stay in step.
     */
    private val mapData: MutableMap<String, Int> = mutableMapOf()
    private var adapter: NetWorkDiskDownloadAdapter?=null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FgNetworkDiskTransmitBinding {
       return FgNetworkDiskTransmitBinding.inflate(inflater,container,attachToRoot)
    }

    override fun initData() {
        mRealm = Realm.getInstance(MyApp.getRealmConfiguration())

        adapter = NetWorkDiskDownloadAdapter(getMContext(), listData)
        getMVB().rvList.layoutManager = LinearLayoutManager(getMContext())
        getMVB().rvList.adapter = adapter
        // A zero change duration makes each notifyItemChanged progress update redraw the row
        // without a crossfade animation.
        getMVB().rvList.itemAnimator?.changeDuration = 0

        if (1 == type) {
            mVB.tvDataEmptyHint.text = "暂无下载任务"
        } else {
            mVB.tvDataEmptyHint.text = "暂无上传任务"
        }

        mVB.tvDataEmptyAdd.setOnClickListener {
            // In the empty state the add button closes the hosting transfer activity through its
            // static instance.
            NetWorkDiskTransmitActivity.mInstance.finishActivityCustom()
        }
    }

    override fun refreshData() {
        super.refreshData()

        getList()
    }

    private fun getList() {
        val realmResults: RealmResults<NetWorkDiskLocationEntity>
        val transmitType =
            if (1 ==type) AppConstant.TRANSMIT_TYPE_DOWNLOAD
            else AppConstant.TRANSMIT_TYPE_UPLOAD
        // The second where() filters the first results, so rows must match the transfer type and
        // be in either the await or the run state; or() only joins the two state conditions.
        realmResults= mRealm!!.where(NetWorkDiskLocationEntity::class.java)
            .equalTo("transmitType",transmitType)
            .findAll().where()
            .equalTo("transmitState",AppConstant.TRANSMIT_STATE_AWAIT).or()
            .equalTo("transmitState",AppConstant.TRANSMIT_STATE_RUN)
            .findAll()

        listData.clear()
        mapData.clear()
        // Both collections were just cleared and rows are appended in query order, so index is the
        // entity's position in listData.
        realmResults.forEachIndexed { index, networkDiskLocationEntity ->
            val entity= NetWorkDiskTransmitEntity(networkDiskLocationEntity.id,
                networkDiskLocationEntity.name,
                networkDiskLocationEntity.size,
                networkDiskLocationEntity.type,
                networkDiskLocationEntity.transmitType,
                networkDiskLocationEntity.transmitState,
                networkDiskLocationEntity.downloadUrl,
                networkDiskLocationEntity.uploadPath,
                networkDiskLocationEntity.uploadFolderId,
                networkDiskLocationEntity.progress)
            listData.add(entity)

            //数据更新的使用，记住每个ID对应的角标
            mapData[entity.id] = index
        }

        if (listData.isNotEmpty()) {
            getMVB().rvList.visibility = View.VISIBLE
            getMVB().llDataEmpty.visibility = View.GONE
            adapter?.notifyDataSetChanged()
        } else {
            getMVB().rvList.visibility = View.GONE
            getMVB().llDataEmpty.visibility = View.VISIBLE
        }
    }

    //任务进度更新
    fun updateTransmitData(id:String,progress: Int,isFinish:Boolean) {
        if (adapter==null) return

        // Ids missing from the map, such as tasks of the other direction, are ignored; only the
        // in-memory row changes, not the database.
        mapData[id]?.let {
            listData[it].progress=progress
            adapter?.notifyItemChanged(it)
        }

        // Reloading drops any task whose stored state is no longer await or run and rebuilds the
        // id-to-row map.
        if (isFinish) { //任务结束，刷新列表
            getList()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        if (mRealm != null && !mRealm!!.isClosed) {
            mRealm!!.close()
        }

    }

}
