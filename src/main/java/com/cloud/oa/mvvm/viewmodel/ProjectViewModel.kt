/*
 * Holds the project maintenance screens' data as LiveData and fills it from apiServer calls. The
 * list, maintainer list, detail and save methods each hand a label, a target MutableLiveData and a
 * suspend API call to the inherited request helper. getDict instead runs five dictionary lookups
 * at the same time. It publishes their results only when all five succeed, then raises a
 * completion flag.
 */
package com.cloud.oa.mvvm.viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.cloud.oa.mvvm._base.BaseEntity
import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.mvvm._base.DataEntity
import com.cloud.oa.mvvm._base.DataListCountEntity
import com.cloud.oa.mvvm._base.DataListEntity
import com.cloud.oa.mvvm.model.DictEntity
import com.cloud.oa.mvvm.model.project.ProjectDetailEntity
import com.cloud.oa.mvvm.model.project.ProjectListEntity
import com.cloud.oa.mvvm.model.project.ProjectListParamEntity
import com.cloud.oa.mvvm.model.project.ProjectWeiHuRenEntity
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ProjectViewModel : BaseViewModel() {
    /**
     * Each result lives in a private MutableLiveData created lazily on first use. It is exposed
     * through a read-only LiveData getter, so only this class can set values.
     */
    private val _listData by lazy { MutableLiveData<DataListCountEntity<ProjectListEntity>>() }
    val listData: LiveData<DataListCountEntity<ProjectListEntity>> get() = _listData
    private val _editResult by lazy { MutableLiveData<BaseEntity>() }
    val editResult: LiveData<BaseEntity> get() = _editResult
    private val _weiHuRenData by lazy { MutableLiveData<DataListEntity<ProjectWeiHuRenEntity>>() }
    val weiHuRenData: LiveData<DataListEntity<ProjectWeiHuRenEntity>> get() = _weiHuRenData
    private val _detailData by lazy { MutableLiveData<DataEntity<ProjectDetailEntity>>() }
    val detailData: LiveData<DataEntity<ProjectDetailEntity>> get() = _detailData

    //5个字典表
    private val _dictData_cgjc by lazy { MutableLiveData<DataListCountEntity<DictEntity>>() }
    /**
     * Only getDict fills this field and its four siblings, and it fills them together, so
     * observers never see a partial set from one load.
     */
    val dictData_cgjc: LiveData<DataListCountEntity<DictEntity>> get() = _dictData_cgjc
    private val _dictData_khpjwcqk by lazy { MutableLiveData<DataListCountEntity<DictEntity>>() }
    val dictData_khpjwcqk: LiveData<DataListCountEntity<DictEntity>> get() = _dictData_khpjwcqk
    private val _dictData_khpjjxfw by lazy { MutableLiveData<DataListCountEntity<DictEntity>>() }
    val dictData_khpjjxfw: LiveData<DataListCountEntity<DictEntity>> get() = _dictData_khpjjxfw
    private val _dictData_bmkhwcqk by lazy { MutableLiveData<DataListCountEntity<DictEntity>>() }
    val dictData_bmkhwcqk: LiveData<DataListCountEntity<DictEntity>> get() = _dictData_bmkhwcqk
    private val _dictData_bmkhgzzl by lazy { MutableLiveData<DataListCountEntity<DictEntity>>() }
    val dictData_bmkhgzzl: LiveData<DataListCountEntity<DictEntity>> get() = _dictData_bmkhgzzl

    //5个字典表完成状态
    private val _dictDataIsSucceed by lazy { MutableLiveData<Boolean>() }
    /**
     * Only set to true, and only after the five dictionary fields have been assigned, so an
     * observer reacting to it can read all five. A failed load leaves it unchanged rather than
     * setting false.
     */
    val dictDataIsSucceed: LiveData<Boolean> get() = _dictDataIsSucceed

    /**
     * 获取列表
     */
    fun getList(
        map: LinkedHashMap<String, String>,
        param: ProjectListParamEntity,
        isShowLoading: Boolean
    ) {
        // The caller's isShowLoading is forwarded only here. The other request calls in this class
        // pass just a label, a target and a block.
        request("获取项目维护列表", _listData, isShowLoading) {
            apiServer.getProjectListNew(
                "获取项目维护列表",
                map,
                param
            )
        }
    }

    /**
     * 获取维护人/其他人员
     */
    fun getWeiHuRenList() {
        request(
            "获取维护人/其他人员",
            _weiHuRenData
        ) { apiServer.getProjectWeiHuRen("获取维护人/其他人员") }
    }

    /**
     * 提交项目维护信息
     */
    fun saveProjectInfo(map: Map<String, String>) {
        // The map goes to the server as given, and the response is published as a plain BaseEntity
        // with no typed payload.
        request("提交项目维护信息", _editResult) {
            apiServer.saveProjectInfoNew("提交项目维护信息", map)
        }
    }

    /**
     * 获取详情
     */
    fun getDetail(id: String) {
        request("获取项目维护详情", _detailData) {
            apiServer.getProjectDetailNew("获取项目维护详情", id)
        }
    }

    /**
     * 获取字典
     */
    fun getDict() {
        // viewModelScope ties this load to the ViewModel's lifetime and runs on the main
        // dispatcher, so the value assignments below are allowed.
        viewModelScope.launch {
            val time = System.currentTimeMillis()
            try {
                setIsShowLoading(true)
                // The five async blocks start right away as children of this launch. The total
                // wait is therefore about the slowest call, not the sum of all five.
                val deferred1 = async {
                    apiServer.getDictInfoNew(
                        "项目常规维护检查",
                        DictEntity(DictEntity.DictType(type = "rutCheckType"))
                    )
                }
                val deferred2 = async {
                    apiServer.getDictInfoNew(
                        "客户评价-完成情况",
                        DictEntity(DictEntity.DictType(type = "overDetails"))
                    )
                }
                val deferred3 = async {
                    apiServer.getDictInfoNew(
                        "客户评价-是否需要继续为您服务",
                        DictEntity(DictEntity.DictType(type = "workAgain"))
                    )
                }
                val deferred4 = async {
                    apiServer.getDictInfoNew(
                        "部门考核-完成情况",
                        DictEntity(DictEntity.DictType(type = "resultsType"))
                    )
                }
                val deferred5 = async {
                    apiServer.getDictInfoNew(
                        "部门考核-工作质量",
                        DictEntity(DictEntity.DictType(type = "qualityType"))
                    )
                }
                // Every response needs code 200 and success true. && stops at the first failing
                // check. Calling await again on a finished Deferred returns the same result
                // without sending a new request.
                val succeed =
                    deferred1.await().code == 200 && deferred1.await().success
                            && deferred2.await().code == 200 && deferred2.await().success
                            && deferred3.await().code == 200 && deferred3.await().success
                            && deferred4.await().code == 200 && deferred4.await().success
                            && deferred5.await().code == 200 && deferred5.await().success
                if (succeed) {
                    _dictData_cgjc.value = deferred1.await()
                    _dictData_khpjwcqk.value = deferred2.await()
                    _dictData_khpjjxfw.value = deferred3.await()
                    _dictData_bmkhwcqk.value = deferred4.await()
                    _dictData_bmkhgzzl.value = deferred5.await()
                    _dictDataIsSucceed.value = true
                } else {
                    // On failure no dictionary LiveData is touched, so observers keep any values
                    // from an earlier load.
                    setErrorMessage("网络问题")
                }
            } catch (e: Exception) {
                // An exception thrown inside any async block is rethrown from its await and
                // handled here.
                onError(e)
            } finally {
                // Runs after success, failure and exception alike, so the loading indicator is
                // always turned off.
                setIsShowLoading(false)
            }
            // Logs the elapsed milliseconds for the whole load, whatever its outcome.
            Log.i("ldd", "============耗时========" + (System.currentTimeMillis() - time))
        }
    }
}
