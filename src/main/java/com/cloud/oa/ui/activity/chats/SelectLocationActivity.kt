/*
 * Lets the user pick, send or view a map location using the Baidu map, location and search SDKs.
 * Startup runs initData, then the location-permission and GPS check, then initContent. initContent
 * chooses one of three modes from the launching intent: view a given point, return a chosen point
 * to the caller, or send it into the chat. In the pick and send modes, one device fix centres the
 * map, each finished pan triggers a reverse geocode that refills the place list, and typing runs a
 * keyword search inside the selected city. The mCurrent* fields hold the selection that the
 * confirm button returns or sends, and item taps, search results and geocode results all overwrite
 * them.
 */
package com.cloud.oa.ui.activity.chats

import android.Manifest
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.LocationManager
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.PoiInfo
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener
import com.baidu.mapapi.search.poi.PoiCitySearchOption
import com.baidu.mapapi.search.poi.PoiDetailResult
import com.baidu.mapapi.search.poi.PoiDetailSearchResult
import com.baidu.mapapi.search.poi.PoiIndoorResult
import com.baidu.mapapi.search.poi.PoiResult
import com.baidu.mapapi.search.poi.PoiSearch
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.view.OptionsPickerView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.UploadPicModel
import com.cloud.oa.mvp.presenter.UploadPicturePresenter
import com.cloud.oa.mvp.view.UploadPictureView
import com.cloud.oa.mvvm.model.ProvinceCityEntity
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.activity.chats.helper.ChatLayoutCustom
import com.cloud.oa.ui.adapter.LocationPoiAdapter
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.JsonUtil
import com.cloud.oa.utils.MapUtil
import com.cloud.oa.utils.PermissionUtil
import com.cloud.oa.utils.file.FileUtil
import com.cloud.oa.widget.dialog.HintDialog
import com.cloud.oa.widget.dialog.SelectMapPopup
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.android.synthetic.main.ac_select_location.*

import java.io.File

/**
 * @description IM 位置页面
 */
class SelectLocationActivity:BaseMVPActivity<UploadPicturePresenter>(), UploadPictureView {

    /**
     * Created in initLocationOption, so it exists only after initContent has run; onDestroy checks
     * isInitFinish before touching it.
     */
    private lateinit var locationClient: LocationClient
    private lateinit var mBaiDuMap: BaiduMap

    /**
     * Set at the end of initContent. onDestroy uses it to skip releasing the location client and
     * map view when the permission or GPS check stopped setup early.
     */
    private var isInitFinish = false
    /**
     * Set once sending starts. The reverse geocode listener then ignores results, so recentring
     * the map for the snapshot cannot overwrite the chosen place.
     */
    private var isScreenshot = false
    /**
     * Backing list shared with adapterPoi. It is filled either by keyword search results or by
     * reverse geocode results, and cleared when the search text becomes blank.
     */
    private val listAllPoiInfo = mutableListOf<PoiInfo>()
    private lateinit var adapterPoi: LocationPoiAdapter
    private var mCurrentProvince = ""
    private var mCurrentCity = ""
    /**
     * City used for keyword searches; the device fix and the city picker both replace it.
     */
    private var city = "西安"
    private var mCurrentAddressName = "" // 地址名
    private var mCurrentAddress = "" // 地址
    private var mCurrentLon = 0.0 // 经度
    private var mCurrentLat = 0.0 // 纬度
    /**
     * Last device fix. The search box recentres on it after its text is cleared, so it is read
     * only after the first location callback.
     */
    lateinit var currentLatLng: LatLng
    /**
     * Path of the temporary cropped snapshot; it is deleted after the upload succeeds.
     */
    private var picPath = ""

    /**
     * 操作类型 1：选择地址 2:发送地址 3：查看地址
     */
    private var locationOperation = 1
    /**
     * Built in initSelectCityDialog from the device province, so the city row click works only
     * after the first location callback.
     */
    lateinit var optionsPickerView: OptionsPickerView<String>
    private lateinit var mGeoCoder : GeoCoder
    /**
     * Nullable because it is created only in pick and send modes; onDestroy releases it if set.
     */
    private var mPoiSearch: PoiSearch? = null
    private val myLocationListener = MyLocationListener()
    /**
     * Request code for the system location settings screen; onActivityResult repeats the
     * permission and GPS check when that screen returns.
     */
    private var requestCodeLocation = 1000
    /**
     * Created on the first navigation click and reused after that.
     */
    private var selectMapPopup: SelectMapPopup? = null

    override fun getLayoutId(): Int {
        return R.layout.ac_select_location
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

    override fun createPresenter(): UploadPicturePresenter {
        return UploadPicturePresenter(this)
    }

    /**
     * All map work waits until isOpenGPS confirms the permission and an enabled GPS provider.
     */
    override fun initData() {
        isOpenGPS()
    }

    /**
     * 初始化内容
     */
    private fun initContent() {
        // In pick and send modes the loading view stays until the first device fix arrives; in
        // view mode it is hidden below.
        showLoading()
        initMap()
        val locationName = intent.getStringExtra(IntentKey.locationName)
        val locationLongitude = intent.getDoubleExtra(IntentKey.locationLongitude, 0.0)
        val locationLatitude = intent.getDoubleExtra(IntentKey.locationLatitude, 0.0)
        // Both coordinates non-zero selects view mode; a zero in either one falls through to pick
        // or send mode. For example, latitude 34.2 with longitude 0.0 opens the picker.
        if (0.0 != locationLongitude && 0.0 != locationLatitude) {
            locationOperation = 3
            setTitleName("查看地址")
            llLocationBottomSearch.visibility = View.GONE
            clNavigationAddress.visibility = View.VISIBLE

            mCurrentLat = locationLatitude
            mCurrentLon = locationLongitude
            if (locationName != null) {
                // Expects the "name\naddress" form that selectLocation produces, so the first part
                // is shown as the name and the second as the address.
                if (locationName.contains("\n")) {
                    val split = locationName.split("\n")
                    tvNavigationAddressName.text = split[0]
                    tvNavigationAddress.text = split[1]
                } else {
                    tvNavigationAddress.text = locationName
                }
            }
            val latLng = LatLng(locationLatitude, locationLongitude)
            // View mode draws a static marker and never starts the location client, so the map
            // stays on the given point until the relocate button is pressed.
            addMarker(latLng, false)
            locationCentre(latLng)
            hideLoading()
            baiDuMapView.visibility = View.VISIBLE
            llGetLocation.visibility = View.VISIBLE
        } else {
            setTitleName("选择地址")
            val tvTitleBarRight = findViewById<TextView>(R.id.tvTitleBarRight)
            tvTitleBarRight.visibility = View.VISIBLE
            tvTitleBarRight.text = "确定"
            // The listener reads locationOperation at tap time, so the value assigned just below
            // is the one used.
            tvTitleBarRight.setOnClickListener {
                if (1 == locationOperation) {
                    selectLocation()
                } else if (2 == locationOperation){
                    sendLocation()
                }
            }
            val intentPageName = intent.getStringExtra(IntentKey.pageName)
            // Send mode applies only when the caller passed ChatActivity's simple class name as
            // the page name. Any other or missing value means pick mode, which returns the result
            // to the caller.
            locationOperation = if (!intentPageName.isNullOrEmpty() && ChatActivity::class.java.simpleName == intentPageName) {
                2
            } else {
                1
            }
            initSearchList()
        }
        // Runs in every mode, but initLocationOption starts locating only outside view mode.
        initLocationOption()
        initViewListener()
        isInitFinish = true
    }

    /**
     * 是否开启 GSP定位权限
     */
    private fun isOpenGPS() {
        // A denied permission finishes the activity. A granted permission then also requires the
        // GPS provider to be on before setup continues.
        PermissionUtil.init()
            .isDeniedFinish(true)
            .setPermissions(
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            .setCallBack(object : PermissionUtil.PermissionCheckCallBack {
                override fun onEnterNextStep() {
                    val locationManager =
                        getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        initContent()
                    } else {
                        showOpenGPSHintDialog()
                    }
                }
            })
            .requestPermissions(this)
    }

    /**
     * 展示没有开启 GPS定位权限的弹窗
     */
    private fun showOpenGPSHintDialog() {
        val dialog = HintDialog(mContext)
        dialog.tvContent.text = "此功能需要开启位置信息权限，前往开启"
        dialog.setOnClickListener(object : HintDialog.OnClickListener {
            override fun onConfirm() {
                // Returning from the settings screen re-enters isOpenGPS through onActivityResult,
                // so the check repeats until GPS is on or the user cancels.
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), requestCodeLocation)
            }

            override fun onCancel() {}
        })
        // The dialog is shown after a 200 ms delay posted on the decor view, not immediately.
        window.decorView.postDelayed({dialog.show()}, 200)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeLocation) {
            isOpenGPS()
        }
    }

    /**
     * Registers listeners for views used in every mode. It adds a second text watcher to
     * etSearcher, alongside the search watcher from initSearch.
     */
    private fun initViewListener() {
        llCity.setOnClickListener {
            optionsPickerView.show()
        }
        etSearcher.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (null != s) {
                    ivClose.visibility = if (s.isEmpty()) View.GONE else View.VISIBLE
                }
            }
        })
        ivClose.setOnClickListener {
            etSearcher.setText("")
        }
        // Restarting requests one new fix, which recentres the map on the device; in view mode
        // this is the only path that starts the client.
        llGetLocation.setOnClickListener {
            // 重新定位
            locationClient.stop()
            locationClient.start()
        }
        // Navigation targets the point in mCurrentLat and mCurrentLon after MapUtil.bdToGaoDe,
        // whose result is read with longitude at index 0 and latitude at index 1.
        ivNavigation.setOnClickListener {
            val addressName = tvNavigationAddressName.text.toString()
            val gaoDeLngLat = MapUtil.bdToGaoDe(mCurrentLat, mCurrentLon)
            val longitude = gaoDeLngLat[0]
            val latitude = gaoDeLngLat[1]

            if (null == selectMapPopup) {
                selectMapPopup = SelectMapPopup(mContext)
                selectMapPopup?.setOnCallback(object : SelectMapPopup.OnCallback() {
                    override fun onSkipMap(type: Int) {
                        super.onSkipMap(type)
                        // Types 1, 2 and 3 each open a different installed map app with the same
                        // destination, or show a toast when that app is missing. The origin is
                        // passed as 0.0, 0.0 with no name.
                        when (type) {
                            1 -> {
                                if (MapUtil.isGdMapInstalled()) {
                                    MapUtil.openGaoDeNavi(mContext, 0.0, 0.0, null, latitude, longitude, addressName)
                                } else {
                                    showToast("手机尚未安装高德地图")
                                }
                            }

                            2 -> {
                                if (MapUtil.isBaiduMapInstalled()) {
                                    MapUtil.openBaiDuNavi(mContext, 0.0, 0.0, null, latitude, longitude, addressName)
                                } else {
                                    showToast("手机尚未安装百度地图")
                                }
                            }

                            3 -> {
                                if (MapUtil.isTencentMapInstalled()) {
                                    MapUtil.openTencentMap(mContext, 0.0, 0.0, null, latitude, longitude, addressName)
                                } else {
                                    showToast("手机尚未安装腾讯地图")
                                }
                            }
                        }
                    }
                })
            }
            selectMapPopup?.show()
        }
    }

    /**
     * 传递地址
     */
    private fun selectLocation() {
        // Drops the placeholder name given to the reverse geocode entry, so only real place names
        // are returned.
        if ("[位置]" == mCurrentAddressName) {
            mCurrentAddressName = ""
        }
        // Builds the "name\naddress" form that view mode reads back. Name "A" and address "B" give
        // "A\nB"; an empty name gives just "B"; an empty address gives just "A".
        val address = if (mCurrentAddressName.isNotEmpty()) {
            if (mCurrentAddress.isNotEmpty())  "$mCurrentAddressName\n$mCurrentAddress" else mCurrentAddressName
        } else {
            mCurrentAddress
        }
        val intent = Intent()
        intent.putExtra(IntentKey.locationName, address)
        intent.putExtra(IntentKey.locationLatitude, mCurrentLat)
        intent.putExtra(IntentKey.locationLongitude, mCurrentLon)
        intent.putExtra(IntentKey.locationProvince, mCurrentProvince)
        intent.putExtra(IntentKey.locationCity, mCurrentCity)
        setResult(Activity.RESULT_OK, intent)
        finishActivityCustom()
    }

    /**
     * 发送地址
     */
    private fun sendLocation() {
        // Also blocks geocode results from changing the selection while the map is moved for the
        // snapshot.
        isScreenshot = true
        // 截图
        mBaiDuMap.isMyLocationEnabled = false
        val baiduPoint = LatLng(mCurrentLat, mCurrentLon)
        locationCentre(baiduPoint)
        addMarker(baiduPoint, false)
        ivLocationCenterMarker.visibility = View.GONE
        picPath = FileUtil.picTemporaryDir + "/thumb_" + System.currentTimeMillis() + ".jpg"
        // The snapshot is requested 500 ms after the recentre and marker calls above.
        window.decorView.postDelayed({
            this.runOnUiThread {
                mBaiDuMap.snapshot { bitmap ->
                    val clipWidth = bitmap.width
                    // Keeps a horizontal strip one third as tall as the bitmap is wide, centred
                    // vertically. For a 1080 x 1920 bitmap, clipHeight = 360 and y = (1920 - 360)
                    // / 2 = 780, giving a 1080 x 360 strip.
                    val clipHeight = (bitmap.width/3).toInt()
                    val y = ((bitmap.height - clipHeight)/2).toInt()
                    val clip = Bitmap.createBitmap(bitmap, 0, y, clipWidth, clipHeight, null, false)
                    FileUtil.saveBitmapFile(picPath, clip)
                    // The upload result arrives later; uploadPictureSucceed completes the send.
                    presenter.uploadPicture(File(picPath), 2)
                }
            }
        }, 500)

    }

    /**
     * Called after the snapshot upload. It builds a custom chat message of type "locat" with the
     * current name, address, coordinates and a picture URL joined from baseUrl and url, then sends
     * it, deletes the temporary file and closes the page. Unlike selectLocation, it sends the name
     * even when it is the "[位置]" placeholder.
     */
    override fun uploadPictureSucceed(data: UploadPicModel) {
        val jsonData = ChatLayoutCustom.CustomMessageData.JsonData()
        jsonData.addressName = mCurrentAddressName
        jsonData.address = mCurrentAddress
        jsonData.latitude = mCurrentLat
        jsonData.longitude = mCurrentLon
        jsonData.locationPic = data.baseUrl + data.url
        val customData = ChatLayoutCustom.CustomMessageData()
        customData.type = "locat"
        customData.jsonData = jsonData
        ChatLayoutCustom.getInstance().sendCustomMessage(customData)
        FileUtil.deleteFile(picPath)
        finishActivityCustom()
    }



    /**
     * Set up only in pick and send modes; both the keyword search and the geocoder fill the list
     * bound here.
     */
    private fun initSearchList() {
        rvAddress.layoutManager = LinearLayoutManager(mContext)
        adapterPoi = LocationPoiAdapter(mContext, listAllPoiInfo)
        rvAddress.adapter = adapterPoi
        adapterPoi.setOnItemClickListener(object : LocationPoiAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: PoiInfo) {
                // A tapped item becomes the selection that the confirm button uses.
                mCurrentLat = data.location.latitude
                mCurrentLon = data.location.longitude
                mCurrentAddressName = data.name
                mCurrentAddress = data.address
                ivLocationCenterMarker.visibility = View.GONE
                val latLng = LatLng(mCurrentLat, mCurrentLon)
                // Clearing overlays before adding the jumping marker keeps one marker on the map.
                mBaiDuMap.clear()
                addMarker(latLng, true)
                // With blank search text the map is left in place, because moving it would end in
                // a reverse geocode that replaces the list and the selection just made. With
                // search text present, the map-status listener skips geocoding, so recentring is
                // harmless.
                if (!etSearcher.text.toString().isBlank()) {
                    locationCentre(latLng)
                }
            }
        })
        initSearch()
        initGetGeoCode()
    }

    /**
     * 初始化地图view
     */
    private fun initMap() {
        // Turns on the device location layer; sendLocation turns it off before the snapshot.
        mBaiDuMap = baiDuMapView.map
        mBaiDuMap.isMyLocationEnabled = true
        baiDuMapView.showZoomControls(false)
        baiDuMapView.showScaleControl(false)
        //设置百度的logo位置
        baiDuMapView.setLogoPosition(LogoPosition.logoPostionRightBottom)
    }


    /**
     * 开始定位
     */
    private fun initLocationOption() {
        // Runs in every mode, so the relocate button always has a client; the registered listener
        // handles each fix.
        locationClient = LocationClient(mContext)
        val option = LocationClientOption()
        locationClient.registerLocationListener(myLocationListener)
        //可选，设置定位模式，默认高精度
        //LocationMode.Hight_Accuracy：高精度；
        //LocationMode. Battery_Saving：低功耗；
        //LocationMode. Device_Sensors：仅使用设备；
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy
        //可选，设置返回经纬度坐标类型，默认gcj02
        //gcj02：国测局坐标；
        //bd09ll：百度经纬度坐标；
        //bd09：百度墨卡托坐标；
        //海外地区定位，无需设置坐标类型，统一返回wgs84类型坐标
        option.setCoorType("bd09ll")
        //可选，设置发起定位请求的间隔，int类型，单位ms
        //如果设置为0，则代表单次定位，即仅定位一次，默认为0
        //如果设置非0，需设置1000ms以上才有效
        option.setScanSpan(0)
        //可选，设置返回的定位结果是否包含地址信息，默认true
        option.setIsNeedAddress(true)
        option.setIsNeedLocationDescribe(true)
        // 设置定位option
        locationClient.setLocOption(option)
        // Outside view mode, one fix is requested right away; a scan span of 0 makes it a single
        // fix.
        if (3 != locationOperation) {
            // 设置定位流程
            locationClient.start()
        }
    }

    /**
     * 初始化城市选择框
     */
    private fun initSelectCityDialog(currentProvince: String) {
        // Index of the device's province among the asset entries; it stays 0 when no entry name
        // matches.
        var defaultSelectPosition = 0
        val options1Items = mutableListOf<String>()
        val options2Items = mutableListOf<List<String>>()
        var options = 0
        // Reads provinces and their cities from an asset file. options1Items and options2Items are
        // parallel, so options2Items[i] lists the cities of options1Items[i].
        val provinceCityJson = JsonUtil.getAssetJson("json/provinceCity.json")
        val type = object : TypeToken<MutableList<ProvinceCityEntity>>() {}.type
        val entities = Gson().fromJson<MutableList<ProvinceCityEntity>>(provinceCityJson, type)
        for (item in entities) {
            if (currentProvince == item.name) {
                defaultSelectPosition = options
            }
            options1Items.add(item.name) // 省/直辖市/切换区域
            val cityList = mutableListOf<String>()
            val children = item.children // 获取省/直辖市/切换区域下的市
            for (data in children) {
                cityList.add(data.name)
            }
            options2Items.add(cityList)
            options++
        }
        // The selection callback reads options2Items[options1][option2] and ignores the third
        // level. For example, choosing the third city of the second province sets tvCity and the
        // search city to options2Items[1][2].
        optionsPickerView =
            OptionsPickerBuilder(mContext) { options1, option2, options3, v ->
                 //返回的分别是三个级别的选中位置
                tvCity.text = options2Items[options1][option2]
                city = tvCity.text.toString()
            }
                .setSelectOptions(defaultSelectPosition)//默认选中项
                .build<String>()
        // Supplies only two levels, matching the callback.
        optionsPickerView.setPicker(options1Items, options2Items)
    }

    /**
     * 初始化搜索
     */
    private fun initSearch() {
        // Also kept in mPoiSearch so that onDestroy can release it.
        val poiSearch: PoiSearch = PoiSearch.newInstance()
        mPoiSearch = poiSearch
        poiSearch.setOnGetPoiSearchResultListener(object :OnGetPoiSearchResultListener {
            override fun onGetPoiResult(poiResult: PoiResult) {
                // A missing or empty result shows the empty hint and hides the list, but leaves
                // listAllPoiInfo unchanged.
                if (poiResult.allPoi == null || poiResult.allPoi.isEmpty()) {
                    tvSearchEmptyHint.visibility = View.VISIBLE
                    rvAddress.visibility = View.GONE
                } else {
                    tvSearchEmptyHint.visibility = View.GONE
                    rvAddress.visibility = View.VISIBLE
                    listAllPoiInfo.clear()
                    listAllPoiInfo.addAll(poiResult.allPoi)
                    adapterPoi.notifyDataSetChanged()
                    // The first result becomes the selection and the map centres on it. The
                    // map-status listener skips geocoding while search text is present, so the
                    // list keeps these results.
                    val poiInfo = listAllPoiInfo[0]
                    mCurrentLat = poiInfo.location.latitude //纬度
                    mCurrentLon = poiInfo.location.longitude // 经度
                    mCurrentAddressName = poiInfo.name
                    mCurrentAddress = poiInfo.address
                    val latLng = LatLng(mCurrentLat, mCurrentLon)
                    locationCentre(latLng)
                }
            }

            override fun onGetPoiDetailResult(poiDetailResult: PoiDetailResult) {}
            override fun onGetPoiDetailResult(poiDetailSearchResult: PoiDetailSearchResult) {}
            override fun onGetPoiIndoorResult(poiIndoorResult: PoiIndoorResult) {}
        })
        // Searches on every text change, within the current value of city.
        etSearcher.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                val address = s.toString()
                // Clearing the text empties the list and, 800 ms later, recentres on the last
                // device fix. That map move ends in a reverse geocode, which refills the list with
                // places around the device.
                if (address.isBlank()) {
                    window.decorView.postDelayed({
                        runOnUiThread {
                            locationCentre(currentLatLng)
                        }
                    }, 800)
                    listAllPoiInfo.clear()
                    adapterPoi.notifyDataSetChanged()
                } else {
                    poiSearch.searchInCity(
                        PoiCitySearchOption().city(city).keyword(address)
                    )
                }
            }
        })
    }

    /**
     * 定位获取经纬度转换地址
     */
    private fun initGetGeoCode() {
        // Reverse geocoding feeds the list whenever the map stops moving while the search text is
        // blank.
        mGeoCoder  = GeoCoder.newInstance()
        mGeoCoder.setOnGetGeoCodeResultListener(object :OnGetGeoCoderResultListener {
            override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult) {}
            override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult) {
                // Ignores results while sending, and when there are no nearby places, leaving the
                // list and selection unchanged.
                if (isScreenshot || null == reverseGeoCodeResult.poiList || reverseGeoCodeResult.poiList.isEmpty()) {
                    return
                }
                try {
                    listAllPoiInfo.clear()
                    // Puts a synthetic entry for the exact map centre first, named "[位置]" with the
                    // geocoded address, followed by the nearby places, and marks it selected.
                    val poiInfo = PoiInfo()
                    poiInfo.name = "[位置]"
                    poiInfo.address = reverseGeoCodeResult.address //获取详细地址信息
                    poiInfo.location = reverseGeoCodeResult.location //获取地址经纬度用于显示
                    listAllPoiInfo.add(poiInfo)
                    listAllPoiInfo.addAll(reverseGeoCodeResult.poiList)
                    adapterPoi.selectPosition = 0
                    // The list cannot be empty here, because the synthetic entry was just added.
                    if (listAllPoiInfo.isEmpty()) {
                        return
                    }
                    adapterPoi.notifyDataSetChanged()
                    rvAddress.scrollToPosition(0)
                    val firstPoiInfo = listAllPoiInfo[0]
                    mCurrentLat = firstPoiInfo.location.latitude
                    mCurrentLon = firstPoiInfo.location.longitude
                    mCurrentAddressName = firstPoiInfo.name
                    mCurrentAddress = firstPoiInfo.address
                    // The province is the text up to and including 省, and the city is the text
                    // after it up to and including 市. For "XX省YY市ZZ区" this gives "XX省" and "YY市".
                    // An address without 省 keeps the previous province and city.
                    if (mCurrentAddress.contains("省")) {
                        mCurrentProvince = mCurrentAddress.substring(0, mCurrentAddress.indexOf("省", 0, false) + 1)
                        if (mCurrentAddress.contains("市")) {
                            mCurrentCity = mCurrentAddress.substring(mCurrentAddress.indexOf("省", 0, false) + 1, mCurrentAddress.indexOf("市", 0, false) + 1)
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        // Panning clears overlays and shows the centre pin. When panning stops with blank search
        // text, the new centre is reverse geocoded within a 500 m radius and the pin bounces.
        mBaiDuMap.setOnMapStatusChangeListener(object :BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(mapStatus: MapStatus) {}
            override fun onMapStatusChangeStart(mapStatus: MapStatus, reason: Int) {}
            override fun onMapStatusChangeFinish(mapStatus: MapStatus) {
                if (!etSearcher.text.toString().isBlank()) {
                    return
                }
                val location = mapStatus.target
                mGeoCoder.reverseGeoCode(
                    ReverseGeoCodeOption()
                        .location(location)
                        .newVersion(1)
                        .radius(500)
                ) //地址描述信息
                centerMarkerAnimation()
            }

            override fun onMapStatusChange(mapStatus: MapStatus) {
                // Removes any marker from a tapped place, so only the centre pin marks the
                // position during a pan.
                mBaiDuMap.clear()
                ivLocationCenterMarker.visibility = View.VISIBLE
            }

        })
    }

    /**
     * Receives the single fix requested by initLocationOption or by the relocate button.
     */
    inner class MyLocationListener: BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            // Stopping the client means each start yields one callback.
            locationClient.stop()
            // Outside view mode, each fix reveals the map and search panel, rebuilds the city
            // picker for the device province and shows the device city. In view mode only the
            // fields below change.
            if (3 != locationOperation) {
                hideLoading()
                baiDuMapView.visibility = View.VISIBLE
                llGetLocation.visibility = View.VISIBLE

                val currentProvince = location.province
                initSelectCityDialog(currentProvince)
                tvCity.text = location.city
                llLocationBottomSearch.visibility = View.VISIBLE
                clNavigationAddress.visibility = View.GONE
            }

            mCurrentProvince = location.province
            mCurrentCity = location.city

            // The device city replaces any city picked earlier, so later searches run there.
            city = location.city
            val locationData = MyLocationData.Builder()
                .accuracy(location.radius)
                .direction(0f)
                .latitude(location.latitude)
                .longitude(location.longitude)
                .build()
            mBaiDuMap.setMyLocationData(locationData)
            currentLatLng = LatLng(location.latitude, location.longitude)
            // Centring moves the map; in pick and send modes that move ends in a reverse geocode
            // that fills the list around the device.
            locationCentre(currentLatLng)
        }

    }

    /**
     * 地图定位到中心点
     */
    private fun locationCentre(latLng: LatLng) {
        // Every recentre uses zoom level 18, whatever the current zoom.
        val builder = MapStatus.Builder()
        //设置缩放中心点；缩放比例；
        builder.target(latLng)
            .zoom(18.0f)
        //给地图设置状态
        mBaiDuMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
    }

    /**
     * 中心小球的动画
     */
    private fun centerMarkerAnimation() {
        // Moves the pin up 50 px and back down over 800 ms.
        val animator = ObjectAnimator.ofFloat(ivLocationCenterMarker, "translationY", 0f, -50f, 0f)
        animator.duration = 800
        //播放动画
        animator.start()
    }

    /**
     * 地图上添加小球
     */
    private fun addMarker(latLng: LatLng, isAnimation: Boolean) {
        //定义Maker坐标点
        val bitmap =  BitmapDescriptorFactory.fromResource(R.drawable.ic_location)
        //构建MarkerOption，用于在地图上添加Marker
        val option = MarkerOptions()
            .position(latLng)
            .icon(bitmap)
        // Only item taps animate the marker; view mode and the snapshot use a static one.
        if (isAnimation) {
            option.animateType(MarkerOptions.MarkerAnimateType.jump)
        }
        //在地图上添加Marker，并显示
        mBaiDuMap.addOverlay(option)
    }

    /**
     * Forwards the pause to the map view, as the MapView lifecycle requires.
     */
    override fun onPause() {
        baiDuMapView.onPause()
        super.onPause()
    }

    override fun onResume() {
        baiDuMapView.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        // The location client and map view are touched only when initContent finished, because
        // these lateinit fields are otherwise unset.
        if (isInitFinish) {
            locationClient.unRegisterLocationListener(myLocationListener)
            locationClient.stop()
            mBaiDuMap.isMyLocationEnabled = false
            baiDuMapView.onDestroy()
        }
        // The geocoder exists only in pick and send modes, hence the initialization check.
        if (::mGeoCoder.isInitialized) {
            mGeoCoder.destroy()
        }
        mPoiSearch?.destroy()
        super.onDestroy()
    }
}
