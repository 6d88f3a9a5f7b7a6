/*
 * Builds request parameters for one department and issues a single apiServer call per method. Each
 * result is routed to its own KQTJBuMenView callback, and every failure goes to showError. Each
 * method fills a fresh LinkedHashMap, so parameters keep their insertion order (departmentId,
 * signState, date, empId), and no state is shared between calls. getBuMen is the only method that
 * turns a null response list into an empty one. The others forward data.data exactly as received.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.base.ListModel
import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.entity.kaoqintongji.Department
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByMonthModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.KQTJBuMenView

import java.util.ArrayList
import java.util.LinkedHashMap

class KQTJBuMenPresenter constructor(view: KQTJBuMenView) : BasePresenter<KQTJBuMenView>(view) {
    fun getBuMen() {
        addDisposable(
            apiServer.getDepartmentList("考勤统计--获取部门"),
            object : BaseObserver<ListModel<Department>>(baseView) {
                override fun onSuccess(data: ListModel<Department>) {
                    // A null list and an empty list both become a new empty ArrayList, so
                    // getBuMenListSucceed never receives null. When the list is already empty, it
                    // is simply swapped for another empty one.
                    if (data.data == null || data.data.isEmpty()) {
                        baseView.getBuMenListSucceed(ArrayList())
                    } else {
                        baseView.getBuMenListSucceed(data.data)
                    }
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }

    fun getHuiZongByDate(departmentId: String, date: String) {
        // The insertion order here is departmentId, then date. Neither value is validated or
        // reformatted before it is sent.
        val map = LinkedHashMap<String, String>()
        map["departmentId"] = departmentId
        map["date"] = date
        addDisposable(
            apiServer.getTongJiHuiZong("考勤统计-汇总-部门-日期", map),
            object : BaseObserver<Model<KQTJHuiZongModel>>(baseView) {
                override fun onSuccess(data: Model<KQTJHuiZongModel>) {
                    // Model wraps a single object, so data.data is one summary rather than a list.
                    // It is forwarded with no null check.
                    baseView.getHuiZongByDateSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }

    /**
     * signState is passed through as a plain string without any validation. Callers therefore
     * control exactly which state is requested.
     */
    fun getDetailByDate(departmentId: String, signState: String, date: String) {
        val map = LinkedHashMap<String, String>()
        map["departmentId"] = departmentId
        map["signState"] = signState
        map["date"] = date
        addDisposable(
            apiServer.getKaoQinStatePersonList("考勤统计-详情-部门-日期", map),
            object : BaseObserver<ListModel<KQTJStatePersonModel>>(baseView) {
                override fun onSuccess(data: ListModel<KQTJStatePersonModel>) {
                    baseView.getDetailByDateSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }

    /**
     * This uses the same three keys as getDetailByDate but a different endpoint and view callback.
     * The date string is sent exactly as given.
     */
    fun getDetailByMonth(departmentId: String, signState: String, date: String) {
        val map = LinkedHashMap<String, String>()
        map["departmentId"] = departmentId
        map["signState"] = signState
        map["date"] = date
        addDisposable(
            apiServer.getKaoQinStatePersonListByMonth("考勤统计-详情-部门-月份", map),
            object : BaseObserver<ListModel<KQTJStatePersonModel>>(baseView) {
                override fun onSuccess(data: ListModel<KQTJStatePersonModel>) {
                    baseView.getDetailByMonthSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }

    /**
     * Adds empId as a fourth key on top of the month detail keys. The results go to a separate
     * callback, so the view can handle them apart from getDetailByMonth's list.
     */
    fun getPersonDetail(departmentId: String, signState: String, date: String, empId: String) {
        val map = LinkedHashMap<String, String>()
        map["departmentId"] = departmentId
        map["signState"] = signState
        map["date"] = date
        map["empId"] = empId
        addDisposable(
            apiServer.getKaoQinStatePersonDetailListByMonth("考勤统计-详情-部门-月份-人详情", map),
            object : BaseObserver<ListModel<KQTJStatePersonModel>>(baseView) {
                override fun onSuccess(data: ListModel<KQTJStatePersonModel>) {
                    baseView.getDetailByMonthPersonDetailSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }

    /**
     * This is the month counterpart of getHuiZongByDate, using the same two keys but a different
     * endpoint. The single KQTJHuiZongByMonthModel is forwarded without checks.
     */
    fun getHuiZongByMonth(departmentId: String, date: String) {
        val map = LinkedHashMap<String, String>()
        map["departmentId"] = departmentId
        map["date"] = date
        addDisposable(
            apiServer.getTongJiHuiZongByMonth("考勤统计-汇总-部门-月份", map),
            object : BaseObserver<Model<KQTJHuiZongByMonthModel>>(baseView) {
                override fun onSuccess(data: Model<KQTJHuiZongByMonthModel>) {
                    baseView.getHuiZongByMonthSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            }
        )
    }
}
