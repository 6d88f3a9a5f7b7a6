/*
 * Fills each leave row with the entry's start and end times. On every bind it also builds a Baidu
 * location client set for a single bd09ll request with address and location description. The
 * client sits in a field shared with the listener, which stops it when a location arrives, and
 * each bind replaces that field with a new client.
 */
package com.cloud.oa.ui;

import android.content.Context;
import android.widget.TextView;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.cloud.oa.R;
import com.cloud.oa.mvp.model.entity.DaKaFindLeaveDataModel;
import com.cloud.oa.ui.adapter.common.CommonBaseAdapter;
import com.cloud.oa.ui.adapter.common.CommonViewHolder;

import java.util.List;

public class QingJiaAdapter extends CommonBaseAdapter<DaKaFindLeaveDataModel> {

    public QingJiaAdapter(Context mContext, List<DaKaFindLeaveDataModel> mList) {
        super(mContext, mList, R.layout.item_qingjia_content);
    }
    /**
     * Holds the most recently built client, which the listener reads to stop updates.
     */
    private LocationClient locationClient;

    @Override
    public void convert(CommonViewHolder holder, int position, DaKaFindLeaveDataModel item) {
        TextView tvDaKaQingJiaTime_rv = holder.getView(R.id.tvDaKaQingJiaTime_rv);
        TextView tvDaKaQingJiaHintTime_rv = holder.getView(R.id.tvDaKaQingJiaHintTime_rv);
        String time0;
        String time1;
        // A missing start or end time becomes a single space, so the text below never works on
        // null and shows a blank. A 19-character value keeps the nine characters from index 10 on,
        // including the space that follows the date.
        if (item.getStartTime() != null) {
           time0  = item.getStartTime();
        }else {
            time0=" ";
        }
        if (item.getEndTime() != null) {
            time1  = item.getEndTime();
        }else {
            time1=" ";
        }

        // Only the time-of-day part after the date is shown; short values are shown as they are
        tvDaKaQingJiaHintTime_rv.setText("请假时间 "+(time0.length() > 10 ? time0.substring(10) : time0)
                +"~"+(time1.length() > 10 ? time1.substring(10) : time1));


        // Runs on every bind, so each row shown creates a fresh client and listener.
        initLocationOption();
    }

    private void initLocationOption() {

        //定位服务的客户端。宿主程序在客户端声明此类，并调用，目前只支持在主线程中启动
        locationClient = new LocationClient(mContext);
        //声明LocationClient类实例并配置定位参数
        LocationClientOption locationOption = new LocationClientOption();
        MyLocationListener myLocationListener = new MyLocationListener();
        //注册监听函数
        locationClient.registerLocationListener(myLocationListener);
        //定位模式：高精度
        LocationClientOption.LocationMode tempMode = LocationClientOption.LocationMode.Hight_Accuracy;
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        String tempcoor = "bd09ll";
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        int span = 0;
        locationOption.setCoorType(tempcoor);
        locationOption.setScanSpan(span);
        //设置是否需要地址信息，默认为无地址
        locationOption.setIsNeedAddress(true);
        //设置是否需要返回位置语义化信息，可以在BDLocation.getLocationDescribe()中得到数据，ex:"在天安门附近"， 可以用作地址信息的补充
        locationOption.setIsNeedLocationDescribe(true);
        // The options are applied only when the client already returns a non-null option object
        // from getLocOption.
        if(locationClient.getLocOption()!=null)
            locationClient.setLocOption(locationOption);
    }

    private class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation bDLocation) {
            if(locationClient!=null)
                locationClient.stop();//执行一次定位后停止定位，即停止 onReceiveLocation() 回调。
        }
    }

}
