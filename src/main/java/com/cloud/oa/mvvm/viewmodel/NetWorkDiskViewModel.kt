/*
 * Turns the network-disk screen's actions (list, new folder, rename, delete, move, upload) into
 * apiServer calls run through the inherited request helper. Each call is paired with a
 * MutableLiveData that views read through a LiveData getter. Create, rename and delete all share
 * editResult, so its observers cannot tell those three actions apart by stream; move and upload
 * each have their own.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.cloud.oa.mvvm._base.BaseEntity
import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.mvvm._base.DataListEntity
import com.cloud.oa.mvvm.model.network_disk.NetWorkDiskEntity

import java.io.File

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class NetWorkDiskViewModel : BaseViewModel() {
    /**
     * The backing MutableLiveData are lazy, so each is built on first use, whether through its
     * public getter or through the method that feeds it.
     */
    private val _listData by lazy { MutableLiveData<DataListEntity<NetWorkDiskEntity>>() }
    private val _editResult by lazy { MutableLiveData<BaseEntity>() }
    private val _moveResult by lazy { MutableLiveData<BaseEntity>() }
    private val _uploadResult by lazy { MutableLiveData<BaseEntity>() }

    val listData: LiveData<DataListEntity<NetWorkDiskEntity>>
        get() = _listData
    val editResult: LiveData<BaseEntity>
        get() = _editResult
    val moveResult: LiveData<BaseEntity>
        get() = _moveResult
    val uploadResult: LiveData<BaseEntity>
        get() = _uploadResult

    fun getList() {
        request("网盘列表", _listData) {
            apiServer.getNetWorkDiskList("网盘列表")
        }
    }

    //新建文件夹
    fun createFolder(name: String, pid: String) {
        val map = linkedMapOf<String, String>()
        // For a new folder, "source" holds the folder name and "target" the parent id; rename
        // below uses the same keys the other way round.
        map["source"] = name
        map["target"] = pid
        request("新建文件夹", _editResult) {
            apiServer.createNetWorkDiskFolder("新建文件夹", map)
        }
    }

    //文件重命名
    fun reName(name: String, id: String) {
        val map = linkedMapOf<String, String>()
        map["target"] = name
        map["source"] = id
        request("文件更名", _editResult) {
            apiServer.netWorkDiskFileReName("文件更名", map)
        }
    }

    //文件删除
    fun delete(ids: String) {
        // ids is passed through unchanged as a single string.
        request("删除文件", _editResult) {
            apiServer.netWorkDiskFileDelete("删除文件", ids)
        }
    }

    //文件移动
    fun move(targetFolderId: String, ids: String) {
        val map = linkedMapOf<String, String>()
        map["source"] = ids
        map["target"] = targetFolderId
        request("移动到指定的文件夹", _moveResult) {
            apiServer.netWorkDiskFileMove("移动到指定的文件夹", map)
        }
    }

    //文件上传
    fun uploadFile(picFile: File, pid: String) {
        val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // The file goes under the "upload" field with its own file name and a multipart/form-data
        // type, next to "target" holding the folder id.
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), picFile)
        builder.addFormDataPart("upload", picFile.name, requestFile)
        builder.addFormDataPart("target", pid)
        // Only the list of parts reaches the API; the built body itself is not kept.
        val parts = builder.build().parts()
        request("上传文件", _uploadResult) {
            apiServer.uploadFile("上传文件", parts)
        }
    }
}
