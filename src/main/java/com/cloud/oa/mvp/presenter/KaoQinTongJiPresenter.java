/*
 * Requests attendance statistics. Each public method packs its arguments into an ordered map and
 * passes a label and that map to the matching ApiServer call. The response data then goes to one
 * view callback, and every failure goes to showError. The methods share no state here, so they can
 * be called in any order. Only getDepartment and getChuQinDetailsByMonth replace a null data list
 * with an empty one; the other methods pass getData() through unchecked.
 */
package com.cloud.oa.mvp.presenter;

import com.cloud.oa.mvp.model.base.ListModel;
import com.cloud.oa.mvp.model.base.Model;
import com.cloud.oa.mvp.model.entity.kaoqintongji.Department;
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinListModel;
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinModel;
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByMonthModel;
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByPersonalMonthModel;
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongModel;
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel;
import com.cloud.oa.mvp.model.network.BaseObserver;
import com.cloud.oa.mvp.view.KaoQinTongJiView;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class KaoQinTongJiPresenter extends BasePresenter<KaoQinTongJiView> {


    public KaoQinTongJiPresenter(KaoQinTongJiView kaoQinTongJiView) {
        super(kaoQinTongJiView);
    }

    /**
     * Sends no parameters; a missing list becomes an empty ArrayList, so the view never receives
     * null from this call.
     */
    public void getDepartment() {

        addDisposable(apiServer.getDepartmentList("考勤统计--获取部门"), new BaseObserver<ListModel<Department>>(baseView) {
            @Override
            public void onSuccess(ListModel<Department> listModel) {

                if (listModel.getData() == null) {


                    baseView.getDepartmentSucceed(new ArrayList<Department>());

                } else {

                    baseView.getDepartmentSucceed(listModel.getData());

                }

            }

            @Override
            public void onError(String error) {

                baseView.showError(error);

            }
        });

    }

    /**
     * LinkedHashMap keeps insertion order, so departmentId comes before date when the map is
     * iterated.
     */
    public void getTongJiHuiZong(String departmentId, String date) {

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("departmentId", departmentId);
        map.put("date", date);

        // The view receives the single summary object from the response.
        addDisposable(apiServer.getTongJiHuiZong("考勤统计-汇总-部门-日期", map), new BaseObserver<Model<KQTJHuiZongModel>>(baseView) {
            @Override
            public void onSuccess(Model<KQTJHuiZongModel> kqtjHuiZongModelModel) {

                baseView.getTongJiHuiZongSucceed(kqtjHuiZongModelModel.getData());

            }

            @Override
            public void onError(String error) {

                baseView.showError(error);

            }
        });

    }

    /**
     * Same two keys as getTongJiHuiZong, but a different ApiServer method and a different view
     * callback.
     */
    public void getTongJiHuiZongByMonth(String departmentId, String date) {

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("departmentId", departmentId);
        map.put("date", date);

        addDisposable(apiServer.getTongJiHuiZongByMonth("考勤统计-汇总-部门-月份", map), new BaseObserver<Model<KQTJHuiZongByMonthModel>>(baseView) {
            @Override
            public void onSuccess(Model<KQTJHuiZongByMonthModel> kqtjHuiZongByMonthModelModel) {

                baseView.getTongJiHuiZongByMonthSucceed(kqtjHuiZongByMonthModelModel.getData());

            }

            @Override
            public void onError(String error) {

                baseView.showError(error);

            }
        });

    }

    /**
     * The map carries only date.
     */
    public void getPersonalTongJiHuiZongByMonth(String departmentId, String date) {

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("date", date);

        addDisposable(apiServer.getPersonalTongJiHuiZongByMonth("考勤统计-汇总-个人-月份", map), new BaseObserver<Model<KQTJHuiZongByPersonalMonthModel>>(baseView) {
            @Override
            public void onSuccess(Model<KQTJHuiZongByPersonalMonthModel> kqtjHuiZongByPersonalMonthModelModel) {

                baseView.getPersonalTongJiHuiZongByMonthSucceed(kqtjHuiZongByPersonalMonthModelModel.getData());

            }

            @Override
            public void onError(String error) {

                baseView.showError(error);

            }
        });

    }

    /**
     * Keyed by signState and date with no department. The result goes to
     * getKaoQinStatePersonDetailListByMonth, the same callback used by the method of that name
     * below, so the view can't tell which request produced a list.
     */
    public void getPersonalTongJiHuiZongDetailByMonth(String signState, String date) {

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("signState", signState);
        map.put("date", date);

        addDisposable(apiServer.getPersonalTongJiHuiZongDetailByMonth("考勤统计-汇总详情-个人-月份", map), new BaseObserver<ListModel<KQTJStatePersonModel>>(baseView) {
            @Override
            public void onSuccess(ListModel<KQTJStatePersonModel> kqtjStatePersonModelListModel) {

                baseView.getKaoQinStatePersonDetailListByMonth(kqtjStatePersonModelListModel.getData());

            }

            @Override
            public void onError(String error) {

                baseView.showError(error);

            }
        });

    }

    /**
     * The map carries only date; the view receives one KQTJChuQinModel.
     */
    public void getPersonalChuQinTongJiByMonth(String departmentId, String date) {

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("date", date);

        addDisposable(apiServer.getPersonalChuQinTongJiByMonth("考勤统计-个人出勤信息", map), new BaseObserver<Model<KQTJChuQinModel>>(baseView) {
            @Override
            public void onSuccess(Model<KQTJChuQinModel> kqtjChuQinModelModel) {

                baseView.getPersonalChuQinTongJiByMonthSucceed(kqtjChuQinModelModel.getData());

            }

            @Override
            public void onError(String error) {

                baseView.showError(error);

            }
        });

    }

    /**
     * Sends departmentId, signState and date in that order; its result and that of
     * getKaoQinStatePersonListByMonth both land in getStatePersonSucceed.
     */
    public void getKaoQinStatePersonList(String departmentId, String signState, String date) {

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("departmentId", departmentId);
        map.put("signState", signState);
        map.put("date", date);

        addDisposable(apiServer.getKaoQinStatePersonList("考勤统计-汇总详情-部门-日期", map), new BaseObserver<ListModel<KQTJStatePersonModel>>(baseView) {
            @Override
            public void onSuccess(ListModel<KQTJStatePersonModel> kqtjStatePersonModelListModel) {

                baseView.getStatePersonSucceed(kqtjStatePersonModelListModel.getData());

            }

            @Override
            public void onError(String error) {

                baseView.showError(error);

            }
        });

    }

    /**
     * Same three keys and same callback as getKaoQinStatePersonList; only the ApiServer method
     * differs.
     */
    public void getKaoQinStatePersonListByMonth(String departmentId, String signState, String date) {

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("departmentId", departmentId);
        map.put("signState", signState);
        map.put("date", date);

        addDisposable(apiServer.getKaoQinStatePersonListByMonth("考勤统计-汇总详情-部门-月份", map), new BaseObserver<ListModel<KQTJStatePersonModel>>(baseView) {
            @Override
            public void onSuccess(ListModel<KQTJStatePersonModel> kqtjStatePersonModelListModel) {

                baseView.getStatePersonSucceed(kqtjStatePersonModelListModel.getData());

            }

            @Override
            public void onError(String error) {

                baseView.showError(error);

            }
        });

    }

    /**
     * Adds empId as a fourth key after the three used by the list requests.
     */
    public void getKaoQinStatePersonDetailListByMonth(String departmentId, String signState, String date, String empId) {

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("departmentId", departmentId);
        map.put("signState", signState);
        map.put("date", date);
        map.put("empId", empId);

        addDisposable(apiServer.getKaoQinStatePersonDetailListByMonth("考勤统计-汇总详情(人列表)-部门-月份-状态列表", map), new BaseObserver<ListModel<KQTJStatePersonModel>>(baseView) {
            @Override
            public void onSuccess(ListModel<KQTJStatePersonModel> kqtjStatePersonModelListModel) {

                baseView.getKaoQinStatePersonDetailListByMonth(kqtjStatePersonModelListModel.getData());

            }

            @Override
            public void onError(String error) {

                baseView.showError(error);

            }
        });

    }

    /**
     * Only date is sent; a null list is swapped for an empty one, as in getDepartment.
     */
    public void getChuQinDetailsByMonth(String date) {

        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        map.put("date", date);

        addDisposable(apiServer.getChuQinDetailsByMonth("考勤统计-个人出勤详情列表", map), new BaseObserver<ListModel<KQTJChuQinListModel>>(baseView) {
            @Override
            public void onSuccess(ListModel<KQTJChuQinListModel> kqtjChuQinListModelListModel) {

                if (kqtjChuQinListModelListModel.getData() == null) {


                    baseView.getChuQinListSucceed(new ArrayList<KQTJChuQinListModel>());

                } else {

                    baseView.getChuQinListSucceed(kqtjChuQinListModelListModel.getData());

                }

            }

            @Override
            public void onError(String error) {

                baseView.showError(error);

            }
        });

    }

}
