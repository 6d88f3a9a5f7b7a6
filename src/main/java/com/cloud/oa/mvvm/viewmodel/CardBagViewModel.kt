/*
 * Backs the card bag screens: each public method starts one server call through the inherited
 * request helper, passing a label and one of five private MutableLiveData fields as the target.
 * The list, ID card, bank card and driving licence lookups each get their own stream, while all
 * save and delete calls share editState. Each field is built lazily, on first access.
 */
package com.cloud.oa.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.cloud.oa.mvvm._base.BaseEntity
import com.cloud.oa.mvvm._base.BaseViewModel
import com.cloud.oa.mvvm._base.DataEntity
import com.cloud.oa.mvvm._base.DataListEntity
import com.cloud.oa.mvvm.model.card_bag.BankCardEntity
import com.cloud.oa.mvvm.model.card_bag.CardBagListEntity
import com.cloud.oa.mvvm.model.card_bag.DrivingCardEntity
import com.cloud.oa.mvvm.model.card_bag.IDCardEntity

class CardBagViewModel : BaseViewModel() {

    //卡包列表
    private val _listData by lazy { MutableLiveData<DataListEntity<CardBagListEntity>>() }
    /**
     * Outside code can only observe this; values come in through the private MutableLiveData
     * handed to request.
     */
    val listData: LiveData<DataListEntity<CardBagListEntity>> get() = _listData

    //编辑结果 - 新增、修改、删除结果会统一返回
    private val _editState by lazy { MutableLiveData<BaseEntity>() }
    val editState: LiveData<BaseEntity> get() = _editState

    //身份证信息数据
    private val _idCardData by lazy { MutableLiveData<DataEntity<IDCardEntity>>() }
    val idCardData: LiveData<DataEntity<IDCardEntity>> get() = _idCardData

    //银行卡信息数据
    private val _bankCardData by lazy { MutableLiveData<DataEntity<BankCardEntity>>() }
    val bankCardData: LiveData<DataEntity<BankCardEntity>> get() = _bankCardData

    //驾驶证信息数据
    private val _drivingCardData by lazy { MutableLiveData<DataEntity<DrivingCardEntity>>() }
    val drivingCardData: LiveData<DataEntity<DrivingCardEntity>> get() = _drivingCardData

    //获取卡包列表
    fun getList() {
        // The same label string goes both to request and to the api call, a pattern every method
        // below repeats.
        request("卡包列表", _listData) {
            apiServer.getCardBagList("卡包列表")
        }
    }

    //新增、编辑身份证
    fun saveIdCard(map: Map<String, String>) {
        // The map is forwarded as is; no keys or values are checked here.
        request("保存身份证", _editState) {
            apiServer.saveIdCard("保存身份证", map)
        }
    }

    /**
     * The id is passed unchanged, and an empty id is not rejected here.
     */
    fun getIdCard(id: String) {
        request("获取身份证", _idCardData) {
            apiServer.getIdCard("获取身份证", id)
        }
    }

    fun deleteIdCard(id: String) {
        request("删除身份证", _editState) {
            apiServer.deleteIdCard("删除身份证", id)
        }
    }

    fun saveBankCard(map: Map<String, String>) {
        request("保存银行卡", _editState) {
            apiServer.saveBankCard("保存银行卡", map)
        }
    }


    fun getBankCard(id: String) {
        request("获取银行卡", _bankCardData) {
            apiServer.getBankCard("获取银行卡", id)
        }
    }

    fun deleteBankCard(id: String) {
        request("删除银行卡", _editState) {
            apiServer.deleteBankCard("删除银行卡", id)
        }
    }

    fun saveDrivingCard(map: Map<String, String>) {
        request("保存驾驶证", _editState) {
            apiServer.saveDrivingCard("保存驾驶证", map)
        }
    }

    fun getDrivingCard(id: String) {
        request("获取驾驶证", _drivingCardData) {
            apiServer.getDrivingCard("获取驾驶证", id)
        }
    }

    fun deleteDrivingCard(id: String) {
        request("删除驾驶证", _editState) {
            apiServer.deleteDrivingCard("删除驾驶证", id)
        }
    }

}
