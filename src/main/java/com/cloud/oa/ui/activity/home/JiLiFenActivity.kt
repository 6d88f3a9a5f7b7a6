/*
 * Shows a list of per-user records filtered by a type and a start and end date, and expands a
 * tapped row with its detail entries. On start it requests the type list and the dictionary
 * entries for mapDengJi. The first type returned sets typeId and starts the first list load. After
 * that, a change of type or date, or a pull-to-refresh, rebuilds the query from the two date text
 * views and typeId. A tap stores the row's user id and requests details for the same dates, and
 * the reply is matched back to that user before the row is expanded.
 */
package com.cloud.oa.ui.activity.home

import android.graphics.Color
import androidx.recyclerview.widget.LinearLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.view.TimePickerView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.DictModel
import com.cloud.oa.mvp.model.entity.ji_li_fen.JiLiFenDetailsModel
import com.cloud.oa.mvp.model.entity.ji_li_fen.JiLiFenListModel
import com.cloud.oa.mvp.model.entity.ji_li_fen.JiLiFenTypeModel
import com.cloud.oa.mvp.presenter.DictPresenter
import com.cloud.oa.mvp.presenter.JiLiFenPresenter
import com.cloud.oa.mvp.view.DictView
import com.cloud.oa.mvp.view.JiLiFenView
import com.cloud.oa.ui._base.BaseMVPActivity
import com.cloud.oa.ui.adapter.homepage.JiLiFenAdapter
import com.cloud.oa.utils.CalendarUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.TimeUtils
import com.cloud.oa.widget.dialog.SelectSearchTypeDialog
import com.scwang.smart.refresh.header.ClassicsHeader
import kotlinx.android.synthetic.main.ac_ji_li_fen.*

class JiLiFenActivity : BaseMVPActivity<JiLiFenPresenter>(), JiLiFenView, DictView {

    private lateinit var adapterJiLiFen: JiLiFenAdapter
    // Built on the first date tap and reused after that; its single callback reads timeType when a
    // date is picked to decide which field to write.
    private var dayPickerView: TimePickerView? = null
    private lateinit var presenterDict: DictPresenter
    var selectSearchTypeDialog: SelectSearchTypeDialog? = null
    // Types in the order the presenter returned them; dialog positions index straight into this
    // list.
    private val listTab = mutableListOf<JiLiFenTypeModel>()
    private val listJiLiFen = mutableListOf<JiLiFenListModel>()
    // Row index of the last tap, -1 until a tap; it is recomputed from clickUserId when details
    // arrive.
    private var clickPosition = -1
    private var clickUserId: String? = null
    private var timeType = 1 //1-开始时间  2-结束时间
    // Sent as positionType; empty until the type list arrives, then set from the chosen entry's
    // id.
    var typeId = ""

    companion object {
        /**
         * Shared by all instances and filled as dictionary value to label; this screen only adds
         * to it.
         */
        val mapDengJi = mutableMapOf<String, String>()
    }

    override fun createPresenter(): JiLiFenPresenter {
        // presenterDict is lateinit, so it must be assigned here before initData calls it, or that
        // access throws.
        presenterDict = DictPresenter(this)
        return JiLiFenPresenter(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_ji_li_fen
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }

    override fun initData() {
        var title = intent.getStringExtra(IntentKey.titleName)
        title?.let {
            setTitleName(it)
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(mContext))
        refreshLayout.setOnRefreshListener {
            getList()
        }
        adapterJiLiFen = JiLiFenAdapter(mContext, listJiLiFen)
        rvJiLiFen.layoutManager = LinearLayoutManager(mContext)
        rvJiLiFen.adapter = adapterJiLiFen
        adapterJiLiFen.setOnItemClickListener(object : JiLiFenAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: JiLiFenListModel) {
                var userId = data.user_id
                // Rows without a user id can't be queried, so the tap is ignored and clickPosition
                // keeps its old value.
                if (userId == null || userId.isEmpty()) {
                    return
                }
                clickPosition = position
                clickUserId = userId
                val map = mutableMapOf<String, String>()
                map["user.id"] = userId
                // Details use the same date range as the list, read from the text views at tap
                // time.
                map["beginDate"] = tvJiLiFenStartTime.text.toString()
                map["endDate"] = tvJiLiFenEndTime.text.toString()
                presenter.getJiLiFenDetails(map)
            }
        })
        // Start uses getXMonthDateFormat with no offset and end uses offset 1, both in yyyy-MM-dd,
        // which getList sends unchanged.
        tvJiLiFenStartTime.text = CalendarUtil.getXMonthDateFormat("yyyy-MM-dd")
        tvJiLiFenEndTime.text = CalendarUtil.getXMonthDateFormat("yyyy-MM-dd", 1)
        // No list is requested here; getJiLiFenTypeSucceed sets typeId and starts the first query.
        presenter.getJiLiFenType()
        presenterDict.getDictInfo(7)
    }

    private fun showDialog() {
        if (selectSearchTypeDialog == null) {
            selectSearchTypeDialog = SelectSearchTypeDialog(mContext)
        }
        selectSearchTypeDialog?.let {
            var list = mutableListOf<String>()
            // Labels are built in listTab order, so the dialog's position maps straight back to
            // listTab.
            listTab.forEach { model ->
                list.add(model.postType)
            }
            it.setData(list)
            it.setOnCallback(object : SelectSearchTypeDialog.OnCallback {
                override fun onFinish(position: Int, content: String) {
                    // The id is taken by position, then the list reloads with the new type.
                    typeId = listTab[position].id
                    tvJiLiFenType.text = content
                    getList()
                }
            })
            it.show(tvJiLiFenType)
        }
    }

    override fun initListener() {
        super.initListener()
        llJiLiFenType.setOnClickListener {
            showDialog()
        }

        tvJiLiFenStartTime.setOnClickListener {
            timeType = 1
            timePicker()
        }

        tvJiLiFenEndTime.setOnClickListener {
            timeType = 2
            timePicker()
        }
    }

    /**
     * 选择日期
     */
    private fun timePicker() {
        if (dayPickerView == null) {
            dayPickerView = TimePickerBuilder(mContext
            ) { date, v ->
                val time = TimeUtils.getTime(date.time, "yyyy-MM-dd")
                if (1 == timeType) {
                    tvJiLiFenStartTime.text = time
                } else {
                    tvJiLiFenEndTime.text = time
                }
                // Each pick reloads the list at once, using both fields as they now stand.
                getList()
            }.setSubmitColor(Color.parseColor("#6058fd")).setCancelColor(Color.parseColor("#858585")).setTitleBgColor(
                Color.WHITE
            ).build()
        }
        dayPickerView?.show()
    }

    private fun getList() {
        val map = mutableMapOf<String, String>()
        map["tabType"] = "1"
        // Empty when no types have arrived.
        map["positionType"] = typeId
        map["firstDate"] = tvJiLiFenStartTime.text.toString()
        map["lastDate"] = tvJiLiFenEndTime.text.toString()
        presenter.getJiLiFenList(map)
    }

    // On a null or empty reply no type is chosen and no list load starts.
    override fun getJiLiFenTypeSucceed(list: MutableList<JiLiFenTypeModel>?) {
        listTab.clear()
        listTab.addAll(list.orEmpty())
        if (listTab.isNotEmpty()) {
            tvJiLiFenType.text = listTab[0].postType
            typeId = listTab[0].id
            getList()
        }
    }

    override fun getJiLiFenListSucceed(list: MutableList<JiLiFenListModel>) {
        // Expanded flags are keyed by position, so they are all cleared before new rows take those
        // positions.
        JiLiFenAdapter.mapIsShowDetail.clear()
        listJiLiFen.clear()
        listJiLiFen.addAll(list)
        adapterJiLiFen.notifyDataSetChanged()
        refreshLayout.finishRefresh()
    }

    override fun getJiLiFenDetailsSucceed(list: MutableList<JiLiFenDetailsModel>) {
        // The list may have been reloaded since the tap, so the row is found again by the user.
        clickPosition = listJiLiFen.indexOfFirst { it.user_id == clickUserId }
        // If that user is no longer in the list, the details are dropped.
        if (clickPosition < 0) {
            return
        }
        // Details are stored on the row model and its position is flagged for the adapter. For
        // example, if the user is at index 3, mapIsShowDetail[3] becomes true and only row 3
        // rebinds.
        listJiLiFen[clickPosition].detailsList = list
        JiLiFenAdapter.mapIsShowDetail[clickPosition] = true
        adapterJiLiFen.notifyItemChanged(clickPosition)
    }

    override fun getDictInfoSucceed(list: MutableList<DictModel>, type: Int) {
        // If a value repeats, the last label wins; the type argument is not read.
        list.forEach {
            mapDengJi[it.value] = it.label
        }
    }
}
