/*
 * Shows one meeting's details and lets the current user approve, reject, or sign in to it by
 * location or QR code. Setup runs only after fine-location permission is granted and GPS is on;
 * then the check-in config is requested, and its arrival either signs in at once or loads the
 * detail and starts a one-second timer. Each detail result goes to setDetailData, which sets the
 * state flags and the button text, and the button's click handler chooses its action from that
 * text. The Baidu location listener compares each fix with the configured point to set the range
 * flags, and it submits a sign-in when qianDao has asked for one. A Realm instance opened during
 * setup records which meetings' discipline dialog has already been shown and is closed in
 * onDestroy.
 */
package com.cloud.oa.ui.activity.home.meeting

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.cloud.oa.MyApp
import com.cloud.oa.R
import com.cloud.oa.databinding.AcMeetingDetailBinding
import com.cloud.oa.mvp.model.entity.meeting.MeetingDetailData
import com.cloud.oa.mvp.model.entity.meeting.MeetingDetailModel
import com.cloud.oa.mvvm._base.DataEntity
import com.cloud.oa.mvvm.model.MeetingDisciplineRead
import com.cloud.oa.mvvm.model.daka.DaKaConfigEntity
import com.cloud.oa.mvvm.viewmodel.DaKaViewModel
import com.cloud.oa.mvvm.viewmodel.MeetingViewModel
import com.cloud.oa.ui._base_new.BaseVMActivity
import com.cloud.oa.ui.activity.my.qrcode.ScanQRCodeActivity
import com.cloud.oa.ui.adapter.homepage.meeting.MeetingDetailPersonAdapter
import com.cloud.oa.ui.adapter.homepage.meeting.MeetingJiYaoFileAdapter
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.KeyboardUtils
import com.cloud.oa.utils.PermissionUtil
import com.cloud.oa.utils.file.FileUtil
import com.cloud.oa.utils.file.OpenFileUtil
import com.cloud.oa.utils.gone
import com.cloud.oa.utils.network.NetworkRequestUtil
import com.cloud.oa.utils.sharedpreferences.UserShared
import com.cloud.oa.utils.visible
import com.cloud.oa.widget.dialog.HintDialog
import com.cloud.oa.widget.dialog.HintEditDialog
import com.zzhoujay.richtext.RichText
import io.realm.Realm
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 会议详情
 */
class MeetingDetailActivity() : BaseVMActivity<AcMeetingDetailBinding, MeetingViewModel>() {

    /**
     * onActivityResult compares requestCode_qrcode with both the request code and the result code,
     * so the scan screen must return this same value as its result code before a sign-in follows.
     */
    companion object {
        const val requestCode_qrcode = 10000 //扫码请求码
        const val requestCodeLocation = 1111 //定位开关请求码
    }

    /**
     * Holds the check-in config (target coordinates and allowed range). It is created on first
     * access, which is the getDaKaInfo call in isOpenGPS.
     */
    private val vmDaKa: DaKaViewModel by lazy {
        ViewModelProvider(this)[DaKaViewModel::class.java]
    }

    /**
     * One instance is reused for every rejection and is dismissed by the shenPiResult observer
     * once the approval call returns.
     */
    var   hintEditDialog: HintEditDialog?=null
    /**
     * Filled from the intent in initData and sent with every detail, approval, reject, and sign-in
     * request.
     */
    var    id: String = "" //会议id


    private var hintDialog: HintDialog? = null
    /**
     * Until this is set, location fixes do not touch isLocationSucceed or isQianDaoRange, so the
     * sign-in button keeps showing the locating text.
     */
    private var daKaConfigEntity: DaKaConfigEntity? = null
    /**
     * setDetailData skips all discipline handling while this is null.
     */
    private var mRealm: Realm? = null
    /**
     * Taken from each detail result, but hintDialog is built only once, so the dialog keeps the
     * content that was current when it was first shown.
     */
    private var disciplineContent = ""
    private val listPerson: MutableList<MeetingDetailData.PersonnelListData> = arrayListOf()
    private val listJiYaoFile: MutableList<String> = arrayListOf()
    private lateinit var adapter: MeetingDetailPersonAdapter
    private lateinit var adapterFile: MeetingJiYaoFileAdapter

    /**
     * The button text also acts as state: the tvTongYi click handler compares the displayed text
     * with these constants to pick sign-in, scan, or approve. Any new text that setDetailData or
     * setCanHuiLayout writes does nothing when tapped.
     */
    private val textQianDao = "签到"
    private val textSaoMaQianDao = "扫码签到"
    private val textShenPi = "审批"

    /**
     * Ensures mVM.reader is called only once for each instance of this screen, even though detail
     * is refreshed every five seconds.
     */
    var isFirst = true //标识是否是第一次进入页面
    private var isYiJingQianDao = false  //标识是否已经签到
    private var isMeetingFinish = false //标识会议是否结束
    private var isEnableQianDao = false //标识会议是否开启签到
    /**
     * Set only by the location listener, and only when daKaConfigEntity is present.
     * setCanHuiLayout shows the locating text while it is false.
     */
    private var isLocationSucceed = false //标识是否进行了定位
    private var latitude = 0.0
    private var longitude = 0.0
    private var isQianDaoRange = false  //标识是否在签到范围内
    /**
     * Set by qianDao and consumed by the next location callback. This turns the next fix into a
     * sign-in request and then clears the flag.
     */
    private var isQianDaoSubmit = false //标识是否是签到提交定位



    override fun getViewBinding(inflater: LayoutInflater): AcMeetingDetailBinding =
        AcMeetingDetailBinding.inflate(inflater)

    override fun initData() {
        mVB.llTitleBar.tvTitleBarTitle.text = "会议详情"

        adapter = MeetingDetailPersonAdapter(mContext!!, listPerson)
        // Four attendees per row.
        mVB.rvPersonList.layoutManager = GridLayoutManager(mContext, 4)
        mVB.rvPersonList.adapter = adapter

        adapterFile = MeetingJiYaoFileAdapter(mContext!!, listJiYaoFile)
        mVB.rvJiYaoFile.layoutManager = LinearLayoutManager(mContext)
        mVB.rvJiYaoFile.adapter = adapterFile
        adapterFile.setOnItemClickListener(object : MeetingJiYaoFileAdapter.OnItemClickListener {
            override fun onItemClick(url: String) {
                // The file name is the part after the last slash, so ".../files/a.pdf" is cached
                // as downloadFileDir + "a.pdf". A file that already exists there is opened without
                // downloading it again.
                var fileName = url.substring(url.lastIndexOf("/") + 1)
                var targetPath = FileUtil.downloadFileDir + fileName
                if (File(targetPath).exists()) OpenFileUtil.getInstance().openFile(targetPath) else download(url, targetPath)
            }
        })

        var dataId = intent.getStringExtra(IntentKey.dataId)
        // With no meeting id, nothing else runs: the screen finishes before the permission check,
        // so no observers or timers are started.
        if (dataId.isNullOrEmpty()) {
            showToast("会议详情为空")
            finishActivityCustom()
            return
        } else {
            this.id = dataId
        }
        isOpenGPS()
    }

    //是否开了定位开关
    private fun isOpenGPS() {
        // onEnterNextStep does the rest of the setup only when the GPS provider is enabled.
        // Otherwise a dialog sends the user to the system location settings, and onActivityResult
        // runs this check again.
        PermissionUtil.init().isDeniedFinish(true)
            .setPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            .setCallBack(object : PermissionUtil.PermissionCheckCallBack {
                override fun onEnterNextStep() {
                    val locationManager = getSystemService(LOCATION_SERVICE) as LocationManager
                    if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                        // Listeners and observers are registered before getDaKaInfo, so the
                        // configData result that drives initRequest is observed.
                        // initLocationOption starts the first fix.
                        initListener()
                        initObserve()
                        initLocationOption()
                        vmDaKa.getDaKaInfo()
                    } else showOpenGPSHintDialog()
                }
            }).requestPermissions(this)
    }

    private fun showOpenGPSHintDialog() {
        val dialog = HintDialog(mContext)
        dialog.tvContent.text = "打卡功能需要开启位置信息权限，前往开启"
        dialog.setOnClickListener(object : HintDialog.OnClickListener {
            override fun onConfirm() {
                var intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                // Whatever the result code, coming back with requestCodeLocation calls isOpenGPS
                // again.
                startActivityForResult(intent, requestCodeLocation)
            }

            override fun onCancel() {}
        })
        // The dialog is posted with a 200 ms delay on the window's decor view rather than shown
        // immediately.
        window.decorView.postDelayed({
            dialog.show()
        }, 200)
    }

    /**
     * Runs from the configData observer each time it emits, never directly from initData.
     */
    private fun initRequest() {
        val isCanQRCode = intent.getBooleanExtra(IntentKey.isCanQRCode, false)
        // When the caller passes isCanQRCode, the sign-in is started at once and the detail is
        // loaded later by the signInResult observer. Otherwise the detail is requested now.
        if (isCanQRCode) qianDao() else mVM.getDetail(id)
        startTimedTask()
    }

    //下载纪要文件
    private fun download(url: String, saveFilePath: String) {
        var request = NetworkRequestUtil(mContext!!)
        request.setURL(url)
        request.setSaveFilePath(saveFilePath)
        showLoading()
        request.download("下载", object : NetworkRequestUtil.OnCallback() {
            override fun onSuccess(result: File) {
                super.onSuccess(result)
                OpenFileUtil.getInstance().openFile(saveFilePath)
            }

            override fun onError(ex: Throwable, isOnCallback: Boolean) {
                super.onError(ex, isOnCallback)
                showToast("网络繁忙")
            }

            // Progress is only forwarded to the base callback; nothing is displayed.
            override fun onLoading(total: Long, current: Long, isDownloading: Boolean) {
                super.onLoading(total, current, isDownloading)
            }

            override fun onFinished() {
                super.onFinished()
                hideLoading()
            }
        })
    }

    //签到
    private fun qianDao() {
        // No request is sent here. The location client is restarted, and the listener sends the
        // sign-in with the fresh coordinates because isQianDaoSubmit is set.
        showLoading()
        isQianDaoSubmit = true
        locationClient?.restart()
    }

    private fun initListener() {
        // Opened here and closed in onDestroy. initListener runs only after GPS is confirmed, so
        // until then mRealm stays null.
        mRealm = Realm.getInstance(MyApp.getRealmConfiguration())
        mVB.tvBoHui.setOnClickListener { showBoHuiDialog() }
        mVB.tvTongYi.setOnClickListener {
            // The action depends on the current label. Labels such as "已签到" or "已批准" match no
            // branch, and tapping them does nothing.
            val text = mVB.tvTongYi.text.toString()
            if (text == textQianDao) qianDao()
            else if (text == textSaoMaQianDao) {
                // The scan screen gets the meeting id. On return, onActivityResult starts the
                // location-based sign-in.
                var bundle = getBaseBundle()
                bundle.putString(IntentKey.dataId, id)
                startActivityCustom(ScanQRCodeActivity::class.java, bundle, requestCode_qrcode)
            } else if (text == textShenPi) {
                val data = mutableMapOf<String, String>()
                data["id"] = id
                // Approving sends approveOpinion "1" with no reason; rejecting in showBoHuiDialog
                // sends "0" with rejectReason.
                data["approveOpinion"] = "1"//0拒绝，1通过
                mVM.shenPi(data)
            }
        }
    }

    private fun initObserve() {
        //获取打卡配置
        vmDaKa.configData.observe(this) {
            // A null config leaves any earlier config in place, but it still triggers initRequest.
            if (it.data != null) this.daKaConfigEntity = it.data
            initRequest()
        }
        //按钮是否可点击
        mVM.requestStateEntity.observe(this) { mVB.tvTongYi.isEnabled = it.viewIsEnable }
        //获取详情数据
        mVM.detailData.observe(this) { setDetailData(it) }
        //审批结果
        mVM.shenPiResult.observe(this) {
            mVB.llOperation.gone()
            hintEditDialog?.dismiss()
            mVM.getDetail(id)
        }
        //签到结果
        mVM.signInResult.observe(this) {
            showToast("签到成功")
            mVM.getDetail(id)
        }
        //阅读结果
        mVM.readerResult.observe(this) {
            mVM.getDetail(id)
            mVB.svMain.visible()
        }


    }

    //定时任务的秒数
    private var locationSecond = 0
    /**
     * Counters for the two periodic jobs in startTimedTask. Each is reset to 0 when it reaches its
     * period.
     */
    private var requestDataSecond = 0

    //定时任务，用于更新签到数据
    private fun startTimedTask() {
        // The loop runs in lifecycleScope, so it stops when the activity is destroyed. The delay
        // runs on IO and the counter work on Main. Example: the detail is refreshed at seconds 5,
        // 10, 15 and location at seconds 3, 6, 9.
        lifecycleScope.launch {
            withContext(Dispatchers.IO) {
                while (true) {
                    delay(1000)
                    withContext(Dispatchers.Main) {
                        requestDataSecond++
                        if (requestDataSecond == 5) {
                            requestDataSecond = 0
                            // The second argument is false on this periodic refresh; the other
                            // getDetail calls here use the one-argument form.
                            mVM.getDetail(id, false)
                        }
                        locationSecond++
                        if (locationSecond == 3) {
                            locationSecond = 0
                            // New fixes only update the range flags. The button changes on the
                            // next detail refresh, because setCanHuiLayout is called only from
                            // setDetailData.
                            if (!isMeetingFinish && isEnableQianDao && !isYiJingQianDao) locationClient?.restart()
                        }
                    }
                }
            }
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both codes must match, so backing out of the scanner with a different result code does
        // not start a sign-in.
        if (requestCode == requestCode_qrcode && resultCode == requestCode_qrcode) {
            qianDao()
        }
        if (requestCode == requestCodeLocation) {
            // Returning from the location settings screen runs the permission and GPS check again.
            isOpenGPS()
        }
    }

    //驳回弹窗
    private fun showBoHuiDialog() {
        // The dialog is created once, but the title, hint, and callback are set again each time it
        // opens.
        if (hintEditDialog == null) hintEditDialog = HintEditDialog(mContext)
            hintEditDialog?.apply {
            tvTitle.text = "驳回"
            etContent.setHint("请输入驳回事由")
            show()
            setOnCallback(object : HintEditDialog.OnCallback() {
                override fun onConfirm() {
                    super.onConfirm()
                    var isSoftShowing = KeyboardUtils.isSoftShowing(mContext)
                    // Hides the soft keyboard before the input is validated.
                    if (isSoftShowing) KeyboardUtils.showKeyBoard(mContext, false)

                    val text = etContent.text.toString()
                    val trim = text.trim()
                    // When the reason is blank or only spaces, the hint text is shown as a toast
                    // and the dialog stays open. The reason sent is trimmed.
                    if (trim.isEmpty()) {
                        val hint = etContent.hint
                        showToast(hint)
                        return
                    }
                    val data = mutableMapOf<String, String>()
                    data["id"] = id
                    data["approveOpinion"] = "0" //0拒绝，1通过
                    data["rejectReason"] = trim
                    mVM.shenPi(data)
                }

                override fun onCancel() {
                    super.onCancel()
                    var isSoftShowing = KeyboardUtils.isSoftShowing(mContext)
                    if (isSoftShowing) KeyboardUtils.showKeyBoard(mContext, false)
                }
            })
        }
    }

    //会议纪律弹窗
    private fun showJiLVDialog() {
        // The dialog is built only on first use, so its HTML content is fixed from the
        // disciplineContent current at that moment.
        if (hintDialog == null) {
            hintDialog = HintDialog(mContext)
            hintDialog?.apply {
                ivTopPic.setImageResource(R.drawable.ic_hint_dailog_top_pic_finish)
                tvTitle.visibility = View.VISIBLE
                tvTitle.text = "会议纪律"

                val richText = RichText.fromHtml(disciplineContent)
                richText.into(tvContent)

                tvCancel.gone()
                tvConfirm.setBackgroundResource(R.drawable.shape_hint_dialog_confirm_full_bg)
            }
        }
        hintDialog?.show()
    }


    @SuppressLint("SetTextI18n")
    private fun setDetailData(it: DataEntity<MeetingDetailModel>) {
        // A null meetingStatus is treated as empty. For the listed meetingStatus or status values,
        // only the empty placeholder is shown and the rest of the screen is left as it was.
        val meetingStatus = (it.data.meeting.meetingStatus ?: "")
        if ("3" == meetingStatus || "4" == meetingStatus || "4" == it.data.meeting.status) {//会议异常处理
            mVB.flEmptyHint.visible()
            return
        } else mVB.flEmptyHint.gone()

        val discipline = it.data.meeting.discipline
        if (mRealm != null && discipline != null) {
            this.disciplineContent = discipline.content
            mVB.llTitleBar.tvTitleBarRight.text = "会议纪律"
            mVB.llTitleBar.tvTitleBarRight.visible()
            mVB.llTitleBar.tvTitleBarRight.setOnClickListener { showJiLVDialog() }

            // Realm holds one MeetingDisciplineRead per meeting id that has already auto-shown the
            // dialog. When status is "2" or "3" and no record exists, the dialog opens and a
            // record is written right away, so the five-second refreshes do not open it again.
            var findAll = mRealm!!.where(MeetingDisciplineRead::class.java)
                .equalTo("meetingId", it.data.meeting.id).findAll()
            if (("2" == it.data.meeting.status || "3" == it.data.meeting.status) && findAll.isEmpty()) {
                showJiLVDialog()
                mRealm!!.executeTransaction { realm ->
                    val meetingDisciplineRead =
                        realm.createObject(MeetingDisciplineRead::class.java)
                    meetingDisciplineRead.meetingId = it.data.meeting.id
                }
            }
        }

        mVB.apply {
            tvTitle.text = it.data.meeting.title
            tvFaQiRen.text = it.data.meeting.sponsorUserName.name
            // The department row is shown only when the organizer has a non-null name.
            tvBuMenKey.visibility = View.GONE
            it.data.meeting.organized?.name?.let {name ->
                tvBuMenKey.visibility = View.VISIBLE
                tvBuMen.text = name
            }
            tvStartTime.text = "开始时间：" + it.data.meeting.startTime
            tvEndTime.text = "结束时间：" + it.data.meeting.endTime
            // Shown as "address-name", for example an address "A楼" and a room name "301" display
            // as "A楼-301".
            tvAddress.text =
                it.data.meeting.meetingRoom.address + "-" + it.data.meeting.meetingRoom.name

            llJianJie.visibility = View.GONE
            if (it.data.meeting.content.isNotEmpty()) {
                llJianJie.visibility = View.VISIBLE
                RichText.fromHtml(it.data.meeting.content).into(tvJianJie)
            }

            llJiYao.visibility = View.GONE
            // A null or empty summary selects the operation layout (attendees and buttons). Any
            // summary content selects the read-only summary layout.
            if (it.data.meetingSummary?.summaryContent.isNullOrEmpty()) {//未发纪要

                llYuHuiBuMen.visibility = View.GONE
                llPerson.visibility = View.GONE
                llPersonList.visibility = View.GONE
                // While the meeting is pending, only the attendee and department names are shown.
                // After that, the per-person sign-in list is shown instead.
                if ("0" == it.data.meeting.status) {    //0待审批，1已驳回，2已批准
                    //参会人员
                    val personnelNames = it.data.meeting.personnelNames
                    if (personnelNames != null) {
                        tvPerson.text = personnelNames
                        llPerson.visibility = View.VISIBLE
                    }
                    //与会部门
                    val depNames = it.data.meeting.depNames
                    if (depNames != null) {
                        tvYuHuiBuMen.text = depNames
                        llYuHuiBuMen.visibility = View.VISIBLE
                    }
                } else {
                    //签到人员列表
                    if (it.data.meeting.personnelList.isNotEmpty()) {
                        listPerson.clear()
                        listPerson.addAll(it.data.meeting.personnelList)
                        // Type 0 shows sign-in state for each person; the summary branch uses type
                        // 1 to show read state.
                        adapter.type = 0
                        adapter.isEnableSignIn = "1" == it.data.meeting.signEnable
                        adapter.notifyDataSetChanged()
                        llPersonList.visibility = View.VISIBLE
                    }
                }

                var isShenPiRen = false //标识是否是会议审批人
                // The user is an approver if any entry in checkUserList has the same imId as the
                // logged-in user.
                it.data.meeting.checkUserList.forEach { user ->
                    if (UserShared.getUserImId() == user.imId) isShenPiRen = true
                }

                var isCanHuiRen = false     //标识是否是参会人员
                // Stays "0" when the user is not in personnelList. The loop stops at the first
                // matching person.
                var status = "0"  //标识是否已签到
                for (user in it.data.meeting.personnelList) {
                    if (UserShared.getUserImId() == user.user.imId) {
                        status = user.signStatus
                        isCanHuiRen = true
                        break
                    }
                }
                // Both flags also control whether the timer keeps relocating.
                isEnableQianDao = "1" == it.data.meeting.signEnable
                isYiJingQianDao = ("1" == status)
                Log.i(
                    "ldd",
                    "===========会议是否结束：$isMeetingFinish，是否开启签到：$isEnableQianDao，是否为审批人：$isShenPiRen，是否参会人：$isCanHuiRen，签到状态：$isYiJingQianDao"
                )

                llOperation.visible()

                // If finishStatus is neither "0" nor "1", isMeetingFinish keeps its previous value
                // and llOperation stays visible from the line above.
                if ("0" == it.data.meeting.finishStatus) {//会议未结束
                    isMeetingFinish = false
                    mVB.llOperation.visible()
                } else if ("1" == it.data.meeting.finishStatus) {//会议已结束
                    isMeetingFinish = true
                    mVB.llOperation.gone()
                }

                // The buttons are reset to the enabled style before the branches below. In the
                // approver branch, a status outside "0"/"1"/"2" leaves the buttons in this reset
                // state.
                mVB.tvBoHui.visibility = View.GONE
                mVB.tvTongYi.setBackgroundResource(R.drawable.shape_meeting_detail_submit_tongyi)
                mVB.tvTongYi.visibility = View.VISIBLE
                // For an approver with status "2", the disabled "已批准" label is shown. It is
                // replaced by the sign-in button only if the approver is also an attendee and
                // sign-in is enabled; if sign-in is off, the whole bar is hidden.
                if (isShenPiRen) {
                    when (it.data.meeting.status) { //0待审批，1已驳回，2已批准
                        "0" -> {
                            mVB.tvBoHui.visibility = View.VISIBLE
                            mVB.tvTongYi.isEnabled = true
                            mVB.tvBoHui.text = "驳回"
                            mVB.tvTongYi.text = textShenPi
                        }
                        "1" -> {
                            mVB.tvTongYi.isEnabled = false
                            mVB.tvTongYi.text = "已驳回"
                            mVB.tvTongYi.setBackgroundResource(R.drawable.shape_meeting_detail_submit_no_enable)
                        }
                        "2" -> {
                            mVB.tvTongYi.isEnabled = false
                            mVB.tvTongYi.text = "已批准"
                            mVB.tvTongYi.setBackgroundResource(R.drawable.shape_meeting_detail_submit_no_enable)

                            if (isCanHuiRen) { //判断是否是参会人员
                                if (isEnableQianDao) {
                                    setCanHuiLayout(
                                        isCanHuiRen,
                                        isYiJingQianDao,
                                        it.data.meeting.signType
                                    )
                                } else mVB.llOperation.visibility = View.GONE
                            }
                        }
                        else -> {}
                    }
                } else {
                    // Non-approvers see the sign-in controls only when sign-in is enabled.
                    // setCanHuiLayout hides the bar again for users who are not attendees.
                    if (isEnableQianDao) {
                        setCanHuiLayout(isCanHuiRen, isYiJingQianDao, it.data.meeting.signType)
                        mVB.tvPersonListTitle.text = "会议签到状态"
                    } else {
                        mVB.llOperation.visibility = View.GONE
                        mVB.tvPersonListTitle.text = "参会人员"
                    }
                }
                mVB.svMain.visibility = View.VISIBLE
            } else {//已发纪要

                // Once a summary exists, approval and sign-in controls are hidden for everyone.
                llOperation.visibility = View.GONE
                llJiYao.visibility = View.VISIBLE
                RichText.fromHtml(it.data.meetingSummary?.summaryContent)
                    .into(mVB.tvJiYao)

                mVB.rvJiYaoFile.gone()
                it.data.meetingSummary?.files?.let {
                    if (it.isNotEmpty()) {
                        mVB.rvJiYaoFile.visible()
                        // Attachment URLs are joined with "|". For example, "u1/a.pdf|u2/b.doc"
                        // gives two rows, and the list is replaced on each refresh.
                        val split = it.split("|")
                        listJiYaoFile.clear()
                        listJiYaoFile.addAll(split)
                        adapterFile.notifyDataSetChanged()
                    }
                }

                mVB.tvPersonListTitle.text = "纪要阅读状态"
                //纪要阅读状态
                if (it.data.meeting.msrList.isNotEmpty()) {
                    listPerson.clear()
                    listPerson.addAll(it.data.meeting.msrList)
                    // The same person adapter and list are reused, switched to showing read
                    // status.
                    adapter.type = 1
                    adapter.notifyDataSetChanged()
                    llPersonList.setVisibility(View.VISIBLE)
                }
                //阅读纪要
                if (isFirst) {
                    isFirst = false
                    // Marks the summary as read only on the first detail load for this screen.
                    it.data.meetingSummary?.let { summary ->
                        mVM.reader(summary.id)
                    }
                }
            }
        }
    }

    //判断是否是参会人员，是否已签到，设置相应布局
    private fun setCanHuiLayout(
        isCanHuiRen: Boolean,
        isYiJingQianDao: Boolean,
        signInType: String?
    ) {
        // Decision order: a user who is not an attendee gets no bar. An attendee who has signed in
        // gets a disabled label. Without a fix, the locating text is shown. In range, the button
        // is enabled, with signInType "1" giving direct sign-in and any other value, null
        // included, giving scan sign-in. Out of range, the button is disabled.
        if (isCanHuiRen) {
            if (isYiJingQianDao) {    //如果已签到
                mVB.tvTongYi.isEnabled = false
                mVB.tvTongYi.text = "已签到"
                mVB.tvTongYi.setBackgroundResource(R.drawable.shape_meeting_detail_submit_no_enable)
            } else {
                if (isLocationSucceed) {    //定位成功才判断显示签到样式
                    if (isQianDaoRange) {   //在签到范围内
                        mVB.tvTongYi.isEnabled = true
                        mVB.tvTongYi.setBackgroundResource(R.drawable.shape_meeting_detail_submit_tongyi)
                        mVB.tvTongYi.text = if ("1" == signInType) textQianDao else textSaoMaQianDao
                    } else {
                        mVB.tvTongYi.isEnabled = false
                        mVB.tvTongYi.setBackgroundResource(R.drawable.shape_meeting_detail_submit_no_enable)
                        mVB.tvTongYi.text = "超出签到范围"
                    }
                } else {    //定位中
                    mVB.tvTongYi.isEnabled = false
                    mVB.tvTongYi.setBackgroundResource(R.drawable.shape_meeting_detail_submit_no_enable)
                    mVB.tvTongYi.text = "正在获取定位信息..."
                }
            }
        } else {
            mVB.llOperation.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any pending fix and closes the Realm opened in initListener. The timer ends with
        // lifecycleScope.
        locationClient?.stop()
        if (mRealm != null && !mRealm!!.isClosed) mRealm!!.close()
    }

    private var locationClient: LocationClient? = null

    private fun initLocationOption() {
        // The client is stored in a field so that qianDao, the timer, and the listener can restart
        // or stop it.
        locationClient = LocationClient(mContext)
        val option = LocationClientOption()
        val myLocationListener = MyLocationListener()
        locationClient!!.registerLocationListener(myLocationListener)
        option.locationMode =
            LocationClientOption.LocationMode.Hight_Accuracy //设置定位模式：高精度

        // Fixes are returned as bd09ll latitude and longitude. These are passed directly to
        // DistanceUtil together with the config's latitude and longitude.
        option.setCoorType("bd09ll") //设置返回经纬度坐标类型

        // The listener stops the client on every callback, so each start or restart gives one fix.
        // New fixes come only from qianDao and the timer.
        option.setScanSpan(0) //设置发起定位请求的间隔
        option.setIsNeedAddress(true) //需要地址信息

        option.setIsNeedLocationDescribe(true) //需要地址描述

        locationClient!!.locOption = option
        locationClient!!.start()
    }

    override fun getViewModelClass(): Class<MeetingViewModel> = MeetingViewModel::class.java


    inner class MyLocationListener() : BDAbstractLocationListener() {
        /**
         * Records the fix and strips "中国" from the address, so "中国北京市…" is sent as "北京市…".
         */
        override fun onReceiveLocation(location: BDLocation) {
            locationClient?.stop()
            longitude = location.longitude //获取经度信息
            latitude = location.latitude //获取纬度信息
            val address = (location.address?.address ?: "").replace("中国", "")
            // Without a config, the range flags stay as they were and only the coordinates are
            // updated. With a config, a distance of 120 and an addressRange of "200" gives
            // isQianDaoRange true, while a distance of 250 gives false.
            daKaConfigEntity?.let {
                val distance = DistanceUtil.getDistance(
                    LatLng(latitude, longitude), LatLng(
                        it.latitude.toDouble(), it.longitude.toDouble()
                    )
                )
                isLocationSucceed = true
                isQianDaoRange = distance < it.addressRange.toDouble()
                if (distance < it.addressRange.toDouble()) {
                    Log.i(
                        "ldd",
                        "定位成功=======范围内，会议室：" + mVB.tvAddress.text
                    )
                } else {
                    Log.i("ldd", "定位成功=======范围外，具体位置：$address")
                }
            }
            // Only a fix requested through qianDao sends a sign-in. The flag is cleared
            // afterwards, so later timer fixes only refresh range state. The signInResult observer
            // then reloads the detail.
            if (isQianDaoSubmit) {
                val data = mutableMapOf<String, String>()
                data["meeting.id"] = id
                data["signAddress"] = address
                data["signLng"] = longitude.toString()   //经度
                data["signLat"] = latitude.toString() //纬度
                mVM.signIn(data)
                isQianDaoSubmit = false
            }
        }
    }
}
