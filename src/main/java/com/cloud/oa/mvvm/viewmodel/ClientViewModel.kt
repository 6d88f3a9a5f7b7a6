/*
 * Holds the client screens' state: each result sits in a lazily created private MutableLiveData
 * exposed read-only, and most loads hand a label, that holder and an apiCall lambda to the
 * inherited request. getFiltrateData_2 runs four dictionary requests at once and publishes filter
 * groups only when all four succeed. getAllClient fetches every client, replaces the local Realm
 * table in one async transaction and then publishes the response. The Realm instance is opened
 * lazily by getAllClient and released, with any pending transaction, in onCleared.
 */
package com.cloud.oa.mvvm.viewmodel

import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.cloud.oa.MyApp
import com.cloud.oa.mvp.model.network.AppConstant
import com.cloud.oa.mvvm._base.BaseEntity
import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.mvvm._base.DataEntity
import com.cloud.oa.mvvm._base.DataListCountEntity
import com.cloud.oa.mvvm._base.DataListEntity
import com.cloud.oa.mvvm.model.DictEntity
import com.cloud.oa.mvvm.model.client.ClientAllEntity
import com.cloud.oa.mvvm.model.client.ClientDetailEntity
import com.cloud.oa.mvvm.model.client.ClientListEntity
import com.cloud.oa.mvvm.model.client.ClientProjectEntity
import com.cloud.oa.widget.dialog.ClientFiltrateDialog

import io.realm.Realm
import io.realm.RealmAsyncTask

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ClientViewModel : BaseViewModel() {

    /**
     * 客户列表（只包含 简单信息）
     */
    private val _listData by lazy { MutableLiveData<DataListCountEntity<ClientListEntity>>() }
    val listData: LiveData<DataListCountEntity<ClientListEntity>> get() = _listData
    /**
     * Unlike most loads here, this one lets the caller choose whether loading is shown, and passes
     * pageSourceType on to getClientListData with the map cast to non-null values.
     */
    fun getList(map: LinkedHashMap<String, String?>, isShowLoading: Boolean, pageSourceType: Int) =
            request("客户列表", _listData, isShowLoading, apiCall = { getClientListData(pageSourceType, map as LinkedHashMap<String, String>) })

    /**
     * 客户列表（包含全部的 基本信息）
     */
    private val _listAllData by lazy { MutableLiveData<DataListCountEntity<ClientAllEntity>>() }
    /**
     * Filled only by getAllClient, never through request.
     */
    val listDataAll: LiveData<DataListCountEntity<ClientAllEntity>> get() = _listAllData

    /**
     * 客户详情
     */
    private val _dataDetail by lazy { MutableLiveData<DataEntity<ClientDetailEntity>>() }
    val dataDetail: LiveData<DataEntity<ClientDetailEntity>> get() = _dataDetail
    /**
     * The same label string is passed both to request and to the api call, as in the save and
     * project loads below.
     */
    fun getDetail(id: String) = request("客户详情", _dataDetail, apiCall = { apiServer.getClientDetailNew("客户详情", id) })

    /**
     * 保存客户
     */
    private val _editResult by lazy { MutableLiveData<BaseEntity>() }
    val editResult: LiveData<BaseEntity> get() = _editResult
    fun saveClient(clientEntity: ClientDetailEntity) = request("保存客户", _editResult, apiCall = { apiServer.saveClientNew("保存客户", clientEntity) })

    /**
     * 客户关联的项目
     */
    private val _projectData by lazy { MutableLiveData<DataListEntity<ClientProjectEntity>>() }
    val projectData: LiveData<DataListEntity<ClientProjectEntity>> get() = _projectData
    fun getProject(id: String) = request("关联的项目", _projectData, apiCall = { apiServer.getClientProjectNew("关联的项目", id) })

    /**
     * 保存客户联系人
     */
    private val _addContactsResult by lazy { MutableLiveData<BaseEntity>() }
    val addContactsResult: LiveData<BaseEntity> get() = _addContactsResult
    fun saveClientContacts(map: LinkedHashMap<String, String?>) = request("保存客户联系人", _addContactsResult, apiCall = { apiServer.saveClientContacts("保存客户联系人", map) })

    /**
     * 客户是否常用
     */
    private val _changYongResult by lazy { MutableLiveData<BaseEntity>() }
    val changYongResult: LiveData<BaseEntity> get() = _changYongResult
    fun setChangYongClient(map: LinkedHashMap<String, String?>) = request("客户是否常用", _changYongResult, apiCall = { apiServer.setChangYongClient("客户是否常用", map) })

    /**
     * Realm数据库（客户全量数据）
     */
    private var mRealm: Realm? = null

    /**
     * 客户筛选数据
     */
    private val _filtrateData by lazy { MutableLiveData<List<ClientFiltrateDialog.ClientFiltrateData>>() }
    val filtrateData: LiveData<List<ClientFiltrateDialog.ClientFiltrateData>> get() = _filtrateData

    /**
     * Keeps only each dictionary entry's label, in server order; an empty dictionary list yields
     * an empty content list.
     */
    private fun getListContent(entity: DataListCountEntity<DictEntity>): MutableList<ClientFiltrateDialog.ClientFiltrateData.FiltrateContent> {
        val list = mutableListOf<ClientFiltrateDialog.ClientFiltrateData.FiltrateContent>()
        entity.data.list.forEach {
            list.add(ClientFiltrateDialog.ClientFiltrateData.FiltrateContent(it.label))
        }
        return list
    }

    fun getFiltrateData_2() {
        viewModelScope.launch {
            val time: Long = System.currentTimeMillis()
            try {
                //并行请求：交易状态、交易类型、离职状态、性质
                setIsShowLoading(true)
                // All four requests start immediately in viewModelScope, so the wait is about as
                // long as the slowest one rather than their sum.
                val tradeState = async { getIndustryDictData() }
                val tradeType = async { getCustomerTypeDictData() }
                val leaveState = async { getCustomerLevelDictData() }
                val character = async { getCustomerCharacterDictData() }
                // Checks type, level, character and then industry, stopping at the first failure;
                // awaiting a finished Deferred again returns the same result without
                // re-requesting. Example: if the type response has code 500, the result is false
                // and the other three are not checked.
                val allSucceeded = if (tradeType.await().code != 200 || !tradeType.await().success) false
                else if (leaveState.await().code != 200 || !leaveState.await().success) false
                else if (character.await().code != 200 || !character.await().success) false
                else tradeState.await().code == 200 && tradeState.await().success
                if (allSucceeded) {
                    val list = mutableListOf<ClientFiltrateDialog.ClientFiltrateData>()
                    // Groups are added in a fixed order, industry, type, level, character, each
                    // titled by its AppConstant value.
                    list.add(ClientFiltrateDialog.ClientFiltrateData(AppConstant.clientTrade, getListContent(tradeState.await())))
                    list.add(ClientFiltrateDialog.ClientFiltrateData(AppConstant.clientType, getListContent(tradeType.await())))
                    list.add(ClientFiltrateDialog.ClientFiltrateData(AppConstant.clientLeave, getListContent(leaveState.await())))
                    list.add(ClientFiltrateDialog.ClientFiltrateData(AppConstant.clientCharacter, getListContent(character.await())))
                    // Runs on viewModelScope's main dispatcher, so value can be set directly
                    // instead of through postValue.
                    _filtrateData.value = list
                } else setErrorMessage("网络问题")
            } catch (e: Exception) {
                // An exception thrown from any await lands here; the finally block still hides
                // loading.
                onError(e)
            } finally {
                setIsShowLoading(false)
            }
            val time1 = System.currentTimeMillis()
            Log.i("ldd", "============耗时========${time1 - time}")
        }
    }

    private var realmAsyncTask: RealmAsyncTask? = null

    /**
     * Callers that leave isShowLoading false get no loading on or off, so a background refresh
     * does not touch the indicator.
     */
    fun getAllClient(isShowLoading: Boolean = false) {
        if (isShowLoading) setIsShowLoading(true)
        // Created on the calling thread and reused by later calls until onCleared closes it.
        if (mRealm == null) mRealm = Realm.getInstance(MyApp.getRealmConfiguration())
        val map = linkedMapOf<String, String>()
        map["pageSize"] = "-1"
        map["isBase"] = "true"
        viewModelScope.launch {
            try {
                // Only the network call runs on IO; the apply body runs back on viewModelScope's
                // dispatcher, where LiveData and Realm are touched.
                withContext(Dispatchers.IO, block = {
                    getAllClientData(map)
                }).apply {
                    // A non-200 code or a false success both show msg when present; a null msg
                    // shows nothing.
                    if (code == 200) {
                        if (success) {
                            //清空本地表后，把请求的数据存入本地数据库
                            val time: Long = System.currentTimeMillis()
                            // The delete and the insert run in one async transaction, so a failed
                            // insert leaves the previous rows in place.
                            realmAsyncTask = mRealm?.executeTransactionAsync(
                                    { realm ->
                                        realm.delete(ClientAllEntity::class.java)
                                        // Only id and customerName are copied into each stored
                                        // row; the other fields of the response stay out of Realm.
                                        data.list.forEach {
                                            val realmResults = realm.createObject(ClientAllEntity::class.java)
                                            realmResults.id = it.id
                                            realmResults.customerName = it.customerName
                                        }
                                    },
                                    { Log.i("ldd", "=====Realm数据库，全部客户存入本地成功=====") },
                                    { e -> Log.i("ldd", "=====Realm数据库，全部客户存入本地失败=====" + e?.message) })
                            val time1: Long = System.currentTimeMillis()
                            // The elapsed time covers only the scheduling of the delete and
                            // insert, not the write itself.
                            Log.i("ldd", "=====Realm数据库，全部客户存入本地成功用时：${(time1 - time)}=====")
                            // Published right after the transaction is scheduled, so an observer
                            // that reads Realm immediately may still see the old rows.
                            _listAllData.value = this
                        } else msg?.apply { setErrorMessage(this) }
                    } else msg?.apply { setErrorMessage(this) }
                }
            } catch (e: Exception) {
                onError(e)
            } finally {
                if (isShowLoading) setIsShowLoading(false)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Only the most recently scheduled transaction is tracked; it is cancelled here if still
        // pending.
        if (realmAsyncTask != null && !realmAsyncTask!!.isCancelled) realmAsyncTask!!.cancel()
        // Closes the instance only if getAllClient opened it and nothing has closed it since.
        if (mRealm != null && !mRealm!!.isClosed) mRealm!!.close()
    }
}
