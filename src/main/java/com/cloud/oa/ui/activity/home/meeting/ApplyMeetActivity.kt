/*
 * Runs a meeting application form: it collects a title, start and end time, room, sign-in way,
 * minutes taker, host, discipline, participants, copy recipients and an introduction, checks them,
 * and passes them to ApplyMeetVM.applyMeet. People come back from SelectPeopleActivity as
 * comma-joined ids, which are kept in the matching TextView's tag, and as names, which fill one of
 * four horizontal chip lists. Room and discipline options arrive through the view model's LiveData
 * and are shown in one shared SelectedWheelDialog, which writes the pick into a TextView's text
 * and tag. Choosing either time clears the chosen room. A loading dialog follows loadingIsShow,
 * and a non-null applyMeetLiveData closes the screen.
 */
package com.cloud.oa.ui.activity.home.meeting

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bjtsn.dylan.startactivityforresult.StartActivityForResult
import com.cloud.oa.R
import com.cloud.oa.databinding.AcApplyMeetBinding
import com.cloud.oa.mvvm.model.ResidueRoomList
import com.cloud.oa.mvvm.viewmodel.ApplyMeetVM
import com.cloud.oa.ui._base.BaseActivity
import com.cloud.oa.ui.adapter.common.CommonRecyclerAdapter
import com.cloud.oa.ui.adapter.common.CommonViewHolder
import com.cloud.oa.widget.dialog.LoadingDialog
import com.cloud.oa.widget.dialog.SelectedWheelDialog
import java.text.SimpleDateFormat

/**
 * Form values live in views rather than fields: applyMeet reads the ids and room from TextView
 * tags and the text fields directly, so anything that changes a selection must update the tag.
 */
class ApplyMeetActivity : BaseActivity() {

    private lateinit var mViewModel: ApplyMeetVM
    lateinit var mDataBinding: AcApplyMeetBinding
    /**
     * Each of these four lists is handed to its adapter in initData and is only ever cleared and
     * refilled in place by getPeople, followed by notifyDataSetChanged on that adapter.
     */
    val peopleList = mutableListOf<String>()
    val copyList = mutableListOf<String>()
    val minutesList = mutableListOf<String>()
    val hostList = mutableListOf<String>()

    var peopleAdapter: CommonRecyclerAdapter<String>? = null
    var copyAdapter: CommonRecyclerAdapter<String>? = null
    var minutesAdapter: CommonRecyclerAdapter<String>? = null
    var hostAdapter: CommonRecyclerAdapter<String>? = null
    /**
     * Created lazily by whichever of showLoading or hideLoading runs first.
     */
    var loadingDialog: LoadingDialog? = null
    /**
     * Shared by the room and discipline pickers; each use replaces its data and its callback
     * before the user picks.
     */
    private var selectedWheelDialog: SelectedWheelDialog? = null


    @SuppressLint("SetTextI18n")
    override fun initData() {
        // Obtained through ViewModelProvider on this activity, so the view model is scoped to this
        // screen.
        mViewModel = ViewModelProvider(this)[ApplyMeetVM::class.java]
        mDataBinding = DataBindingUtil.inflate(layoutInflater, R.layout.ac_apply_meet, null, false)
        setContentView(mDataBinding.root)
        mDataBinding.llTitleBar.tvTitleBarTitle.text = "会议申请"
        // Assigning activity and viewModel makes both available to the layout's binding
        // expressions.
        mDataBinding.activity = this
        mDataBinding.viewModel = mViewModel
        // This observer only logs, and observer() registers a second one on the same LiveData, so
        // both run on every emission.
        mViewModel.roomLiveData.observe(this) {
            Log.d("Robin", it.residueRoom.toString())
        }
        // observer() must run after mDataBinding is assigned, because its text watchers attach to
        // views in the binding.
        observer()
        // All four chip lists use item_for_people in a horizontal layout; tapping any chip reopens
        // the people picker for its own TextView, so the result replaces that same selection.
        mDataBinding.rvMinutes.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        minutesAdapter = object : CommonRecyclerAdapter<String>(this, minutesList, R.layout.item_for_people) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: CommonViewHolder?, position: Int, t: String?) {
                (holder?.getView(R.id.tv_name) as TextView?)?.text = t
                holder?.itemView?.setOnClickListener {
                    getPeople(mDataBinding.tvMinutesPeople)
                }
            }
        }
        mDataBinding.rvMinutes.adapter = minutesAdapter


        mDataBinding.rvHost.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        hostAdapter = object : CommonRecyclerAdapter<String>(this, hostList, R.layout.item_for_people) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: CommonViewHolder?, position: Int, t: String?) {
                (holder?.getView(R.id.tv_name) as TextView?)?.text = t
                holder?.itemView?.setOnClickListener {
                    getPeople(mDataBinding.tvHostPeople)
                }
            }
        }
        mDataBinding.rvHost.adapter = hostAdapter

        mDataBinding.rvPeople.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        peopleAdapter = object : CommonRecyclerAdapter<String>(this, peopleList, R.layout.item_for_people) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: CommonViewHolder?, position: Int, t: String?) {

                (holder?.getView(R.id.tv_name) as TextView?)?.text = t
                holder?.itemView?.setOnClickListener {
                    getPeople(mDataBinding.tvSelectPeople)
                }
            }
        }
        mDataBinding.rvPeople.adapter = peopleAdapter
        mDataBinding.rvCopy.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        copyAdapter = object : CommonRecyclerAdapter<String>(this, copyList, R.layout.item_for_people) {
            @SuppressLint("SetTextI18n")
            override fun convert(holder: CommonViewHolder?, position: Int, t: String?) {
                (holder?.getView(R.id.tv_name) as TextView?)?.text = t
                holder?.itemView?.setOnClickListener {
                    getPeople(mDataBinding.tvCopyPeople)
                }
            }
        }
        mDataBinding.rvCopy.adapter = copyAdapter
    }

    /**
     * 观察liveData数据
     */
    private fun observer() {
        mViewModel.loadingIsShow.observe(this) {
            if (it) showLoading() else hideLoading()
        }
        mViewModel.roomLiveData.observe(this) {
            if (it != null) {
                selectRoomResult(it)
            }
        }
        mViewModel.disciplineLiveData.observe(this) {
            if (it != null) {
                selectDiscipline(it.page.list.toMutableList())
            }
        }
        // Any non-null value is treated as a successful application: a toast is shown and the
        // screen closes.
        mViewModel.applyMeetLiveData.observe(this) {
            if (it != null) {
                showToast("申请成功")
                finish()
            }
        }
        mDataBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Shows the current length over 200, e.g. 15 typed characters show "15/200"; the
            // number is only displayed here and no limit is enforced by this watcher.
            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    mDataBinding.tvTitleLimit.text = "${it.length}/200"
                }
            }
        })
        mDataBinding.etIntroduction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    mDataBinding.tvContentLimit.text = "${it.length}/400"
                }
            }
        })
    }

    /**
     * 显示加载框
     */
    fun showLoading() {
        if (loadingDialog == null) loadingDialog = LoadingDialog(mContext)
        window.decorView.removeCallbacks(dismissLoading)
        window.decorView.post { loadingDialog?.show() }
    }

    /**
     * 隐藏加载框
     */
    fun hideLoading() {
        if (loadingDialog == null) loadingDialog = LoadingDialog(mContext)
        // Dismissing is posted 200 ms later; a showLoading call in between cancels this pending
        // dismiss.
        window.decorView.postDelayed(dismissLoading, 200)
    }

    /**
     * Kept as a single instance so the exact same Runnable can be handed to both postDelayed and
     * removeCallbacks.
     */
    private val dismissLoading = Runnable { loadingDialog?.dismiss() }

    /**
     * The pending delayed dismiss is removed and the dialog dismissed immediately, so nothing runs
     * against it after the activity is gone.
     */
    override fun onDestroy() {
        window.decorView.removeCallbacks(dismissLoading)
        loadingDialog?.dismiss()
        super.onDestroy()
    }

    /**
     * 选择开始时间
     */
    fun selectStartTime() {
        // A new start time clears the room text and tag, since the room list is queried for a
        // specific time range and must be chosen again.
        TimePickerBuilder(mContext) { date, v ->
            mDataBinding.tvRoom.text = ""
            mDataBinding.tvRoom.tag = ""
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            mDataBinding.tvStartTime.text = sdf.format(date)
        }.setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .build().show()
    }

    /**
     * 选择结束时间
     */
    fun selectEndTime() {
        // Same picker as selectStartTime; a new end time also invalidates the chosen room.
        TimePickerBuilder(mContext) { date, v ->
            mDataBinding.tvRoom.text = ""
            mDataBinding.tvRoom.tag = ""
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            mDataBinding.tvEndTime.text = sdf.format(date)
        }.setLineSpacingMultiplier(2.0f)
                .setTextXOffset(0, 0, 0, 0, 0, 0)
                .setType(booleanArrayOf(true, true, true, true, true, false))
                .build().show()
    }

    @SuppressLint("CheckResult")
    fun getPeople(v: View) {
        v as TextView
        StartActivityForResult(this).startActivityForResult(intent.setClass(mContext, SelectPeopleActivity::class.java).putExtra("ids", (v.tag ?: "").toString())).setOnActivityResultCallBack(object : StartActivityForResult.CallBack {
            override fun onActivityResult(resultCode: Int, data: Intent?) {
                // Only a RESULT_OK result carrying data is handled; anything else leaves the field
                // unchanged.
                data?.takeIf { resultCode == Activity.RESULT_OK }?.let {
                    if (it.hasExtra("ids")) {
                        val ids = it.getStringExtra("ids") ?: ""
                        // An empty result clears the tag and chips, and return@let skips the
                        // names branch below.
                        if (TextUtils.isEmpty(ids)) {
                            v.tag = ""
                            v.text = ""
                            when (v.id) {
                                mDataBinding.tvSelectPeople.id -> {
                                    peopleList.clear()
                                    mDataBinding.tvPeopleNumber.text = ""
                                    peopleAdapter?.notifyDataSetChanged()
                                }
                                mDataBinding.tvCopyPeople.id -> {
                                    copyList.clear()
                                    copyAdapter?.notifyDataSetChanged()
                                }
                                mDataBinding.tvMinutesPeople.id -> {
                                    minutesList.clear()
                                    minutesAdapter?.notifyDataSetChanged()
                                }
                                mDataBinding.tvHostPeople.id -> {
                                    hostList.clear()
                                    hostAdapter?.notifyDataSetChanged()
                                }
                            }
                            return@let
                        }
                        // Minutes taker and host accept a single id, so a comma means several were
                        // chosen; for example "12,15" shows a toast and return@let leaves the tag,
                        // text and list as they were, skipping the names branch too.
                        Log.d("Robin,返回的ids", ids.split(",").toString())
                        when (v.id) {
                            mDataBinding.tvMinutesPeople.id -> {
                                if (ids.contains(",")) {
                                    showToast("纪要人员只能选择一个人")
                                    return@let
                                }
                            }
                            mDataBinding.tvHostPeople.id -> {
                                if (ids.contains(",")) {
                                    showToast("主持人只能选择一个人")
                                    return@let
                                }
                            }
                        }
                        // The raw comma-joined ids are what applyMeet later sends for this field.
                        v.tag = ids
                    }
                    // This branch runs even when the result carried no "ids" extra, in which case
                    // the chips change but the tag keeps its old value.
                    if (it.hasExtra("names")) {
                        val names = it.getStringExtra("names") ?: ""
                        Log.d("Robin", names)

                        // The names are shown in the chip list, not in this TextView, which is
                        // left holding a single space.
                        v.text = " "
                        // An empty names string still splits into one blank entry, giving one
                        // empty chip and a count of 1.
                        val nameList = names.split(",").toMutableList()
                        // Only the first three names are kept, plus a "........." marker; for
                        // "A,B,C,D,E" the chips are A, B, C and the marker, while the count below
                        // uses the full size and reads 5.
                        val newNameList = if (nameList.size > 3) {
                            val name = nameList.subList(0, 3).toMutableList()
                            name.add(".........")
                            name
                        } else nameList

                        when (v.id) {
                            mDataBinding.tvSelectPeople.id -> {
                                //参与人
                                peopleList.clear()
                                peopleList.addAll(newNameList)
                                mDataBinding.tvPeopleNumber.text = "${nameList.size}人参加会议"
                                peopleAdapter?.notifyDataSetChanged()
                            }
                            mDataBinding.tvCopyPeople.id -> {
                                //抄送人
                                copyList.clear()
                                copyList.addAll(newNameList)
                                copyAdapter?.notifyDataSetChanged()
                            }
                            mDataBinding.tvMinutesPeople.id -> {
                                //纪要人
                                minutesList.clear()
                                minutesList.addAll(newNameList)
                                minutesAdapter?.notifyDataSetChanged()
                            }
                            mDataBinding.tvHostPeople.id -> {
                                //主持人
                                hostList.clear()
                                hostList.addAll(newNameList)
                                hostAdapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        })
    }

    /**
     * 选择会议室
     */
    fun selectRoom() {
        val startTime = mDataBinding.tvStartTime.text.toString()
        val endTime = mDataBinding.tvEndTime.text.toString()
        mViewModel.selectRoom(startTime, endTime)
    }

    /**
     * 查询会议室的结果
     */
    private fun selectRoomResult(residueRoomList: ResidueRoomList) {
        val selectData = mutableListOf<SelectedWheelDialog.SelectData>()
        residueRoomList.residueRoom.forEach {
            val id = (it["id"] ?: "").toString()
            val name = (it["name"] ?: "").toString()
            selectData.add(SelectedWheelDialog.SelectData(name, id))
        }
        if (selectedWheelDialog == null)
            selectedWheelDialog = SelectedWheelDialog(mContext)
        selectedWheelDialog?.apply {
            setData(selectData)
            show()
            // The callback is set again on every call because the dialog is shared with the
            // discipline picker; the chosen id goes to tvRoom's tag, which applyMeet reads.
            setOnCallback(object : SelectedWheelDialog.OnCallback {
                @SuppressLint("SetTextI18n")
                override fun onFinish(position: Int, data: SelectedWheelDialog.SelectData) {
                    mDataBinding.tvRoom.text = data.content
                    mDataBinding.tvRoom.tag = data.value
                }
            })
        }
    }

    /**
     * 学科门类查询结果
     */
    private fun selectDiscipline(list: List<Map<String, Any?>>) {
        val selectData = mutableListOf<SelectedWheelDialog.SelectData>()
        list.forEach {
            val id = (it["id"] ?: "").toString()
            val title = (it["title"] ?: "").toString()
            selectData.add(SelectedWheelDialog.SelectData(title, id))
        }
        if (selectedWheelDialog == null)
            selectedWheelDialog = SelectedWheelDialog(mContext)
        selectedWheelDialog?.apply {
            setData(selectData)
            show()
            setOnCallback(object : SelectedWheelDialog.OnCallback {
                @SuppressLint("SetTextI18n")
                override fun onFinish(position: Int, data: SelectedWheelDialog.SelectData) {
                    mDataBinding.tvDiscipline.text = data.content
                    mDataBinding.tvDiscipline.tag = data.value
                }
            })
        }
    }

    /**
     * 申请会议
     */
    fun applyMeet() {
        val title = mDataBinding.etTitle.text.toString().trim()
        val startTime = mDataBinding.tvStartTime.text.toString().trim()
        val endTime = mDataBinding.tvEndTime.text.toString().trim()
        val room = (mDataBinding.tvRoom.tag ?: "").toString()
        // rbQrcode maps to 0 and rbSd to 1; -1 means neither is checked and is rejected below.
        val signWay = if (mDataBinding.rbQrcode.isChecked) 0
        else if (mDataBinding.rbSd.isChecked) 1
        else -1
        val minutes = (mDataBinding.tvMinutesPeople.tag ?: "").toString()
        val host = (mDataBinding.tvHostPeople.tag ?: "").toString()
        val leibie = (mDataBinding.tvDiscipline.tag ?: "").toString()
        val member = (mDataBinding.tvSelectPeople.tag ?: "").toString()
        val cc = (mDataBinding.tvCopyPeople.tag ?: "").toString()
        val content = mDataBinding.etIntroduction.text.toString().trim()
        val messageType = 1
        val source = 1
        if (TextUtils.isEmpty(title)) {
            showToast(mDataBinding.etTitle.hint.toString())
        } else if (TextUtils.isEmpty(startTime)) {
            showToast(mDataBinding.tvStartTime.hint.toString())
        } else if (TextUtils.isEmpty(endTime)) {
            showToast(mDataBinding.tvEndTime.hint.toString())
        } else if (sdf.parse(endTime).before(sdf.parse(startTime))) {
            showToast("结束时间不能早于开始时间")
        } else if (TextUtils.isEmpty(room)) {
            showToast(mDataBinding.tvRoom.hint.toString())
        } else if (signWay == -1) {
            showToast("请选择签到方式")
        } else if (TextUtils.isEmpty(minutes)) {
            showToast(mDataBinding.tvMinutesPeople.hint.toString())
        } else if (TextUtils.isEmpty(leibie)) {
            showToast(mDataBinding.tvDiscipline.hint.toString())
        } else if (TextUtils.isEmpty(member)) {
            showToast(mDataBinding.tvSelectPeople.hint.toString())
        } else {
            // messageType and source are both the fixed value 1, sent as the string "1".
            mViewModel.applyMeet(
                    title,
                    startTime,
                    endTime,
                    room,
                    signWay,
                    minutes,
                    host,
                    leibie,
                    member,
                    cc,
                    content,
                    messageType.toString(),
                    source.toString()
            )
        }
    }

    /**
     * Instance initialisation runs when the activity is constructed, so this formatter already
     * exists by the time applyMeet uses it despite being declared after it.
     */
    private val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    private fun showSelectDialog(list: MutableList<MutableMap<String, Any?>>) {

    }

    /**
     * Returns the same layout that initData inflates through DataBindingUtil.
     */
    override fun getLayoutId(): Int {
        return R.layout.ac_apply_meet
    }

    /**
     * Asks the base activity for a title bar; its text is set in initData through llTitleBar.
     */
    override fun isWantTitleBar(): Boolean {
        return true
    }
}
