/*
 * Runs an attendance punch screen that records a sign-in and then a sign-out. It first checks the
 * GPS provider, then creates a Baidu location client and asks the presenter for the punch
 * configuration. The config callback starts a one-second clock seeded from the server time and
 * requests today's record. The record callback decides which punch is due and starts a single
 * location fix, which MyLocationListener turns into the address shown on that punch's row.
 * Submitting goes through a confirm dialog, then saveDaKaInfo, and saveDaKaInfoSucceed reloads the
 * record; daKaType and the two location flags are the state that ties these steps together.
 */
package com.cloud.oa.ui.fragment.homepage.kaoqin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.util.Log
import android.view.View
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.DaKaConfigModel
import com.cloud.oa.mvp.model.entity.DaKaFindLeaveDataModel
import com.cloud.oa.mvp.model.entity.DaKaInfoModel
import com.cloud.oa.mvp.presenter.DaKaPresenter
import com.cloud.oa.mvp.view.DaKaView
import com.cloud.oa.ui._base.BaseMVPFragment
import com.cloud.oa.utils.TimeUtils
import com.cloud.oa.widget.dialog.HintDialog
import kotlinx.android.synthetic.main.fg_da_ka.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random
import java.util.Timer

/**
 * des：打卡页面
 */
class DaKaNewFragment : BaseMVPFragment<DaKaPresenter>(),DaKaView {
    override fun createPresenter(): DaKaPresenter {
        return DaKaPresenter(this)
    }

    override fun getLayoutId() = R.layout.fg_da_ka
    private var hintDialog: HintDialog? = null
    private var timer: Timer? = null
    //定位
    private var locationClient: LocationClient? = null
    /**
     * Read by the timer on every tick to decide on periodic re-location; set true when the record
     * loads or on refreshData, and set false on pause or once both punches exist.
     */
    private var isAutoLocation = false //是否自动定位。系统判断并定位成功后，就不再自动定位
    /**
     * Gates refreshData and onPause so that neither touches the location client before a record
     * has loaded, or after both punches are done.
     */
    private var isEnableLocation = false //是否允许定位，当请求打卡记录成功后，才允许进行定位以及签到
    /**
     * Holds either "signIn" or "signOut"; the same strings are compared as literals elsewhere and
     * are also sent as signType.
     */
    private var daKaType = signIn
    /**
     * Counted in timer ticks of 1000 ms, so 60 means an automatic re-fix about once a minute.
     */
    private val locationPeriod = 60 //系统自动定位的周期
    /**
     * Epoch milliseconds taken from the config's nowDate and advanced by 1000 per tick, so the
     * displayed clock follows server time rather than the device clock.
     */
    private var mCurrentTime = 0L //系统及时时间
    /**
     * Written by the location listener and sent on submit; stays 0.0 until the first fix arrives.
     */
    var mLatitude = 0.0 //当前纬度
    var mLongitude = 0.0 //当前经度
    /**
     * Assigned only in getDaKaConfigInfoSucceed with non-null data; showDialog, submitDaKaInfo and
     * the listener read it, so any of them running earlier would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var daKaConfigModel: DaKaConfigModel
    private var daKaInfoModel: DaKaInfoModel? = null
    private val requestCodeLocation = 1000
    private var locationMode = "自动" //定位方式
    /**
     * One entry is picked at random for the banner text by init48ZhenJing.
     */
    private val zhiXingZhenJing48 = arrayOf("认真第一 聪明第二","结果提前 自我退后","锁定目标 专注重复","决心第一 成败第二","速度第一 完美第二","结果第一 理由第二")
    override fun initData() {
        // The main content stays hidden until getDaKaInfoSucceed has decided the state of both
        // rows.
        svDaKaMain.visibility = View.GONE
        //检测gps是否开启
        isOpenGPS()
    }

    /**
     * The location client is created before the config request, because the callback chain that
     * request starts ends in locationClient.start().
     */
    private fun initContent() {
        init48ZhenJing()
        initLocationOption()
        presenter.getDaKaConfigInfo()
        initListener()
    }

    /**
     * Only the GPS provider is checked. While it is off, nothing else is initialised, and
     * onActivityResult re-runs this check, so the prompt repeats until GPS is enabled.
     */
    private fun isOpenGPS(){
        val locationManager: LocationManager = activity!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        //gps定位
        val gpsOpen: Boolean = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (gpsOpen) {
            initContent()
        } else {
            showOpenGPSHintDialog()
        }
    }

    /**
     * 提示用户开启GPS
     */
    private fun showOpenGPSHintDialog(){
        // Builds a new dialog on every call, separate from the hintDialog field used for punch
        // confirmation.
        val hintDialog = HintDialog(mContext as Activity)
        hintDialog.tvContent.text = "打卡功能需要开启位置信息权限，前往开启"
        hintDialog.setOnClickListener(object : HintDialog.OnClickListener{
            override fun onConfirm() {
                // The result arrives in onActivityResult, which re-reads the provider state
                // whatever resultCode the settings screen returns.
                startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS),requestCodeLocation)
            }

            // Cancelling leaves the page blank, because svDaKaMain was hidden in initData.
            override fun onCancel() {

            }

        })
        hintDialog.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when(requestCode){
            requestCodeLocation -> {
                isOpenGPS()
            }
        }
    }

    /**
     * Re-enables automatic re-location and forces a new fix, but only after a record has loaded
     * and while a punch is still pending.
     */
    override fun refreshData() {
        super.refreshData()
        if (isEnableLocation){
            isAutoLocation = true
            locationClient?.restart()
        }
    }

    /**
     * Stops both the pending fix and the timer-driven re-location while the page is paused;
     * refreshData turns them back on.
     */
    override fun onPause() {
        super.onPause()
        if (isEnableLocation){
            isAutoLocation = false
            locationClient?.stop()
        }
    }

    /**
     * The timer was created as non-daemon, so it has to be cancelled explicitly here.
     */
    override fun onDetach() {
        timer?.cancel()
        locationClient?.stop()
        super.onDetach()
    }

    private fun initListener(){
        // A tap clears the row and its refresh icon and then requests one fix; the listener
        // refills whichever row daKaType points at.
        llDaKaSignInAddress.setOnClickListener {
            locationMode = "手动"
            tvDaKaSignInAddress.text = ""
            isShowSignInRefresh(false)
            locationClient?.restart()
            daKaType = "signIn"
        }
        llDaKaSignOutAddress.setOnClickListener {
            locationMode = "手动"
            tvDaKaSignOutAddress.text = ""
            isShowSignOutRefresh(false)
            locationClient?.restart()
            daKaType = "signOut"
        }
        // The address is taken from the row that matches daKaType. It is empty before the first
        // fix arrives, or right after a tap has cleared the row.
        ivDaKaSubmit.setOnClickListener {
            val address = if (daKaType == "signIn"){
                tvDaKaSignInAddress.text.toString()
            }else{
                tvDaKaSignOutAddress.text.toString()
            }
            if (address.isEmpty()){
                showToast("请先获取定位地址")
                return@setOnClickListener
            }
            showDialog(address)
        }
    }

    /**
     * 是否显示签到地址的刷新图标
     */
    private fun isShowSignInRefresh(isShow : Boolean){
        // compoundDrawablePadding is in pixels; hiding the icon also resets the padding to 0.
        if (isShow){
            val drawable = resources.getDrawable(R.drawable.ic_da_ka_addres_refresh)
            tvDaKaSignInAddress.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
            tvDaKaSignInAddress.compoundDrawablePadding = 8
        }else{
            tvDaKaSignInAddress.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            tvDaKaSignInAddress.compoundDrawablePadding = 0
        }
    }

    /**
     * 是否显示签退地址的刷新图标
     */
    private fun isShowSignOutRefresh(isShow : Boolean){
        if (isShow){
            val drawable = resources.getDrawable(R.drawable.ic_da_ka_addres_refresh)
            tvDaKaSignOutAddress.setCompoundDrawablesWithIntrinsicBounds(null,null,drawable,null)
            tvDaKaSignOutAddress.compoundDrawablePadding = 8
        }else{
            tvDaKaSignOutAddress.setCompoundDrawablesWithIntrinsicBounds(null,null,null,null)
            tvDaKaSignOutAddress.compoundDrawablePadding = 0
        }
    }

    /**
     * The dialog instance is reused, but its listener is replaced on every call, so confirming
     * always submits the address passed in this time.
     */
    private fun showDialog(address: String){
        if (hintDialog == null){
            hintDialog = HintDialog(activity!!)
        }
        val title = if (daKaType == "signIn") "签到地址" else "签退地址"
        hintDialog?.let {
            it.ivTopPic.setImageResource(R.drawable.ic_hint_dailog_top_pic_da_ka)
            it.tvTitle.text = title
            it.tvTitle.visibility = View.VISIBLE
            it.tvContent.text = address
            it.setOnClickListener(object : HintDialog.OnClickListener{
                override fun onConfirm() {
                    submitDaKaInfo(address)
                }

                override fun onCancel() {
                }
            })
            it.tvHint.visibility = View.GONE
            // Both strings are parsed with "HH:mm" on the same epoch day, and parse(String)
            // ignores the trailing ":ss" of the clock text. For example, with afternoonOut "18:00"
            // and a clock of "17:45:10", 17:45 is before 18:00, so the early-leave hint is shown.
            if (daKaType == "signOut"){
                //判断是否到下班的时间了
                val afternoonOutDate = SimpleDateFormat("HH:mm").parse(daKaConfigModel.afternoonOut) //下班时间
                val currentDate = SimpleDateFormat("HH:mm").parse(tvDaKaTime.text.toString()) //当前时间
                Log.i("ldd", "===========当前时间：${tvDaKaTime.text}，配置下班：${daKaConfigModel.afternoonOut}")
                if (currentDate != null && currentDate.before(afternoonOutDate)){
                    it.tvHint.visibility = View.VISIBLE
                    it.tvHint.text = "未到下班时间，是否签退？"
                }
            }
            it.show()
        }
    }

    /**
     * linkedMapOf keeps the insertion order of the parameters; the coordinates come from the most
     * recent fix.
     */
    private fun submitDaKaInfo(address: String){
        val paramMap = linkedMapOf<String,String>()
        paramMap["latitude"] = mLatitude.toString()
        paramMap["longitude"] = mLongitude.toString()
        paramMap["address"] = address
        paramMap["signType"] = daKaType
        paramMap["empId"] = daKaConfigModel.empId
        paramMap["empName"] = daKaConfigModel.empName
        paramMap["signSetId"] = daKaConfigModel.signSetId
        presenter.saveDaKaInfo(paramMap)
    }

    /**
     * kotlin.concurrent.timer("", false, 0, 1000) fires at once and then every second on a
     * non-daemon thread, and each tick hops to the UI thread. The clock text is set before the
     * increment, so the first value shown is the server time itself.
     */
    private fun initTime(){
        tvDaKaDate.text = "${TimeUtils.getTime(mCurrentTime,"yyyy年MM月dd日")}  ${TimeUtils.getWeek(mCurrentTime)}"
        var currentLocationPeriod = 0
        // Once the fragment is detached, activity is null and the tick does nothing.
        timer = kotlin.concurrent.timer("",false,0,1000){
            activity?.runOnUiThread {
                tvDaKaTime?.text = TimeUtils.getTime(mCurrentTime,"HH:mm:ss")
                mCurrentTime += 1000
                // The counter grows on every tick, even while auto mode is off. When auto mode is
                // re-enabled with the counter already at 60 or more, the next tick re-locates
                // immediately.
                if (isAutoLocation){
                    //当前是自动的定位方式
                    if (currentLocationPeriod >= locationPeriod){
                        currentLocationPeriod = 0
                        locationMode = "自动"
                        locationClient?.restart()
                    }
                }
                currentLocationPeriod++
            }

        }
    }

    /**
     * 获取打卡设置信息成功回调
     */
    override fun getDaKaConfigInfoSucceed(data: DaKaConfigModel?) {
        // A null config shows the hint layout instead of the page; the clock, record request and
        // location never start.
        if (data == null){
            clDaKaFestivalHint.visibility = View.VISIBLE
            svDaKaMain.visibility = View.GONE
            return
        }
        daKaConfigModel = data
        tvDaKaSignInHintTime.text = "上班：${daKaConfigModel.morning}"
        tvDaKaSignOutHintTime.text = "下班：${daKaConfigModel.afternoonOut}"
        // A nowDate of 0 falls back to the device time.
        mCurrentTime = if (0L == daKaConfigModel.nowDate) Date().time else daKaConfigModel.nowDate
        initTime()
        presenter.getDaKaInfo()
    }

    /**
     * 保存打卡成功后的回调，重新获取打卡内容
     */
    override fun saveDaKaInfoSucceed() {
        presenter.getDaKaInfo()
    }

    /**
     * Both rows are first reset to editable and empty, then the record picks the case. With no
     * record, or an empty signInState, it locates for sign-in. With sign-in done but signOut
     * empty, it shows the sign-out row and locates for sign-out. With both done, it stops locating
     * and hides the submit button.
     */
    override fun getDaKaInfoSucceed(data: DaKaInfoModel?) {
        daKaInfoModel = data
        llDaKaSignIn.visibility = View.VISIBLE
        llDaKaSignOut.visibility = View.INVISIBLE
        tvDaKaSignInState.visibility =View.GONE
        tvDaKaSignInTime.visibility = View.GONE
        llDaKaSignInAddress.isEnabled = true
        tvDaKaSignInAddress.setTextColor(resources.getColor(R.color.color_theme_text_black))
        tvDaKaSignInAddress.text = ""
        isShowSignInRefresh(true)
        tvDaKaSignOutState.visibility =View.GONE
        tvDaKaSignOutTime.visibility = View.GONE
        llDaKaSignOutAddress.isEnabled = true
        tvDaKaSignOutAddress.setTextColor(resources.getColor(R.color.color_theme_text_black))
        tvDaKaSignOutAddress.text = ""
        isShowSignOutRefresh(true)
        isEnableLocation = true
        isAutoLocation = true
        if (daKaInfoModel == null){
            //没有打卡记录
            //先定位地址，后才能显示签到区域
            locationClient?.start()
            daKaType = "signIn"
        }else{
            // isNullOrEmpty treats both null and "" as a punch that has not been made yet.
            if (daKaInfoModel!!.signInState.isNullOrEmpty()){
                locationClient?.start()
                daKaType = "signIn"
            }else{
                setSignInInfo(daKaInfoModel!!)
                llDaKaSignOut.visibility = View.VISIBLE
                if (daKaInfoModel!!.signOutState.isNullOrEmpty()){
                    locationClient?.start()
                    daKaType = "signOut"
                }else{
                    setSignOutInfo(daKaInfoModel!!)
                    // Clearing both flags stops the timer and refreshData from starting new fixes
                    // once both punches exist.
                    isAutoLocation = false
                    isEnableLocation = false
                    ivDaKaSubmit.visibility = View.GONE
                }
            }
        }
        svDaKaMain.visibility = View.VISIBLE
    }

    override fun getQingJiaConfigInfoSucceed(list: MutableList<DaKaFindLeaveDataModel>) {
        TODO("Not yet implemented")
    }

    /**
     * Maps state codes "1", "2" and "3" to a label, background and colour; any other code keeps
     * the defaults set just above.
     */
    private fun setSignInInfo(data: DaKaInfoModel){
        tvDaKaSignInState.visibility =View.VISIBLE
        tvDaKaSignInTime.visibility = View.VISIBLE
        llDaKaSignInAddress.isEnabled = false
        tvDaKaSignInAddress.setTextColor(resources.getColor(R.color.color_da_ka_text_finish))
        isShowSignInRefresh(false)
        var signInState = "正常"
        var bgId = R.drawable.shape_da_ka_normal_bg
        var textColorId = R.color.color_da_ka_state_normal
        when(data.signInState){
            "1" -> {
                signInState = "正常"
                bgId = R.drawable.shape_da_ka_normal_bg
                textColorId = R.color.color_da_ka_state_normal
            }
            "2" -> {
                signInState = "迟到"
                bgId = R.drawable.shape_da_ka_exception_bg
                textColorId = R.color.color_da_ka_state_exception
            }
            "3" -> {
                signInState = "旷工"
                bgId = R.drawable.shape_da_ka_exception_bg
                textColorId = R.color.color_da_ka_state_exception
            }
        }
        tvDaKaSignInState.text = signInState
        tvDaKaSignInState.setBackgroundResource(bgId)
        tvDaKaSignInState.setTextColor(resources.getColor(textColorId))
        tvDaKaSignInTime.text = "打卡时间：${data.signInDate}"
        tvDaKaSignInAddress.text = data.signInAddress
    }

    /**
     * Uses the same code mapping as sign-in, except that code "2" uses a different label.
     */
    private fun setSignOutInfo(data: DaKaInfoModel){
        tvDaKaSignOutState.visibility =View.VISIBLE
        tvDaKaSignOutTime.visibility = View.VISIBLE
        llDaKaSignOutAddress.isEnabled = false
        tvDaKaSignOutAddress.setTextColor(resources.getColor(R.color.color_da_ka_text_finish))
        isShowSignOutRefresh(false)
        var signInState = "正常"
        var bgId = R.drawable.shape_da_ka_normal_bg
        var textColorId = R.color.color_da_ka_state_normal
        when(data.signOutState){
            "1" -> {
                signInState = "正常"
                bgId = R.drawable.shape_da_ka_normal_bg
                textColorId = R.color.color_da_ka_state_normal
            }
            "2" -> {
                signInState = "早退"
                bgId = R.drawable.shape_da_ka_exception_bg
                textColorId = R.color.color_da_ka_state_exception
            }
            "3" -> {
                signInState = "旷工"
                bgId = R.drawable.shape_da_ka_exception_bg
                textColorId = R.color.color_da_ka_state_exception
            }
        }
        tvDaKaSignOutState.text = signInState
        tvDaKaSignOutState.setBackgroundResource(bgId)
        tvDaKaSignOutState.setTextColor(resources.getColor(textColorId))
        tvDaKaSignOutTime.text = "打卡时间：${data.signOutDate}"
        tvDaKaSignOutAddress.text = data.signOutAddress
    }

    /**
     * A scan span of 0 requests a single fix per start or restart, so repeated fixes come only
     * from the timer, the row taps and refreshData.
     */
    private fun initLocationOption(){
        //声明LocationClient类
        locationClient = LocationClient(mContext)
        //设置监听
        val myListener = MyLocationListener()
        locationClient?.registerLocationListener(myListener)
        //设置定位参数
        val option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy //可选，设置定位模式，默认高精度
        option.coorType = "bd09ll" //bd09ll：百度坐标系；gcj02：国测局坐标，可选，设置返回的定位结果坐标系
        val period = 0
        option.setScanSpan(period) //可选，设置发起定位请求的间隔，int类型，单位ms period=0：仅定位一次；period>=1000：定位间隔不能低于1000
        option.setIsNeedAddress(true) //可选，设置是否需要地址信息，默认不需要
        option.setIsNeedLocationDescribe(true)
        locationClient?.locOption = option
    }

    /**
     * The refresh icon reappears so the user can tap the row to request another fix.
     */
    private fun showAddress(address: String){
        if (daKaType == "signIn"){
            tvDaKaSignInAddress.text = address
            isShowSignInRefresh(true)
        }else{
            tvDaKaSignOutAddress.text = address
            isShowSignOutRefresh(true)
        }
    }

    /**
     * These values equal the string literals used with daKaType throughout the class.
     */
    companion object{
        const val signIn = "signIn"
        const val signOut = "signOut"
    }

    inner class MyLocationListener : BDAbstractLocationListener(){
        /**
         * Stopping first keeps each start to one delivered fix. A null location leaves the
         * coordinates and the shown address unchanged. The computed distance is compared directly
         * with addressRange. For example, with a range of "200", a distance of 150 shows the
         * configured address, while 350 shows the reverse-geocoded one.
         */
        override fun onReceiveLocation(location: BDLocation?) {
            locationClient?.stop()
            if (location != null){
                mLongitude = location.longitude
                mLatitude = location.latitude
                var address= location.address?.address ?: ""
                // Strips the country name from the geocoded address before it is displayed and
                // submitted.
                address = address.replace("中国","")
                //计算当前位置与签到地址之间的距离
                val distance = DistanceUtil.getDistance(LatLng(mLatitude,mLongitude), LatLng(daKaConfigModel.latitude.toDouble(),daKaConfigModel.longitude.toDouble()))
                Log.i("ldd","定位方式：$locationMode====定位成功====经度：$mLongitude，纬度：$mLatitude，定位地址：$address，距离：$distance")
                if (distance > daKaConfigModel.addressRange.toDouble()){
                    showAddress(address)
                }else{
                    //显示在设置地址范围内
                    showAddress(daKaConfigModel.address)
                }
            }
        }
    }

    /**
     * nextInt(size) returns an index from 0 to size-1, which for six entries is 0 to 5.
     */
    private fun init48ZhenJing(){
        val index = Random().nextInt(zhiXingZhenJing48.size)
        tvDaKaBiaoYuHint.text = zhiXingZhenJing48[index]
    }
}
