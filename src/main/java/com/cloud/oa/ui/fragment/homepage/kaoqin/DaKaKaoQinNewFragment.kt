/*
 * Runs the attendance punch screen: it keeps a ticking clock seeded from server time, tracks the
 * device location with the Baidu location client, shows either the configured site address or the
 * real address depending on distance, and submits the punch through DaKaPresenter. Start-up goes
 * from initData to a GPS check, with a detour through system settings when GPS is off, and then to
 * initContent, which sets up location and asks the presenter for leave records and punch
 * configuration. The configuration callback stores daKaConfigModel and only then requests the
 * punch record, whose callback decides which punch rows are visible and sets daKaType, the punch
 * that the next location fix and submission belong to. Fixes are written into the row chosen by
 * daKaType, and the submit button reads that same row back. daKaConfigModel is lateinit, so the
 * location listener, the leave layout and the submission rely on the configuration callback having
 * run first.
 */
package com.cloud.oa.ui.fragment.homepage.kaoqin

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Bundle
import android.provider.Settings
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.bumptech.glide.Glide
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.DaKaConfigModel
import com.cloud.oa.mvp.model.entity.DaKaFindLeaveDataModel
import com.cloud.oa.mvp.model.entity.DaKaInfoModel
import com.cloud.oa.mvp.presenter.DaKaPresenter
import com.cloud.oa.mvp.view.DaKaView
import com.cloud.oa.mvvm._base.DataListEntity
import com.cloud.oa.mvvm.model.ADInfoEntity
import com.cloud.oa.mvvm.viewmodel.HomePageViewModel
import com.cloud.oa.ui._base.BaseMVPFragment
import com.cloud.oa.ui.activity.home.kaoqin.KaoQinActivity
import com.cloud.oa.ui.activity.my.log.LogEditActivity
import com.cloud.oa.ui.activity.webview.H5Activity
import com.cloud.oa.ui.adapter.DaKaKaoQinAdapter
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.TimeUtils
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.cloud.oa.widget.dialog.DKResultDialog
import com.cloud.oa.widget.dialog.HintDialog
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.CircleIndicator
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Timer
import kotlin.concurrent.fixedRateTimer

/**
 * 功能： 打卡考勤
 */
class DaKaKaoQinNewFragment : BaseMVPFragment<DaKaPresenter>(), DaKaView {

    private val _adData: MutableLiveData<DataListEntity<ADInfoEntity>>  by lazy { MutableLiveData<DataListEntity<ADInfoEntity>>() }
    /**
     * Fixed-rate clock timer made by initTime. refreshData cancels it before calling initData
     * again, because initData starts a new one and two live timers would each add 1000 ms per
     * second to mCurrentTime; onDetach cancels it as well.
     */
    private var timer: Timer? = null
    /**
     * Punch that the next location fix and the next submission belong to, one of the four
     * companion constants. getDaKaInfoSucceed sets it from the record and the address row clicks
     * override it; showAddress, the submit click, submitDaKaInfo and showdkResulDialog read it.
     */
    private var daKaType = signIn
    /**
     * Set only by getDaKaConfigInfoSucceed when the server returns a configuration, and reading it
     * earlier throws. getDaKaInfoSucceed, addLeaveLayout, submitDaKaInfo, showdkResulDialog and
     * the location listener read it, and the punch record is requested only after it has been set.
     */
    private lateinit var daKaConfigModel: DaKaConfigModel
    /**
     * When true, the clock timer restarts the location client once its tick counter reaches
     * locationPeriod. getDaKaInfoSucceed turns it on while a punch is still open and off once the
     * day is finished; refreshData turns it on and onPause turns it off.
     */
    internal var isAutoLocation = false
    /**
     * True while a punch is still pending. refreshData and onPause touch the location client only
     * when it is set, so a finished day gets no further location updates from them.
     */
    private var isEnableLocation = false
    /**
     * Displayed clock in epoch milliseconds. It is 0 until the configuration arrives, then takes
     * the server's nowDate (or the device clock when that is 0), and timer ticks add 1000 to it;
     * the result dialog time and the diary date are formatted from it.
     */
    internal var mCurrentTime: Long = 0
    /**
     * Last punch record from the presenter; null means none was returned. refreshData clears it,
     * and getQingJiaConfigInfoSucceed passes it back into getDaKaInfoSucceed to redo the layout
     * with the leave list.
     */
    private var daKaInfoModel: DaKaInfoModel? = null
    private var qingjiaAdapter: DaKaKaoQinAdapter? = null
    private var hintDialog: HintDialog? = null
    private var dkResultDialog: DKResultDialog? = null
    /**
     * Set to the manual value by the address row clicks and read only in the location log line; it
     * does not change how fixes are handled.
     */
    internal var locationMode = "自动"
    /**
     * Built and configured in initLocationOption, which stops any previous client first.
     * getDaKaInfoSucceed starts it; refreshData, the address rows and the timer restart it;
     * onPause, onDetach and onDestroy stop it.
     */
    internal var locationClient: LocationClient? = null
    /**
     * Coordinates of the last fix accepted by MyLocationListener, sent with the submission; they
     * stay 0.0 until a fix that carries an address arrives.
     */
    var mLatitude = 0.0
    var mLongitude = 0.0
    /**
     * Number of one-second timer ticks between automatic restarts of the location client, so 60
     * gives one restart per minute while automatic mode is on.
     */
    internal val locationPeriod = 60
    /**
     * Created lazily against this fragment, so the ViewModel is scoped to the fragment rather than
     * to the host activity.
     */
    private val vmHomePage by lazy { ViewModelProvider(this).get(HomePageViewModel::class.java) }
    /**
     * Banner image URLs; initObserve clears and refills this same list on each ad emission and
     * hands it to the banner adapter.
     */
    private val images = mutableListOf<String>()
    /**
     * Request code used when opening location settings; onActivityResult matches it to re-check
     * GPS.
     */
    private var requestCodeLocation = 1000
    /**
     * Leave records delivered to getQingJiaConfigInfoSucceed. An empty list selects the no-leave
     * paths in getDaKaInfoSucceed and hides the leave section in addLeaveLayout.
     */
    private val listDaKaFindLeaveData: MutableList<DaKaFindLeaveDataModel> = mutableListOf()
    /**
     * Full timestamp pattern used to parse leave start and end times, and the day boundaries built
     * from sdf plus a configured HH:mm plus ":00".
     */
    private var simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    /**
     * Parses bare "HH:mm" values; both sides of a comparison land on the same base day, so
     * before/after checks compare only the time of day, e.g. "17:45" is before "18:00".
     */
    private var simpleDateFormat2 = SimpleDateFormat("HH:mm")

    /**
     * The trailing space lets a configured time be appended directly: with morningIn "09:00",
     * sdf.format(Date()) + "09:00" + ":00" yields the current date, a space and "09:00:00", which
     * simpleDateFormat parses. It formats the device date, not mCurrentTime.
     */
    private var sdf = SimpleDateFormat("yyyy-MM-dd ")

    /**
     * Punch types stored in daKaType; in two-punch mode the value is sent to the server as
     * signType exactly as written here.
     */
    companion object {
        const val signIn = "signIn"
        const val signOut = "signOut"
        const val signMorningOut = "signMorningOut"
        const val signAfternoonIn = "signAfternoonIn"
    }

    override fun createPresenter(): DaKaPresenter = DaKaPresenter(this)

    /**
     * Entry point of the load sequence, also re-run by refreshData. The main area stays hidden
     * until getDaKaInfoSucceed lays out the punch rows, and the clock timer starts whether or not
     * GPS turns out to be on.
     */
    override fun initData() {
        requireView().findViewById<LinearLayout>(R.id.svDaKaMain).visibility = View.GONE
        isOpenGPS()
        initTime()
    }

    /**
     * Runs once GPS is on. The location client is built before the requests so it exists by the
     * time getDaKaInfoSucceed starts it; the leave and configuration responses arrive through
     * separate callbacks, and the punch record is requested from the configuration callback.
     */
    private fun initContent() {
        initLocationOption()
        presenter.getFindLeaveDataInfo()
        presenter.getDaKaConfigInfo()
        initListener()
        initObserve()
    }

    /**
     * Each ad emission rebuilds images and reconfigures the banner. The click handler indexes
     * it.data with the banner position, which lines up with images because the list is filled in
     * the same order.
     */
    private fun initObserve() {
        vmHomePage.adData.observe(this, {
            images.clear()
            for (datum in it.data) {
                // Each URL is the stored picture base URL followed by the entry's picUrl.
                images.add(UserShared.getPicBaseUrl() + datum.picUrl)
            }
            requireView().findViewById<Banner<String, BannerImageAdapter<String>>>(R.id.banner).apply {
                // Ties the banner's auto-play to this fragment's lifecycle.
                addBannerLifecycleObserver(this@DaKaKaoQinNewFragment)
                setIndicator(CircleIndicator(mContext))
                setAdapter(object : BannerImageAdapter<String>(images) {
                    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
                        Glide.with(this@DaKaKaoQinNewFragment).load(data).into(holder.imageView)
                    }
                })
                // Entries with an empty toUrl do nothing on click; the others open H5Activity with
                // the entry's URL and title.
                setOnBannerListener { data, position ->
                    val adInfoEntity = it.data[position]
                    if (!TextUtils.isEmpty(adInfoEntity.toUrl)) {
                        val bundle = baseBundle
                        bundle.putString(IntentKey.h5url, adInfoEntity.toUrl)
                        bundle.putString(IntentKey.titleName, adInfoEntity.title)
                        startActivityCustom(H5Activity::class.java, bundle)
                    }
                }
            }
        })
    }


    /**
     * Only the GPS provider is checked. When it is on, the content and requests start; otherwise
     * the user is asked to enable it, and onActivityResult repeats this check on return.
     */
    private fun isOpenGPS() {
        val gpsIsOpen = (activity?.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .isProviderEnabled(LocationManager.GPS_PROVIDER)
        if (gpsIsOpen) {
            initContent()
        } else {
            showOpenGPSHintDialog()
        }
    }

    /**
     * Confirm opens system location settings for a result; cancel does nothing, so the screen
     * stays without location set-up or data requests until refreshData or a later check runs.
     */
    private fun showOpenGPSHintDialog() {
        val hintDialog = HintDialog(mContext as Activity)
        hintDialog.tvContent.text = "签到功能需要开启位置信息权限，前往开启"
        hintDialog.setOnClickListener(object : HintDialog.OnClickListener {
            override fun onConfirm() {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, requestCodeLocation)
            }

            override fun onCancel() {
            }

        })
        hintDialog.show()
    }

    /**
     * The settings screen's resultCode is not consulted; the provider state is checked again
     * instead, which starts the content if GPS is now on.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeLocation){
            isOpenGPS()
        }

    }


    /**
     * Restores the submit button to its initial sign-in look, because the finished-day layouts
     * grey and disable it, drops the old record, cancels the timer and re-runs initData. When
     * location is still enabled, automatic mode is switched back on and the client restarted
     * first.
     */
    override
    fun refreshData() {
        super.refreshData()
        if (isEnableLocation) {
            isAutoLocation = true
            locationClient?.restart()
        }
        daKaInfoModel = null
        requireView().findViewById<TextView>(R.id.tvDaKaSignInState).text = "上班"
        requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).isEnabled = true
        requireView().findViewById<TextView>(R.id.tv_DaKaSubmit).text = "上班打卡"
        requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).setBackgroundResource(R.drawable.shape_blue_purple_circle)
        timer?.cancel()
        initData()
    }

    /**
     * Stops location while paused, but only when a punch was still pending; isAutoLocation is
     * cleared so the timer does not restart the client in the background.
     */
    override fun onPause() {
        super.onPause()
        if (isEnableLocation) {
            isAutoLocation = false
            locationClient?.stop()
        }
    }

    /**
     * Stops the timer thread and location updates before the fragment leaves its activity.
     */
    override fun onDetach() {
        timer?.cancel()
        locationClient?.stop()
        super.onDetach()
    }

    /**
     * Each address row click switches to manual mode, clears the row's text, hides its refresh
     * icon, restarts location and points daKaType at that row. Clearing the text makes the submit
     * check refuse until a fresh fix fills the row in again.
     */
    private fun initListener() {
        requireView().findViewById<LinearLayout>(R.id.llDaKaSignInAddress).setOnClickListener {
            locationMode = "手动"
            requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).text = ""
            isShowSignInRefresh(false)
            locationClient?.restart()
            daKaType = signIn
        }

        requireView().findViewById<LinearLayout>(R.id.llMorningSignOutAddress).setOnClickListener {
            locationMode = "手动"
            requireView().findViewById<TextView>(R.id.tvMorningSignOutAddress).text = ""
            isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvMorningSignOutAddress), false)
            locationClient?.restart()
            daKaType = signMorningOut
        }

        requireView().findViewById<LinearLayout>(R.id.llAfternoonSignInAddress).setOnClickListener {
            locationMode = "手动"
            requireView().findViewById<TextView>(R.id.tvAfternoonSignInAddress).text = ""
            isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvAfternoonSignInAddress), false)
            locationClient?.restart()
            daKaType = signAfternoonIn
        }

        requireView().findViewById<LinearLayout>(R.id.llDaKaSignOutAddress).setOnClickListener {
            locationMode = "手动"
            requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).text = ""
            isShowSignOutRefresh(false)
            locationClient?.restart()
            daKaType = signOut
        }
        // Enabled here and in refreshData; the finished-day layouts in getDaKaInfoSucceed disable
        // it.
        requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).isEnabled = true
        requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).setOnClickListener {
            // The address comes from the row matching daKaType, e.g. signMorningOut reads
            // tvMorningSignOutAddress and signOut falls to the else branch. An empty row means no
            // address has been shown for this punch yet, so a toast asks for a location instead of
            // submitting.
            val nowAddress = when {
                daKaType == signIn -> { requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).text.toString() }
                daKaType == signMorningOut -> { requireView().findViewById<TextView>(R.id.tvMorningSignOutAddress).text.toString() }
                daKaType == signAfternoonIn -> { requireView().findViewById<TextView>(R.id.tvAfternoonSignInAddress).text.toString() }
                else -> { requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).text.toString() }
            }
            if (nowAddress.isEmpty()) {
                showToast("请先获取定位地址")
                return@setOnClickListener
            } else {
                submitDaKaInfo(nowAddress)
            }
        }
    }

    /**
     * Shows or removes the refresh icon on the right of the given address text, with 8 px padding
     * when shown and 0 when removed; the two methods below do the same for the fixed sign-in and
     * sign-out rows.
     */
    private fun isShowSignRefresh(tvSignRefresh: TextView, isShow: Boolean) {
        if (isShow) {
            val drawable = resources.getDrawable(R.drawable.ic_da_ka_addres_refresh)
            tvSignRefresh.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            tvSignRefresh.compoundDrawablePadding = 8
        } else {
            tvSignRefresh.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            tvSignRefresh.compoundDrawablePadding = 0
        }
    }

    private fun isShowSignInRefresh(isShow: Boolean) {
        if (isShow) {
            val drawable = resources.getDrawable(R.drawable.ic_da_ka_addres_refresh)
            requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).compoundDrawablePadding = 8
        } else {
            requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).compoundDrawablePadding = 0
        }
    }

    private fun isShowSignOutRefresh(isShow: Boolean) {
        if (isShow) {
            val drawable = resources.getDrawable(R.drawable.ic_da_ka_addres_refresh)
            requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null)
            requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).compoundDrawablePadding = 8
        } else {
            requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
            requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).compoundDrawablePadding = 0
        }
    }


    private fun showDialog(address: String) {
        if (hintDialog == null) hintDialog = HintDialog(requireActivity())
        if (dkResultDialog == null) dkResultDialog = DKResultDialog(requireActivity(), daKaType)
        val addressType = when {
            daKaType == signIn -> "签到地址"
            daKaType == signAfternoonIn -> "签到地址"
            else -> "签退地址"
        }
        hintDialog?.let { hintDialog ->
            hintDialog.ivTopPic.setImageResource(R.drawable.ic_hint_dailog_top_pic_da_ka)
            hintDialog.tvTitle.text = addressType
            hintDialog.tvTitle.visibility = View.VISIBLE
            hintDialog.tvContent.text = address
            hintDialog.setOnClickListener(object : HintDialog.OnClickListener {
                override fun onConfirm() {
                    submitDaKaInfo(address)
                }

                override fun onCancel() {
                }

            })
            hintDialog.tvHint.visibility = View.GONE
            if (daKaType == DaKaKaoQinNewFragment.signMorningOut){
                val date = simpleDateFormat2.parse(daKaConfigModel.morningOut)
                val date1 = simpleDateFormat2.parse(requireView().findViewById<TextView>(R.id.tvDaKaTime).text.toString())
                Log.i("ldd","===========当前时间："+requireView().findViewById<TextView>(R.id.tvDaKaTime).text+"，配置下班："+daKaConfigModel.afternoonOut)
                if (date1.before(date)) {
                    hintDialog.tvHint.visibility = View.VISIBLE
                    hintDialog.tvHint.text = "未到下班时间，是否签退？"
                }
            }else if (daKaType == DaKaKaoQinNewFragment.signOut){
                val date = simpleDateFormat2.parse(daKaConfigModel.afternoonOut)
                val date1 = simpleDateFormat2.parse(requireView().findViewById<TextView>(R.id.tvDaKaTime).text.toString())
                Log.i("ldd","===========当前时间："+requireView().findViewById<TextView>(R.id.tvDaKaTime).text+"，配置下班："+daKaConfigModel.afternoonOut)
                if (date1.before(date)) {
                    hintDialog.tvHint.visibility = View.VISIBLE
                    hintDialog.tvHint.text = "未到下班时间，是否签退？"
                }
            }
            hintDialog.show()
        }
    }

    /**
     * Builds a new result dialog for the punch in daKaType. The title depends on whether the punch
     * is an in or an out punch, and the time shows mCurrentTime as HH:mm. For signOut that time is
     * also compared with afternoonOut: at 17:45 against 18:00 it is earlier, so the state label is
     * replaced with the sign-out-time label; the diary button then opens LogEditActivity with the
     * date of mCurrentTime.
     */
    private fun showdkResulDialog(address: String) {
        dkResultDialog = DKResultDialog(requireActivity(), daKaType)
        val addressType = when {
            daKaType == signIn -> "上班签到成功"
            daKaType == signAfternoonIn -> "上班签到成功"
            else -> "下班签到成功"
        }
        // run makes the dialog the receiver, so tv_state, tv_time and show() refer to the dialog's
        // own members.
        dkResultDialog?.run {
            tv_state.text = addressType
            tv_time?.text = TimeUtils.getTime(mCurrentTime, "HH:mm")
            if (daKaType == DaKaKaoQinNewFragment.signOut){
                val date = simpleDateFormat2.parse(daKaConfigModel.afternoonOut)
                val date1 = simpleDateFormat2.parse(tv_time.text.toString())
                if (date1.before(date)) {
                    tv_state.text = "签退时间"
                    tv_time.text = TimeUtils.getTime(mCurrentTime, "HH:mm")
                }
                tv_diary_keeping?.setOnClickListener{
                    val bundle = Bundle()
                    bundle.putString(IntentKey.selectedDate, TimeUtils.getTime(mCurrentTime, "yyyy-MM-dd"))
                    startActivityCustom(LogEditActivity::class.java, bundle)
                    dkResultDialog!!.dismiss()
                }
            }
            show()
            // The statistics callback casts the host activity to KaoQinActivity, so this fragment
            // has to be hosted by that activity when the callback fires.
            setOnCallback(object : DKResultDialog.OnCallback(){
                override fun toTongJi() {
                    super.toTongJi()
                    (requireActivity() as KaoQinActivity).toTongJi()
                }

            })
        }
    }

    /**
     * Sends the last fix's coordinates, the chosen address, and employee and rule data from the
     * configuration to the presenter; success comes back through saveDaKaInfoSucceed. signType is
     * added only when punchInTimes is 2, so with four punches no type is sent.
     */
    private fun submitDaKaInfo(address: String) {
        // linkedMapOf keeps the parameters in insertion order.
        val params = linkedMapOf<String, String>()
        params.put("latitude", mLatitude.toString())
        params.put("longitude", mLongitude.toString())
        params.put("address", address)
        if (daKaConfigModel.punchInTimes == 2){
            params["signType"] = daKaType
        }
        params.put("empId", daKaConfigModel.empId)
        params.put("empName", daKaConfigModel.empName)
        params.put("signSetId", daKaConfigModel.signSetId)
        // Sent as text, e.g. 2 becomes "2".
        params.put("punchInTimes", daKaConfigModel.punchInTimes.toString())
        presenter.saveDaKaInfo(params)
    }

    /**
     * Ticks every 1000 ms on a non-daemon timer thread with no initial delay. The work is posted
     * to the UI thread, so mCurrentTime and the counter change only there; labels are skipped when
     * the view is gone, and a tick that finds no activity does nothing, not even advance the
     * clock.
     */
    private fun initTime() {
        var currentLocationPeriod = 0
        // 每秒刷新时间显示，自动定位时按 locationPeriod 秒重新定位
        timer = fixedRateTimer("", false, 0, 1000) {
            activity?.runOnUiThread {
                if (view != null) {
                    requireView().findViewById<TextView>(R.id.tvDaKaYearMouth).text = TimeUtils.getTime(mCurrentTime, "yyyy-MM-dd")
                    requireView().findViewById<TextView>(R.id.tvDaKaTime).text = TimeUtils.getTime(mCurrentTime, "HH:mm")
                    requireView().findViewById<TextView>(R.id.tvDaKaWeek).text = TimeUtils.getTime(mCurrentTime, "EEEE")
                }
                // Advances the clock one second per tick; a server time of 08:59:30 reads 09:00 on
                // the label thirty ticks later.
                mCurrentTime += 1000
                currentLocationPeriod++
                if (isAutoLocation && currentLocationPeriod == locationPeriod) {
                    currentLocationPeriod = 0
                    locationClient?.restart()
                }
            }
        }
    }

    /**
     * A null configuration shows the hint panel, keeps the main area hidden and ends the sequence,
     * so the punch record is not requested. Otherwise it fills the four time hints and the rule
     * line, seeds the clock and requests the punch record.
     */
    override fun getDaKaConfigInfoSucceed(data: DaKaConfigModel?) {
        if (data == null){
            requireView().findViewById<ConstraintLayout>(R.id.clDaKaFestivalHint).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.svDaKaMain).visibility = View.GONE
            return
        }
        daKaConfigModel = data
        requireView().findViewById<TextView>(R.id.tvDaKaSignInHintTime).text = "上班时间：" + daKaConfigModel.morningIn
        requireView().findViewById<TextView>(R.id.tvDaKaSignOutHintTime).text = "下班时间：" + daKaConfigModel.afternoonOut
        requireView().findViewById<TextView>(R.id.tvMorningSignOutHintTime).text = "下班时间：" + daKaConfigModel.morningOut
        requireView().findViewById<TextView>(R.id.tvAfternoonSignInHintTime).text = "上班时间：" + daKaConfigModel.afternoonIn

        // Two-punch mode shows only start and end, e.g. 09:00 and 18:00; other values show the
        // morning and afternoon ranges, e.g. 09:00~12:00 and 13:30~18:00.
        if (daKaConfigModel.punchInTimes == 2){
            requireView().findViewById<TextView>(R.id.tv_rule).text = "上班时间: ${daKaConfigModel.morningIn} 下班时间：${daKaConfigModel.afternoonOut} "
        }else{
            requireView().findViewById<TextView>(R.id.tv_rule).text = "上午 ${daKaConfigModel.morningIn}~${daKaConfigModel.morningOut} 下午 ${daKaConfigModel.afternoonIn}~${daKaConfigModel.afternoonOut} "
        }
        // A server nowDate of 0 falls back to the device clock; any other value makes the
        // displayed clock follow server time.
        mCurrentTime = if(0L.equals(daKaConfigModel.nowDate)) Date().time else daKaConfigModel.nowDate
        presenter.getDaKaInfo()
    }

    override fun getQingJiaConfigInfoSucceed(list: MutableList<DaKaFindLeaveDataModel>) {
        listDaKaFindLeaveData.clear()
        listDaKaFindLeaveData.addAll(list)
        // Punch info may already be laid out without leave; lay it out again with the leave list.
        if (requireView().findViewById<LinearLayout>(R.id.svDaKaMain).visibility == View.VISIBLE) {
            getDaKaInfoSucceed(daKaInfoModel)
        }
    }

    /**
     * Inserts one item_qingjia_content row per leave record into ll_signLayout, using the list
     * index as the view id, so a repeated call first removes ids 0 to n-1 before adding again. A
     * leave starting at or before morningIn goes above the sign-in row; later ones go below the
     * sign-in row with two punches, or below the morning sign-out row otherwise. With no leave the
     * leave section is hidden.
     */
    @SuppressLint("SetTextI18n")

    private fun addLeaveLayout(){
        if (listDaKaFindLeaveData.isNotEmpty()){
            // 先移除上次添加的请假条目（以下标作为 id）
            for (i in listDaKaFindLeaveData.indices) {
                val v: LinearLayout? = requireView().findViewById<LinearLayout>(R.id.ll_signLayout).findViewById(i)
                if (v != null) {
                    requireView().findViewById<LinearLayout>(R.id.ll_signLayout).removeView(v)
                }
            }
            var llAfternoonSignInIndex = requireView().findViewById<LinearLayout>(R.id.ll_signLayout).indexOfChild(requireView().findViewById<View>(R.id.llAfternoonSignIn))
            var llDaKaSignOutIndex = requireView().findViewById<LinearLayout>(R.id.ll_signLayout).indexOfChild(requireView().findViewById<View>(R.id.llDaKaSignOut))

            // Row positions are looked up again on each iteration because every insertion shifts
            // the children below it.
            listDaKaFindLeaveData.forEachIndexed { index, leaveDataModel ->
                var llDaKaSignInIndex = requireView().findViewById<LinearLayout>(R.id.ll_signLayout).indexOfChild(requireView().findViewById<View>(R.id.llDaKaSignIn))
                var llMorningSignOutIndex = requireView().findViewById<LinearLayout>(R.id.ll_signLayout).indexOfChild(requireView().findViewById<View>(R.id.llMorningSignOut))
                // Inflated without a parent; addView below attaches it at the chosen index.
                val qingjiaLayout = layoutInflater.inflate(R.layout.item_qingjia_content, null)
                // The id is how the removal loop above finds this row on the next call.
                qingjiaLayout.id = index
                val daKaQingJiaHintTime = qingjiaLayout.findViewById<TextView>(R.id.tvDaKaQingJiaHintTime_rv)
                // Cuts the trailing ":ss" from a "yyyy-MM-dd HH:mm:ss" value, so the label shows
                // date and minutes as start~end.
                val qingjiastartTime = leaveDataModel.startTime?.substring(0, leaveDataModel.startTime!!.length - 3)
                val qingjiaendTime = leaveDataModel.endTime?.substring(0, leaveDataModel.endTime!!.length - 3)

                daKaQingJiaHintTime.text = "$qingjiastartTime~$qingjiaendTime"
                if (daKaConfigModel.punchInTimes == 2){
                    // Index 10 to length-3 of a "yyyy-MM-dd HH:mm:ss" value keeps " HH:mm" with
                    // its leading space, which simpleDateFormat2 compares with the configured
                    // morningIn.
                    val startTime = leaveDataModel.startTime?.substring(10, leaveDataModel.startTime!!.length - 3)
                    // With morningIn 09:00 and a leave from 08:30 to 10:00, the start is not
                    // later, so the row goes above the sign-in row, and because 10:00 is later
                    // than 09:00 the sign-in hint shows 10:00 as the start time.
                    if (simpleDateFormat2.parse(startTime).time <= simpleDateFormat2.parse(daKaConfigModel.morningIn).time){
                        requireView().findViewById<LinearLayout>(R.id.ll_signLayout).addView(qingjiaLayout, llDaKaSignInIndex)
                        val endTime = leaveDataModel.endTime?.substring(10, leaveDataModel.endTime!!.length - 3)
                        if (simpleDateFormat2.parse(endTime).time > simpleDateFormat2.parse(daKaConfigModel.morningIn).time){
                            requireView().findViewById<TextView>(R.id.tvDaKaSignInHintTime).text = "上班时间：$endTime"
                        }
                    }else {
                        // A leave starting after morningIn sits just below the sign-in row in
                        // two-punch mode.
                        requireView().findViewById<LinearLayout>(R.id.ll_signLayout).addView(qingjiaLayout, llDaKaSignInIndex + 1)
                    }
                }else{
                    // Same start-time test as the two-punch branch; only the insertion point for
                    // later leave differs.
                    val startTime = leaveDataModel.startTime?.substring(10, leaveDataModel.startTime!!.length - 3)
                    if (simpleDateFormat2.parse(startTime).time <= simpleDateFormat2.parse(daKaConfigModel.morningIn).time){
                        requireView().findViewById<LinearLayout>(R.id.ll_signLayout).addView(qingjiaLayout, llDaKaSignInIndex)
                        val endTime = leaveDataModel.endTime?.substring(10, leaveDataModel.endTime!!.length - 3)
                        if (simpleDateFormat2.parse(endTime).time > simpleDateFormat2.parse(daKaConfigModel.morningIn).time){
                            requireView().findViewById<TextView>(R.id.tvDaKaSignInHintTime).text = "上班时间：$endTime"
                        }
                    }else {
                        // A leave starting after morningIn sits just below the morning sign-out
                        // row in four-punch mode.
                        requireView().findViewById<LinearLayout>(R.id.ll_signLayout).addView(qingjiaLayout, llMorningSignOutIndex + 1)
                    }
                }
            }
        }else{
            requireView().findViewById<LinearLayout>(R.id.llDaKaQingJia).visibility = View.GONE
        }

    }

    /**
     * The dialog is built before the reload so it reads the daKaType that was just submitted; the
     * reloaded record then moves daKaType on to the next pending punch.
     */
    override fun saveDaKaInfoSucceed() {
        showdkResulDialog("")
        presenter.getDaKaInfo()
    }

    /**
     * Lays out the punch rows from the record, the configuration and the leave list, picks
     * daKaType for the first pending punch and starts location for it. Once the last punch the
     * layout expects is recorded, or leave covers the whole day, location stops and the submit
     * button turns grey and disabled. Two-punch mode uses the sign-in and sign-out rows; other
     * values of punchInTimes use all four rows.
     */
    override fun getDaKaInfoSucceed(data: DaKaInfoModel?) {
        daKaInfoModel = data

        // Two-punch mode: both address rows are reset to editable, black text with a refresh icon
        // before the record is applied, so state left by an earlier layout does not carry over.
        if (daKaConfigModel.punchInTimes == 2){
            requireView().findViewById<LinearLayout>(R.id.llDaKaSignIn).visibility = View.VISIBLE
            requireView().findViewById<LinearLayout>(R.id.llMorningSignOut).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llAfternoonSignIn).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llDaKaSignOut).visibility = View.GONE

            requireView().findViewById<TextView>(R.id.tvDaKaSignInState).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDaKaSignInTime).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llDaKaSignInAddress).isEnabled = true
            requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).setTextColor(resources.getColor(R.color.color_theme_text_black))
            requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).text = ""
            isShowSignInRefresh(true)
            requireView().findViewById<TextView>(R.id.tvDaKaSignOutState).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llDaKaSignOutAddress).isEnabled = true
            requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).setTextColor(resources.getColor(R.color.color_theme_text_black))
            requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).text = ""
            isShowSignOutRefresh(true)
            // Location is enabled here and switched off further down when the record shows the day
            // is complete.
            isEnableLocation = true
            isAutoLocation = true

            // Without leave the steps run in order: no record or no sign-in state means signIn is
            // next; a recorded sign-in shows its details and reveals the sign-out row; no sign-out
            // state then means signOut is next, and otherwise the day is finished.
            if (listDaKaFindLeaveData.isEmpty()){
                if (daKaInfoModel == null){
                    locationClient?.start()
                    daKaType = signIn
                }else{
                    if (TextUtils.isEmpty(data?.signInState)){
                        locationClient?.start()
                        daKaType = signIn
                    }else{
                        requireView().findViewById<TextView>(R.id.tvDaKaSignInState).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvDaKaSignInTime).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llDaKaSignInAddress).isEnabled = false
                        requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).setTextColor(resources.getColor(R.color.signSuccessAddressColor))
                        isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress), false)
                        // Colours and labels the state from signInState, e.g. "2" shows the late
                        // label in the exception colour.
                        setSignStyle(data?.signInState, true, requireView().findViewById<TextView>(R.id.tvDaKaSignInState),requireView().findViewById<TextView>(R.id.tvDaKaSignInTime))
                        requireView().findViewById<TextView>(R.id.tvDaKaSignInTime).text = "签到时间：" + data?.signInDate
                        requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).text = data?.signInAddress
                        requireView().findViewById<LinearLayout>(R.id.llDaKaSignOut).visibility = View.VISIBLE
                        if (TextUtils.isEmpty(data!!.signOutState)){
                            locationClient?.start()
                            daKaType = signOut
                        }else{
                            requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).setTextColor(resources.getColor(R.color.signSuccessAddressColor))
                            isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress), false)
                            requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).text = data?.signOutAddress
                            requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).text = "签退时间：" + data?.signOutDate
                            requireView().findViewById<LinearLayout>(R.id.llDaKaSignOutAddress).isEnabled = false
                            setSignStyle(data?.signOutState, false, requireView().findViewById<TextView>(R.id.tvDaKaSignOutState), requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime))
                            // Finished day: location stops and the submit button becomes a grey,
                            // disabled greeting.
                            locationClient?.stop()
                            isAutoLocation = false
                            isEnableLocation = false
                            requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).visibility = View.VISIBLE
                            requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).setBackgroundResource(R.drawable.shape_grey_purple_circle)
                            requireView().findViewById<TextView>(R.id.tv_DaKaSubmit).text = "生活愉快"
                            requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).isEnabled = false
                        }
                    }
                }
            }else{
                // With leave in two-punch mode both rows are hidden and cleared first; which rows
                // come back depends on how the combined leave span compares with the working day.
                requireView().findViewById<LinearLayout>(R.id.llDaKaSignIn).visibility = View.GONE
                requireView().findViewById<LinearLayout>(R.id.llDaKaSignOut).visibility = View.GONE
                isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress), false)
                isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress), false)
                requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).text = ""
                requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).text = ""
                requireView().findViewById<TextView>(R.id.tvDaKaSignInTime).text = ""
                requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).text = ""
                requireView().findViewById<TextView>(R.id.tvDaKaSignInTime).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).visibility = View.GONE

                isEnableLocation = true
                isAutoLocation = true

                // 取所有请假记录中最早的开始时间和最晚的结束时间
                var startTime = ""
                var endTime = ""
                // Leaves 09:00–10:00 and 15:00–18:00 give a span from 09:00 to 18:00; gaps between
                // records are not taken into account.
                for (leaveDataModel in listDaKaFindLeaveData) {
                    if (TextUtils.isEmpty(startTime)){
                        startTime = leaveDataModel.startTime ?: ""
                    }else{
                        // Timestamps are compared as parsed dates, not as strings.
                        if (simpleDateFormat.parse(leaveDataModel.startTime).before(simpleDateFormat.parse(startTime)))
                            startTime = leaveDataModel.startTime ?: ""
                    }
                    if (TextUtils.isEmpty(endTime)){
                        endTime = leaveDataModel.endTime ?: ""
                    }else{
                        if (simpleDateFormat.parse(leaveDataModel.endTime).after(simpleDateFormat.parse(endTime)))
                            endTime = leaveDataModel.endTime ?: ""
                    }
                }
                Log.d("Alden", "startTime=$startTime")
                Log.d("Alden", "endTime=$endTime")


                // Full-day leave means the earliest start is at or before the current day's
                // morningIn and the latest end is at or after its afternoonOut. With 09:00 and
                // 18:00 configured, a span 08:30–18:00 qualifies while 09:30–18:00 does not. This
                // path shows the main area and the leave rows itself and returns before the shared
                // code at the end.
                if (simpleDateFormat.parse(startTime).time <= simpleDateFormat.parse(sdf.format(Date()) + daKaConfigModel.morningIn + ":00").time
                    && simpleDateFormat.parse(endTime).time >= simpleDateFormat.parse(sdf.format(Date()) + daKaConfigModel.afternoonOut + ":00").time) {
                    Log.d("Alden", "全天请假模式")
                    locationClient?.stop()
                    isAutoLocation = false
                    isEnableLocation = false
                    requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).visibility = View.VISIBLE
                    requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).setBackgroundResource(R.drawable.shape_grey_purple_circle)
                    requireView().findViewById<TextView>(R.id.tv_DaKaSubmit).text = "生活愉快"
                    requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).isEnabled = false
                    requireView().findViewById<LinearLayout>(R.id.svDaKaMain).visibility = View.VISIBLE
                    addLeaveLayout()
                    return
                }

                // A leave span that is not a full day falls through to the ordinary sign-in then
                // sign-out sequence.
                if (daKaInfoModel == null){
                    requireView().findViewById<LinearLayout>(R.id.llDaKaSignIn).visibility = View.VISIBLE
                    daKaType = signIn
                    locationClient?.start()
                }
                if (daKaInfoModel != null){
                    requireView().findViewById<LinearLayout>(R.id.llDaKaSignIn).visibility = View.VISIBLE
                    if (TextUtils.isEmpty(data?.signInState)){
                        daKaType = signIn
                        locationClient?.start()
                    }else{
                        requireView().findViewById<TextView>(R.id.tvDaKaSignInState).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvDaKaSignInTime).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llDaKaSignInAddress).isEnabled = false
                        requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).setTextColor(resources.getColor(R.color.signSuccessAddressColor))
                        isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress), false)
                        setSignStyle(data?.signInState, true, requireView().findViewById<TextView>(R.id.tvDaKaSignInState),requireView().findViewById<TextView>(R.id.tvDaKaSignInTime))
                        requireView().findViewById<TextView>(R.id.tvDaKaSignInTime).text = "签到时间：" + data?.signInDate
                        requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).text = data?.signInAddress
                        requireView().findViewById<LinearLayout>(R.id.llDaKaSignOut).visibility = View.VISIBLE
                        if (TextUtils.isEmpty(data!!.signOutState)){
                            daKaType = signOut
                            locationClient?.start()
                        }else{
                            // Both punches recorded: location stops and the submit button is
                            // disabled.
                            locationClient?.stop()
                            requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).setTextColor(resources.getColor(R.color.signSuccessAddressColor))
                            isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress), false)
                            requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).text = data?.signOutAddress
                            requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).text = "签退时间：" + data?.signOutDate
                            requireView().findViewById<LinearLayout>(R.id.llDaKaSignOutAddress).isEnabled = false
                            setSignStyle(data?.signOutState, false, requireView().findViewById<TextView>(R.id.tvDaKaSignOutState), requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime))
                            isAutoLocation = false
                            isEnableLocation = false
                            requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).visibility = View.VISIBLE
                            requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).setBackgroundResource(R.drawable.shape_grey_purple_circle)
                            requireView().findViewById<TextView>(R.id.tv_DaKaSubmit).text = "生活愉快"
                            requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).isEnabled = false
                        }
                    }
                }
            }
        }
        else{
            // Four-punch mode: all four rows are hidden and cleared first, then made visible one
            // at a time as the record shows each earlier punch done.
            requireView().findViewById<LinearLayout>(R.id.llDaKaSignIn).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llMorningSignOut).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llAfternoonSignIn).visibility = View.GONE
            requireView().findViewById<LinearLayout>(R.id.llDaKaSignOut).visibility = View.GONE

            isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress), false)
            isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvMorningSignOutAddress), false)
            isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvAfternoonSignInAddress), false)
            isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress), false)
            requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).text = ""
            requireView().findViewById<TextView>(R.id.tvMorningSignOutAddress).text = ""
            requireView().findViewById<TextView>(R.id.tvAfternoonSignInAddress).text = ""
            requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).text = ""
            requireView().findViewById<TextView>(R.id.tvDaKaSignInTime).text = ""
            requireView().findViewById<TextView>(R.id.tvMorningSignOutTime).text = ""
            requireView().findViewById<TextView>(R.id.tvAfternoonSignInTime).text = ""
            requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).text = ""
            requireView().findViewById<TextView>(R.id.tvDaKaSignInTime).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvMorningSignOutTime).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvAfternoonSignInTime).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).visibility = View.GONE

            isEnableLocation = true
            isAutoLocation = true

            // Without leave the sequence is signIn, signMorningOut, signAfternoonIn, signOut; each
            // recorded punch shows its details and reveals the next row, and the first missing
            // state picks daKaType.
            if (listDaKaFindLeaveData.isEmpty()){
                if (daKaInfoModel == null){
                    requireView().findViewById<LinearLayout>(R.id.llDaKaSignIn).visibility = View.VISIBLE
                    daKaType = signIn
                    locationClient?.start()
                }
                if (daKaInfoModel != null){
                    requireView().findViewById<LinearLayout>(R.id.llDaKaSignIn).visibility = View.VISIBLE
                    if (TextUtils.isEmpty(data?.signInState)){
                        daKaType = signIn
                        locationClient?.start()
                    }
                    else{
                        requireView().findViewById<TextView>(R.id.tvDaKaSignInState).visibility = View.VISIBLE
                        requireView().findViewById<TextView>(R.id.tvDaKaSignInTime).visibility = View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.llDaKaSignInAddress).isEnabled = false
                        requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).setTextColor(resources.getColor(R.color.signSuccessAddressColor))
                        isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress), false)
                        setSignStyle(data?.signInState, true, requireView().findViewById<TextView>(R.id.tvDaKaSignInState),requireView().findViewById<TextView>(R.id.tvDaKaSignInTime))
                        requireView().findViewById<TextView>(R.id.tvDaKaSignInTime).text = "签到时间：" + data?.signInDate
                        requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).text = data?.signInAddress
                        requireView().findViewById<LinearLayout>(R.id.llMorningSignOut).visibility = View.VISIBLE
                        // Morning sign-out is pending while signOutStateMorning is empty.
                        if (TextUtils.isEmpty(data!!.signOutStateMorning)){
                            daKaType = signMorningOut
                            locationClient?.start()
                        }
                        else{
                            requireView().findViewById<TextView>(R.id.tvMorningSignOutTime).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvMorningSignOutAddress).setTextColor(resources.getColor(R.color.signSuccessAddressColor))
                            isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvMorningSignOutAddress), false)
                            requireView().findViewById<TextView>(R.id.tvMorningSignOutAddress).text = data?.signOutAddressMorning
                            requireView().findViewById<TextView>(R.id.tvMorningSignOutTime).visibility = View.VISIBLE
                            requireView().findViewById<TextView>(R.id.tvMorningSignOutTime).text = "签退时间：" + data?.signOutDateMorning
                            requireView().findViewById<LinearLayout>(R.id.llMorningSignOutAddress).isEnabled = false
                            setSignStyle(data?.signOutStateMorning, false, requireView().findViewById<TextView>(R.id.tvMorningSignOutState), requireView().findViewById<TextView>(R.id.tvMorningSignOutTime))
                            requireView().findViewById<LinearLayout>(R.id.llAfternoonSignIn).visibility = View.VISIBLE
                            // Afternoon sign-in is pending while signInStateAfternoon is empty.
                            if (TextUtils.isEmpty(data!!.signInStateAfternoon)){
                                daKaType = signAfternoonIn
                                locationClient?.start()
                            }
                            else{
                                requireView().findViewById<TextView>(R.id.tvAfternoonSignInTime).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tvAfternoonSignInAddress).setTextColor(resources.getColor(R.color.signSuccessAddressColor))
                                isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvAfternoonSignInAddress), false)
                                requireView().findViewById<TextView>(R.id.tvAfternoonSignInAddress).text = data?.signInAddressAfternoon
                                requireView().findViewById<TextView>(R.id.tvAfternoonSignInTime).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tvAfternoonSignInTime).text = "签到时间：" + data?.signInDateAfternoon
                                requireView().findViewById<LinearLayout>(R.id.llAfternoonSignInAddress).isEnabled = false
                                setSignStyle(data?.signInStateAfternoon, true, requireView().findViewById<TextView>(R.id.tvAfternoonSignInState),requireView().findViewById<TextView>(R.id.tvAfternoonSignInTime))
                                requireView().findViewById<LinearLayout>(R.id.llDaKaSignOut).visibility = View.VISIBLE
                                // The final sign-out is pending while signOutState is empty.
                                if (TextUtils.isEmpty(data!!.signOutState)){
                                    daKaType = signOut
                                    locationClient?.start()
                                }
                                else{
                                    // All four punches are recorded: location stops and the submit
                                    // button is disabled.
                                    locationClient?.stop()
                                    requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).visibility = View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).setTextColor(resources.getColor(R.color.signSuccessAddressColor))
                                    isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress), false)
                                    requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).text = data?.signOutAddress
                                    requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).visibility = View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).text = "签退时间：" + data?.signOutDate
                                    requireView().findViewById<LinearLayout>(R.id.llDaKaSignOutAddress).isEnabled = false
                                    setSignStyle(data?.signOutState, false, requireView().findViewById<TextView>(R.id.tvDaKaSignOutState), requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime))
                                    isAutoLocation = false
                                    isEnableLocation = false
                                    requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).visibility = View.VISIBLE
                                    requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).setBackgroundResource(R.drawable.shape_grey_purple_circle)
                                    requireView().findViewById<TextView>(R.id.tv_DaKaSubmit).text = "生活愉快"
                                    requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).isEnabled = false
                                }
                            }
                        }
                    }
                }
            }else{
                // 取所有请假记录中最早的开始时间和最晚的结束时间
                var startTime = ""
                var endTime = ""
                for (leaveDataModel in listDaKaFindLeaveData) {
                    if (TextUtils.isEmpty(startTime)){
                        startTime = leaveDataModel.startTime ?: ""
                    }else{
                        if (simpleDateFormat.parse(leaveDataModel.startTime).before(simpleDateFormat.parse(startTime)))
                            startTime = leaveDataModel.startTime ?: ""
                    }
                    if (TextUtils.isEmpty(endTime)){
                        endTime = leaveDataModel.endTime ?: ""
                    }else{
                        if (simpleDateFormat.parse(leaveDataModel.endTime).after(simpleDateFormat.parse(endTime)))
                            endTime = leaveDataModel.endTime ?: ""
                    }
                }
                Log.d("Alden", "startTime=$startTime")
                Log.d("Alden", "endTime=$endTime")


                // Branches are tested in order against the current day's configured times. With
                // 09:00, 12:00, 13:30 and 18:00, a span 09:00–12:00 ends by 13:30 and counts as
                // morning leave, 13:30–18:00 starts after 12:00 and counts as afternoon leave,
                // 08:30–18:00 is a full day, and 11:00–15:00 matches none, so no row is shown and
                // daKaType is left as it was.
                when {
                    // Morning leave: the day begins at the afternoon sign-in, followed by the
                    // final sign-out.
                    simpleDateFormat.parse(endTime).time <= simpleDateFormat.parse(sdf.format(Date()) + daKaConfigModel.afternoonIn + ":00").time -> {
                        Log.d("Alden", "早上请假模式")
                        if (daKaInfoModel == null){
                            requireView().findViewById<LinearLayout>(R.id.llAfternoonSignIn).visibility = View.VISIBLE
                            daKaType = signAfternoonIn
                            locationClient?.start()
                        }
                        if (daKaInfoModel != null){
                            requireView().findViewById<LinearLayout>(R.id.llAfternoonSignIn).visibility = View.VISIBLE
                            if (TextUtils.isEmpty(data?.signInStateAfternoon)){
                                daKaType = signAfternoonIn
                                locationClient?.start()
                            }
                            else{
                                requireView().findViewById<TextView>(R.id.tvAfternoonSignInTime).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tvAfternoonSignInAddress).setTextColor(resources.getColor(R.color.signSuccessAddressColor))
                                isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvAfternoonSignInAddress), false)
                                requireView().findViewById<TextView>(R.id.tvAfternoonSignInAddress).text = data?.signInAddressAfternoon
                                requireView().findViewById<TextView>(R.id.tvAfternoonSignInTime).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tvAfternoonSignInTime).text = "签到时间：" + data?.signInDateAfternoon
                                requireView().findViewById<LinearLayout>(R.id.llAfternoonSignInAddress).isEnabled = false
                                setSignStyle(data?.signInStateAfternoon, true, requireView().findViewById<TextView>(R.id.tvAfternoonSignInState),requireView().findViewById<TextView>(R.id.tvAfternoonSignInTime))
                                requireView().findViewById<LinearLayout>(R.id.llDaKaSignOut).visibility = View.VISIBLE
                                if (TextUtils.isEmpty(data!!.signOutState)){
                                    daKaType = signOut
                                    locationClient?.start()
                                }
                                else{
                                    locationClient?.stop()
                                    requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).visibility = View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).setTextColor(resources.getColor(R.color.signSuccessAddressColor))
                                    isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress), false)
                                    requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).text = data?.signOutAddress
                                    requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).visibility = View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).text = "签退时间：" + data?.signOutDate
                                    requireView().findViewById<LinearLayout>(R.id.llDaKaSignOutAddress).isEnabled = false
                                    setSignStyle(data?.signOutState, false, requireView().findViewById<TextView>(R.id.tvDaKaSignOutState), requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime))
                                    isAutoLocation = false
                                    isEnableLocation = false
                                    requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).visibility = View.VISIBLE
                                    requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).setBackgroundResource(R.drawable.shape_grey_purple_circle)
                                    requireView().findViewById<TextView>(R.id.tv_DaKaSubmit).text = "生活愉快"
                                    requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).isEnabled = false
                                }
                            }
                        }
                    }
                    // Afternoon leave: sign-in then morning sign-out, after which the day is
                    // finished.
                    simpleDateFormat.parse(startTime).time > simpleDateFormat.parse(sdf.format(Date()) + daKaConfigModel.morningOut + ":00").time -> {
                        Log.d("Alden", "下午请假模式")
                        if (daKaInfoModel == null){
                            requireView().findViewById<LinearLayout>(R.id.llDaKaSignIn).visibility = View.VISIBLE
                            daKaType = signIn
                            locationClient?.start()
                        }
                        if (daKaInfoModel != null){
                            requireView().findViewById<LinearLayout>(R.id.llDaKaSignIn).visibility = View.VISIBLE
                            if (TextUtils.isEmpty(data?.signInState)){
                                daKaType = signIn
                                locationClient?.start()
                            }
                            else{
                                requireView().findViewById<TextView>(R.id.tvDaKaSignInState).visibility = View.VISIBLE
                                requireView().findViewById<TextView>(R.id.tvDaKaSignInTime).visibility = View.VISIBLE
                                requireView().findViewById<LinearLayout>(R.id.llDaKaSignInAddress).isEnabled = false
                                requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).setTextColor(resources.getColor(R.color.signSuccessAddressColor))
                                isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress), false)
                                setSignStyle(data?.signInState, true, requireView().findViewById<TextView>(R.id.tvDaKaSignInState),requireView().findViewById<TextView>(R.id.tvDaKaSignInTime))
                                requireView().findViewById<TextView>(R.id.tvDaKaSignInTime).text = "签到时间：" + data?.signInDate
                                requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).text = data?.signInAddress
                                requireView().findViewById<LinearLayout>(R.id.llMorningSignOut).visibility = View.VISIBLE
                                if (TextUtils.isEmpty(data!!.signOutStateMorning)){
                                    daKaType = signMorningOut
                                    locationClient?.start()
                                }else{
                                    // With afternoon leave, the morning sign-out is the last
                                    // punch, so location stops and the submit button is disabled
                                    // here.
                                    locationClient?.stop()
                                    isAutoLocation = false
                                    isEnableLocation = false
                                    requireView().findViewById<TextView>(R.id.tvMorningSignOutTime).visibility = View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tvMorningSignOutAddress).setTextColor(resources.getColor(R.color.signSuccessAddressColor))
                                    isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvMorningSignOutAddress), false)
                                    requireView().findViewById<TextView>(R.id.tvMorningSignOutAddress).text = data?.signOutAddressMorning
                                    requireView().findViewById<TextView>(R.id.tvMorningSignOutTime).visibility = View.VISIBLE
                                    requireView().findViewById<TextView>(R.id.tvMorningSignOutTime).text = "签退时间：" + data?.signOutDateMorning
                                    requireView().findViewById<LinearLayout>(R.id.llMorningSignOutAddress).isEnabled = false
                                    setSignStyle(data?.signOutStateMorning, false, requireView().findViewById<TextView>(R.id.tvMorningSignOutState), requireView().findViewById<TextView>(R.id.tvMorningSignOutTime))
                                    requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).visibility = View.VISIBLE
                                    requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).setBackgroundResource(R.drawable.shape_grey_purple_circle)
                                    requireView().findViewById<TextView>(R.id.tv_DaKaSubmit).text = "生活愉快"
                                    requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).isEnabled = false
                                }
                            }
                        }
                    }
                    // Full-day leave: location stops and the submit button is disabled, with no
                    // punch row shown.
                    simpleDateFormat.parse(startTime).time <= simpleDateFormat.parse(sdf.format(Date()) + daKaConfigModel.morningIn + ":00").time
                            && simpleDateFormat.parse(endTime).time >= simpleDateFormat.parse(sdf.format(Date()) + daKaConfigModel.afternoonOut + ":00").time -> {
                        Log.d("Alden", "全天请假模式")
                        locationClient?.stop()
                        isAutoLocation = false
                        isEnableLocation = false
                        requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).visibility = View.VISIBLE
                        requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).setBackgroundResource(R.drawable.shape_grey_purple_circle)
                        requireView().findViewById<TextView>(R.id.tv_DaKaSubmit).text = "生活愉快"
                        requireView().findViewById<FrameLayout>(R.id.flDaKaSubmit).isEnabled = false

                    }
                    else -> {}

                }
            }

        }
        // Every path except the two-punch full-day return ends here, showing the main area and
        // placing the leave rows.
        requireView().findViewById<LinearLayout>(R.id.svDaKaMain).visibility = View.VISIBLE
        addLeaveLayout()

    }


    /**
     * Maps a state code to status text and colours: "1" gives the plain in or out label with theme
     * colours, "2" the late or early-leave label with exception colours, "3" the absence label
     * with exception colours, and any other value, null included, the normal label without
     * changing colours. isIn picks the in or out wording.
     */
    private fun setSignStyle(signState:String?, isIn:Boolean, statusTV:TextView, timeTV:TextView) {
        val string = when (signState) {
            "1" -> {
                statusTV.setTextColor(ContextCompat.getColor(mContext, R.color.color_theme_blue_purple))
                statusTV.setBackgroundResource(R.drawable.shape_grey_purple_circle_text)
                timeTV.setTextColor(ContextCompat.getColor(mContext, R.color.signTimeColor))
                if (isIn) "上班" else "下班"
            }
            "2" -> {
                statusTV.setTextColor(ContextCompat.getColor(mContext, R.color.signTimeExceptionColor))
                statusTV.setBackgroundResource(R.drawable.shape_sign_exception_bg)
                timeTV.setTextColor(ContextCompat.getColor(mContext, R.color.signTimeExceptionColor))
                if (isIn) "迟到" else "早退"
            }
            "3" -> {
                statusTV.setTextColor(ContextCompat.getColor(mContext, R.color.signTimeExceptionColor))
                statusTV.setBackgroundResource(R.drawable.shape_sign_exception_bg)
                timeTV.setTextColor(ContextCompat.getColor(mContext, R.color.signTimeExceptionColor))
                "旷工"
            }
            else -> {
                "正常"
            }
        }
        statusTV.text = string
    }

    private fun setSignInInfo(data: DaKaInfoModel) {
        requireView().findViewById<TextView>(R.id.tvDaKaSignInState).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvDaKaSignInTime).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llDaKaSignInAddress).isEnabled = false
        requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).setTextColor(resources.getColor(R.color.color_da_ka_text_finish))
        isShowSignInRefresh(false)
        val string = when (data.signInState) {
            "2" -> {
                "迟到"
            }
            "3" -> {
                "旷工"
            }
            else -> {
                "正常"
            }
        }
        requireView().findViewById<TextView>(R.id.tvDaKaSignInState).text = string
        requireView().findViewById<TextView>(R.id.tvDaKaSignInTime).text = "签到时间：" + data.signInDate
        requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).text = data.signInAddress
    }

    private fun setSignOutInfo(data: DaKaInfoModel) {
        requireView().findViewById<TextView>(R.id.tvDaKaSignOutState).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llDaKaSignOutAddress).isEnabled = false
        requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).setTextColor(resources.getColor(R.color.color_da_ka_text_finish))
        isShowSignOutRefresh(false)
        val string = when (data.signOutState) {
            "2" -> {
                "早退"
            }
            "3" -> {
                "旷工"
            }
            else -> {
                "正常"
            }
        }
        requireView().findViewById<TextView>(R.id.tvDaKaSignOutState).text = string
        requireView().findViewById<TextView>(R.id.tvDaKaSignOutTime).text = "签退时间：" + data.signOutDate
        requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).text = data.signOutAddress
    }

    /**
     * Receives Baidu fixes. Fixes without an address are ignored, so coordinates and rows change
     * only when an address is known; accepted fixes update the stored coordinates and write an
     * address into the row for daKaType.
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location != null && location.address?.address != null) {
                mLongitude = location.longitude
                mLatitude = location.latitude
                // Removes the country name from the address text before it is shown or submitted.
                val address = location.address.address.replace("中国","")
                val distance =
                    DistanceUtil.getDistance(LatLng(mLatitude, mLongitude), LatLng(daKaConfigModel.latitude.toDouble(), daKaConfigModel.longitude.toDouble()))
                Log.i("ldd", "定位方式：$locationMode" + "====定位成功====经度：${mLongitude}，纬度：${mLatitude}，定位地址：${address}，距离：$distance")
                // 超出考勤范围时显示实际定位地址，否则显示考勤点地址
                if (distance > daKaConfigModel.addressRange.toDouble()) {
                    showAddress(address)
                } else {
                    showAddress(daKaConfigModel.address)
                }
            }
        }
    }



    /**
     * Replaces the location client with a new one: the old client is stopped first, a listener is
     * registered, and options ask for high accuracy, bd09ll coordinates (the system the LatLng
     * distance check uses), repeated fixes every 1000 ms and addresses, which the listener needs.
     * The client is not started here.
     */
    private fun initLocationOption() {
        locationClient?.stop()
        locationClient = LocationClient(mContext)
        val option = LocationClientOption()
        val myLocationListener = MyLocationListener()
        locationClient?.registerLocationListener(myLocationListener)
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
        option.setCoorType("bd09ll")
        option.setOnceLocation(false)
        option.setScanSpan(1000)
        option.setIsNeedAddress(true)
        option.setIsNeedLocationDescribe(true)
        locationClient?.setLocOption(option)

    }

    override fun onDestroy() {
        super.onDestroy()
        locationClient?.stop()
    }


    /**
     * Writes the address into the row for daKaType, shows that row's refresh icon and relabels the
     * submit button as an in or out punch; signOut and any other value fall to the last branch.
     */
    private fun showAddress(address: String?) {
        when {
            daKaType == signIn -> {
                requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress).text = address
                isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvDaKaSignInAddress), true)
                requireView().findViewById<TextView>(R.id.tv_DaKaSubmit).text = "上班打卡"
            }
            daKaType == signMorningOut -> {
                requireView().findViewById<TextView>(R.id.tvMorningSignOutAddress).text = address
                isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvMorningSignOutAddress), true)
                requireView().findViewById<TextView>(R.id.tv_DaKaSubmit).text = "下班打卡"
            }
            daKaType == signAfternoonIn -> {
                requireView().findViewById<TextView>(R.id.tvAfternoonSignInAddress).text = address
                isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvAfternoonSignInAddress), true)
                requireView().findViewById<TextView>(R.id.tv_DaKaSubmit).text = "上班打卡"
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress).text = address
                isShowSignRefresh(requireView().findViewById<TextView>(R.id.tvDaKaSignOutAddress), true)
                requireView().findViewById<TextView>(R.id.tv_DaKaSubmit).text = "下班打卡"
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fg_kq_da_ka


}
