package com.cloud.oa.mvp.view;

import com.cloud.oa.mvp.model.entity.SignAreaModel;
import com.cloud.oa.mvp.model.entity.kaoqintongji.Department;
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinListModel;
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinModel;
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByMonthModel;
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByPersonalMonthModel;
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongModel;
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel;

import java.util.List;

/**
 * 考勤统计
 */
public interface KaoQinTongJiView extends BaseView {

    /**
     * 获取部门
     *
     * @param model
     */
    void getDepartmentSucceed(List<Department> model);

    /**
     * 个人考勤统计汇总
     *
     * @param model
     */
    void getTongJiHuiZongSucceed(KQTJHuiZongModel model);

    /**
     * 根据月份显示考勤统计
     *
     * @param model
     */
    void getTongJiHuiZongByMonthSucceed(KQTJHuiZongByMonthModel model);

    /**
     * 个人根据月份显示考勤统计
     *
     * @param model
     */
    void getPersonalTongJiHuiZongByMonthSucceed(KQTJHuiZongByPersonalMonthModel model);

    /**
     * 个人根据月份显示考勤统计
     *
     * @param model
     */
    void getPersonalChuQinTongJiByMonthSucceed(KQTJChuQinModel model);

    /**
     * 获取考勤情况:打卡人
     *
     * @param model
     */
    void getStatePersonSucceed(List<KQTJStatePersonModel> model);

    /**
     * 获取考勤情况:下属请假,出勤
     *
     * @param model
     */
    void getKaoQinStatePersonDetailListByMonth(List<KQTJStatePersonModel> model);

    /**
     * 获取考勤情况:下属打卡情况
     */
    void getKaoQinStateDaKaPersonListSucceed(List<SignAreaModel> model);


    /**
     * 获取个人考勤 : 出勤列表
     *
     * @param model
     */
    void getChuQinListSucceed(List<KQTJChuQinListModel> model);
}
