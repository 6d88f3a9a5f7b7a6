/*
 * Requests monthly attendance figures and hands each result to the view. Every method builds a
 * string map keyed by "date" and passes it, with a text label, to its own apiServer call. The
 * subscription is registered through addDisposable with an anonymous BaseObserver. On success the
 * wrapper's data field goes to a KQTJMyView method named for that request; on error the message
 * goes to showError. The four calls share no presenter state and can be made in any order.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.base.ListModel
import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinListModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByPersonalMonthModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.KQTJMyView

/**
 * - 考勤统计
 */
class KQTJMyPresenter(view: KQTJMyView) : BasePresenter<KQTJMyView>(view) {

    /**
     * 获取考勤统计-汇总-按月份
     */
    fun getHuiZongByMonth(date: String) {
        // A fresh map per call keeps one request's parameters out of another's; date is forwarded
        // unchanged, with no format check here.
        val map = mutableMapOf<String, String>()
        map["date"] = date
        addDisposable(apiServer.getPersonalTongJiHuiZongByMonth("考勤统计-汇总-个人-月份", map),
            object : BaseObserver<Model<KQTJHuiZongByPersonalMonthModel>>(baseView) {
                override fun onSuccess(data: Model<KQTJHuiZongByPersonalMonthModel>) {
                    // The Model wrapper is unwrapped here, and the view receives only its data
                    // field.
                    baseView.getHuiZongByMonthSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }
            })
    }

    /**
     * 获取考勤统计-个人-已出勤/应出勤
     */
    fun getChuQinInfo(date: String) {
        val map = mutableMapOf<String, String>()
        map["date"] = date
        addDisposable(apiServer.getPersonalChuQinTongJiByMonth("考勤统计-个人-已出勤/应出勤", map),
            object : BaseObserver<Model<KQTJChuQinModel>>(baseView) {
                override fun onSuccess(data: Model<KQTJChuQinModel>) {
                    baseView.getChuQinInfoSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }
            })
    }

    /**
     * 获取考勤统计-个人-出勤列表
     */
    fun getChuQinList(date: String) {
        val map = mutableMapOf<String, String>()
        map["date"] = date
        // Unlike the two calls above, this endpoint answers with a ListModel, and its data field
        // is passed on as is.
        addDisposable(apiServer.getChuQinDetailsByMonth("考勤统计-个人-出勤列表", map),
            object : BaseObserver<ListModel<KQTJChuQinListModel>>(baseView) {
                override fun onSuccess(data: ListModel<KQTJChuQinListModel>) {
                    baseView.getChuQinListSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }
            })
    }

    /**
     * 获取汇总详情-个人-按月
     */
    fun getHuiZongDetail(state: String, date: String) {
        val map = mutableMapOf<String, String>()
        // The state argument is sent under the key signState alongside date, so this is the only
        // request here carrying two values.
        map["signState"] = state
        map["date"] = date
        addDisposable(apiServer.getPersonalTongJiHuiZongDetailByMonth("考勤统计-汇总详情-个人", map),
            object : BaseObserver<ListModel<KQTJStatePersonModel>>(baseView) {
                override fun onSuccess(data: ListModel<KQTJStatePersonModel>) {
                    // This view callback lacks the Succeed suffix its siblings use, but it is
                    // still reached only on success.
                    baseView.getHuiZongDetail(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }
            })
    }
}
