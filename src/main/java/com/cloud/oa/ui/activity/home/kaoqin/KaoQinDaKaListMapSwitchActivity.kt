/*
 * Shows one department's attendance records for a single date, either as a list or as markers on a
 * Baidu map. initData reads the sign state, date, today flag and department id from the intent,
 * then sets up the map and a one-shot location request, and asks the presenter for the details.
 * getDetailByDateSucceed fills the list and adds a marker for each person with num 2 or 4 whose
 * coordinates parse. Each of those models is stored in mapModel under the same index that is given
 * to its marker as zIndex. Clicking a marker looks the model up by that zIndex and shows an info
 * window with sign-in and sign-out times and addresses. The location listener centres the map on
 * the device position when the fix arrives.
 */
package com.cloud.oa.ui.activity.home.kaoqin

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.Department
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongByMonthModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJHuiZongModel
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel
import com.cloud.oa.mvp.presenter.KQTJBuMenPresenter
import com.cloud.oa.mvp.view.KQTJBuMenView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.adapter.homepage.kaoqin.KaoQinQuYuAdapter
import com.cloud.oa.utils.IntentKey
import kotlinx.android.synthetic.main.ac_da_ka_map_list_switch.*

class KaoQinDaKaListMapSwitchActivity : BaseMVPActivity<KQTJBuMenPresenter>(), KQTJBuMenView {


    override fun isWantTitleBar(): Boolean {

        return true
    }

    override fun getLayoutId(): Int {

        return R.layout.ac_da_ka_map_list_switch

    }

    override fun createPresenter(): KQTJBuMenPresenter {

        return KQTJBuMenPresenter(this)

    }

    // Handed to the adapter in initData and refilled in place with clear/addAll, followed by
    // notifyDataSetChanged.
    private val listData: ArrayList<KQTJStatePersonModel> = ArrayList()
    // Keys are the 1-based position of a person in listData, the same number used as that person's
    // marker zIndex. People without usable coordinates, or with num other than 2 or 4, get no
    // entry.
    private val mapModel: MutableMap<Int, KQTJStatePersonModel> = mutableMapOf()
    private lateinit var adapter: KaoQinQuYuAdapter
    private lateinit var locationClient: LocationClient
    private val myLocationListener = MyLocationListener()
    private lateinit var clickShowTextView: TextView
    // A single buffer is reused for every marker click and emptied at the start of each one.
    private val clickShowContent by lazy { StringBuffer() }
    private lateinit var clickShowView: View
    // Assigned only when a location fix arrives, so reading it earlier throws
    // UninitializedPropertyAccessException.
    lateinit var currentLatLng: LatLng
    private lateinit var mBaiDuMap: BaiduMap
    // When true, the info window leaves out the "未签退" lines for missing sign-outs. It is read from
    // the intent and defaults to false if the extra is absent.
    var isToday = true

    override fun initData() {

        setTitleName("考勤统计")
        // mBaiDuMap must be assigned before the location client starts, because the fix callback
        // writes to it.
        initMap()
        initLocationOption()

        // The !! casts throw if the extra is missing, which aborts initData after the map and
        // location client are already set up.
        val signState = intent.getStringExtra(IntentKey.kqtj_signState)!!
        val time = intent.getStringExtra(IntentKey.kqtj_time)!!
        isToday = intent.getBooleanExtra(IntentKey.kqtj_isToday, false)
        val departmentId = intent.getStringExtra(IntentKey.kqtj_departmentId)!!

        adapter = KaoQinQuYuAdapter(mContext, listData)
        adapter.isToday = isToday
        rvDaKaMapList.layoutManager = LinearLayoutManager(mContext)
        rvDaKaMapList.adapter = adapter

        // Inflated once with no parent and reused as the info window content for every marker
        // click.
        clickShowView = LayoutInflater.from(mContext).inflate(R.layout.l_map_da_ka_hint_bg, null)
        clickShowTextView = clickShowView.findViewById(R.id.tv_map_da_ka_hint_address)

        tvDaKaMapListDate.text = time
        // Results come back through getDetailByDateSucceed.
        presenter.getDetailByDate(departmentId, signState, time)

    }

    override fun initListener() {

        super.initListener()

        // The label names the view the user would switch to, so "列表" is shown while the map is
        // visible.
        llDaKaMapListSwitch.setOnClickListener {
            if (rvDaKaMapList.visibility == View.VISIBLE) {
                rvDaKaMapList.visibility = View.GONE
                mvDaKaMapList.visibility = View.VISIBLE
                tvDaKaMapListSwitch.text = "列表"
            } else {
                rvDaKaMapList.visibility = View.VISIBLE
                mvDaKaMapList.visibility = View.GONE
                tvDaKaMapListSwitch.text = "地图"
            }
        }

        // The marker's zIndex is the key into mapModel. A marker with no entry shows nothing, but
        // the click is still consumed.
        mBaiDuMap.setOnMarkerClickListener { marker ->

            val model = mapModel[marker.zIndex]
            val location = marker.position
            clickShowContent.delete(0, clickShowContent.length)

            if (model != null) {
                // num 2 reads the single sign-in/sign-out pair, and any other num reads the
                // morning and afternoon pairs. For example, num 2 with a sign-in, no sign-out and
                // isToday false gives "签到：<date>  <address>\n未签退".
                if (model.num == 2) {
                    if (model.signInAddress.isNullOrEmpty()) {
                        clickShowContent.append("未签到")
                    } else {
                        clickShowContent.append("签到：${model.signInDate}  ${model.signInAddress}")
                    }
                    if (model.signOutAddress.isNullOrEmpty()) {
                        if (!isToday) {
                            clickShowContent.append("\n未签退")
                        }
                    } else {
                        clickShowContent.append("\n签退：${model.signOutDate}  ${model.signOutAddress}")
                    }
                } else {
                    if (model.signInAddressMorning.isNullOrEmpty()) {
                        clickShowContent.append("未签到")
                    } else {
                        clickShowContent.append("签到：${model.signInDateMorning}  ${model.signInAddressMorning}")
                    }
                    if (model.signOutAddressMorning.isNullOrEmpty()) {
                        if (!isToday) {
                            clickShowContent.append("\n未签退")
                        }
                    } else {
                        clickShowContent.append("\n签退：${model.signOutDateMorning}  ${model.signOutAddressMorning}")
                    }

                    if (model.signInAddressAfternoon.isNullOrEmpty()) {
                        clickShowContent.append("\n未签到")
                    } else {
                        clickShowContent.append("\n签到：${model.signInDateAfternoon}  ${model.signInAddressAfternoon}")
                    }
                    if (model.signOutAddressAfternoon.isNullOrEmpty()) {
                        if (!isToday) {
                            clickShowContent.append("\n未签退")
                        }
                    } else {
                        clickShowContent.append("\n签退：${model.signOutDateAfternoon}  ${model.signOutAddressAfternoon}")
                    }
                }
                clickShowTextView.text = clickShowContent.toString()
                // The window is placed at the marker position with a vertical offset of -80.
                val mInfoWindow = InfoWindow(clickShowView, location, -80)
                mBaiDuMap.showInfoWindow(mInfoWindow)
            }
            // Returning true marks the marker click as handled.
            true
        }

    }

    // 取第一组经纬度都不为空的坐标；解析失败则返回 null
    private fun parseCoordinates(
        vararg pairs: Pair<String?, String?>
    ): Pair<Double, Double>? {
        // The first pair with both sides non-empty decides the result, and pairs with one side
        // empty are skipped. If that first complete pair fails to parse, null is returned without
        // trying later pairs: ("31.2","") is skipped, then ("abc","121.4") gives null.
        for ((lat, lng) in pairs) {
            if (!lat.isNullOrEmpty() && !lng.isNullOrEmpty()) {
                return try {
                    Pair(lat.toDouble(), lng.toDouble())
                } catch (e: Exception) {
                    null
                }
            }
        }
        return null
    }

    // An empty result only switches to the empty hint; listData, mapModel and the markers already
    // added are left as they were.
    override fun getDetailByDateSucceed(list: MutableList<KQTJStatePersonModel>) {
        if (list.isNotEmpty()) {
            listData.clear()
            listData.addAll(list)
            adapter.notifyDataSetChanged()
            // The index is incremented for every person, including those who get no marker, so
            // keys stay tied to list positions. The third person gets key 3 even if the second had
            // no coordinates.
            var index = 0
            listData.forEach { model ->
                index++
                val userName = model.name.orEmpty()
                if (model.num == 2) {
                    val coords = parseCoordinates(
                        model.signInLatitude to model.signInLongitude,
                        model.signOutLatitude to model.signOutLongitude
                    ) ?: return@forEach
                    mapModel[index] = model
                    markerPoint(index, userName, coords.first, coords.second)
                } else if (model.num == 4) {
                    val coords = parseCoordinates(
                        model.signInLatitudeMorning to model.signInLongitudeMorning,
                        model.signOutLatitudeMorning to model.signOutLongitudeMorning,
                        model.signInLatitudeAfternoon to model.signInLongitudeAfternoon,
                        model.signOutLatitudeAfternoon to model.signOutLongitudeAfternoon
                    ) ?: return@forEach
                    mapModel[index] = model
                    markerPoint(index, userName, coords.first, coords.second)
                }
            }
            // With data present, the list is shown and the map hidden, regardless of which view
            // was visible before.
            llDaKaMapListSwitch.visibility = View.VISIBLE
            rvDaKaMapList.visibility = View.VISIBLE
            mvDaKaMapList.visibility = View.GONE
            tvDaKaMapListEmptyHint.visibility = View.GONE
        } else {
            llDaKaMapListSwitch.visibility = View.GONE
            rvDaKaMapList.visibility = View.GONE
            mvDaKaMapList.visibility = View.GONE
            tvDaKaMapListEmptyHint.visibility = View.VISIBLE
        }
    }

    // This callback and the four below have empty bodies here; this screen only uses the by-date
    // detail result.
    override fun getBuMenListSucceed(list: MutableList<Department>?) {

    }

    override fun getHuiZongByDateSucceed(data: KQTJHuiZongModel) {

    }

    override fun getHuiZongByMonthSucceed(data: KQTJHuiZongByMonthModel) {

    }

    override fun getDetailByMonthSucceed(list: MutableList<KQTJStatePersonModel>) {

    }

    override fun getDetailByMonthPersonDetailSucceed(list: MutableList<KQTJStatePersonModel>) {

    }


    private fun initMap() {
        // Every later map call in this class goes through this BaiduMap instance.
        mBaiDuMap = mvDaKaMapList.map
        // 开启定位图层
        mBaiDuMap.isMyLocationEnabled = true
        //隐藏缩放按钮
        mvDaKaMapList.showZoomControls(false)
        //隐藏比例尺
        mvDaKaMapList.showScaleControl(false)
        //logo 置于右下角
        mvDaKaMapList.setLogoPosition(LogoPosition.logoPostionRightBottom)
    }

    private fun initLocationOption() {
        locationClient = LocationClient(mContext)
        val option = LocationClientOption()
        //注册监听函数
        locationClient.registerLocationListener(myLocationListener)

        //高精度
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy

        // bd09ll gives the fix in the coordinate system the Baidu map draws in, so it can be
        // passed straight to MyLocationData and LatLng.
        option.setCoorType("bd09ll")
        //bd09ll：百度经纬度坐标

        option.setScanSpan(0)
        //设置为0，代表单次定位，即仅定位一次


        option.setIsNeedAddress(true)

        option.setIsNeedLocationDescribe(true)
//获取位置描述

        locationClient.locOption = option
        // The request is asynchronous; the result arrives in MyLocationListener.onReceiveLocation.
        locationClient.start()
    }

    override fun onDestroy() {
        // The guard covers destruction before initLocationOption has assigned the client.
        if (::locationClient.isInitialized) {
            locationClient.unRegisterLocationListener(myLocationListener)
            locationClient.stop()
        }
        super.onDestroy()
    }

    inner class MyLocationListener() : BDAbstractLocationListener() {

        override fun onReceiveLocation(location: BDLocation) {
            // Stopping on the first fix, together with scan span 0, means the map is centred only
            // once.
            locationClient.stop()

            // 构造定位数据
            val locData = MyLocationData.Builder()
                .accuracy(location.radius) // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(0f)
                .latitude(location.latitude)
                .longitude(location.longitude).build()
            // 设置定位数据
            mBaiDuMap.setMyLocationData(locData)

            // Overwritten on every fix that arrives.
            currentLatLng = LatLng(location.latitude, location.longitude)
            locationCentre(currentLatLng)
        }
    }

    private fun locationCentre(latLng: LatLng) {
        val builder = MapStatus.Builder()
        // Zoom 14 is applied together with the new centre in one status update.
        builder.target(latLng).zoom(14f)
        mBaiDuMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    // The icon is a snapshot of a TextView: the person's name in white over the marker drawable,
    // with 10 px top padding. The index becomes the marker's zIndex, which is the key the click
    // listener uses to find the model in mapModel.
    private fun markerPoint(index: Int, userName: String, latitude: Double, longitude: Double) {
        val latLng = LatLng(latitude, longitude)
        val textView = TextView(mContext)
        textView.setBackgroundResource(R.drawable.ic_map_marker)
        textView.text = userName
        textView.setTextColor(Color.WHITE)
        textView.setPadding(0, 10, 0, 0)
        textView.gravity = Gravity.CENTER_HORIZONTAL
        val icon = BitmapDescriptorFactory.fromView(textView)
        //在地图上添加Marker，并显示
        val option = MarkerOptions()
            .position(latLng)
            .icon(icon)
            .draggable(false)
            .perspective(true)
        option.zIndex(index)
        mBaiDuMap.addOverlay(option)
    }

}
