/*
 * Shows a drop-down filter with two linked lists, departments and the users of the chosen
 * department, and reports the chosen department key and user key through OnCallBack. setData must
 * run first: it builds the department list and mapKeyValue, which maps each department key to its
 * users, and show() refuses to open while the department list is empty. Both lists use MyAdapter,
 * which tracks the highlighted row. The dialog copies those rows into its own saved positions only
 * on confirm or reset, and show() restores from them, so choices left unconfirmed are dropped when
 * the popup reopens.
 */
package com.cloud.oa.widget.dialog

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.KeyValueModel
import com.cloud.oa.mvp.model.entity.log.LogDepartmentModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

class LogFilterDialog(private val mActivity: Activity) : PopupWindow(mActivity) {
    /**
     * Receives the result on confirm and on reset; reset always passes two empty strings.
     */
    var onCallBack: OnCallBack? = null
    private val listDepartment = mutableListOf<KeyValueModel>()
    private val listUser: MutableList<KeyValueModel> = mutableListOf()
    /**
     * Key sent back as the department; for the combined row built in setData it is a comma-joined
     * list of ids, and empty means no department chosen.
     */
    private var departmentIds: String = ""
    private var userId: String = ""
    /**
     * Last confirmed rows, -1 meaning none; show() copies them back into the adapters.
     */
    private var departmentSelectPosition = -1
    private var userSelectPosition = -1
    private lateinit var rvLogDepartment: RecyclerView
    private lateinit var rvLogUser: RecyclerView
    private lateinit var tvReset: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var adapterDepartment: MyAdapter
    private lateinit var adapterUser: MyAdapter
    /**
     * Department key to its users, filled by setData; department clicks and show() refill listUser
     * from it.
     */
    val mapKeyValue = mutableMapOf<String, MutableList<KeyValueModel>>()
    init {
        val inflate = LayoutInflater.from(mActivity).inflate(R.layout.l_log_filter, null)
        contentView = inflate
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = -101
        isFocusable = true

        setBackgroundDrawable(ColorDrawable())

        rvLogDepartment = inflate.findViewById(R.id.rvLogDepartment)
        rvLogUser = inflate.findViewById(R.id.rvLogUser)
        tvReset = inflate.findViewById(R.id.tv_log_filter_reset)
        tvConfirm = inflate.findViewById(R.id.tv_log_filter_confirm)
        rvLogDepartment.layoutManager = LinearLayoutManager(mActivity)
        adapterDepartment = MyAdapter(mActivity, listDepartment)
        rvLogDepartment.adapter = adapterDepartment
        rvLogUser.layoutManager = LinearLayoutManager(mActivity)
        adapterUser = MyAdapter(mActivity, listUser)
        rvLogUser.adapter = adapterUser
        adapterDepartment.onItemClickListener = object : MyAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: KeyValueModel) {
                // Picking a department clears the user choice and refills listUser in place,
                // because adapterUser holds this same list object; a key missing from mapKeyValue
                // leaves the user list empty.
                departmentIds = data.key
                userId = ""
                adapterUser.selectPosition = -1
                listUser.clear()
                mapKeyValue[departmentIds]?.let { listUser.addAll(it) }
                adapterUser.notifyDataSetChanged()
            }
        }
        adapterUser.onItemClickListener = object : MyAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: KeyValueModel) {
                userId = data.key
            }
        }
        // Reset closes the popup, clears both selections and saved positions, lists the first
        // department's users again as show() does when nothing is chosen, and reports empty keys.
        // It reads listDepartment[0], so setData must have added at least one department.
        tvReset.setOnClickListener {
            dismiss()
            adapterDepartment.selectPosition = -1
            adapterUser.selectPosition = -1
            departmentSelectPosition = adapterDepartment.selectPosition
            userSelectPosition = adapterUser.selectPosition
            departmentIds = ""
            userId = ""
            listUser.clear()
            mapKeyValue[listDepartment[0].key]?.let { listUser.addAll(it) }
            adapterDepartment.notifyDataSetChanged()
            adapterUser.notifyDataSetChanged()
            rvLogDepartment.scrollToPosition(0)
            rvLogUser.scrollToPosition(0)
            onCallBack?.onConfirm(departmentIds, userId)
        }
        tvConfirm.setOnClickListener {
            dismiss()
            // Only confirm and reset copy the adapters' rows into the saved positions that show()
            // later restores.
            departmentSelectPosition = adapterDepartment.selectPosition
            userSelectPosition = adapterUser.selectPosition
            onCallBack?.onConfirm(departmentIds, userId)
        }
    }

    fun show(view: View) {
        // Nothing is shown until setData has produced at least one department.
        if (listDepartment.isEmpty()) {
            Toast.makeText(mActivity, "数据为空", Toast.LENGTH_SHORT).show()
            return
        }
        showAsDropDown(view)
        // Restore the last confirmed rows, overwriting any clicks made before the popup was last
        // closed without confirming.
        adapterDepartment.selectPosition = departmentSelectPosition
        adapterUser.selectPosition = userSelectPosition
        if (-1 != adapterDepartment.selectPosition) {
            rvLogDepartment.scrollToPosition(adapterDepartment.selectPosition)
            // Rebuild departmentIds and listUser from the saved department row, since an
            // unconfirmed click may have changed both.
            departmentIds = listDepartment[adapterDepartment.selectPosition].key
            listUser.clear()
            mapKeyValue[departmentIds]?.let { listUser.addAll(it) }
        } else {//未手动选择科室，手动将第一个科室的用户放进去
            departmentIds = ""
            rvLogDepartment.scrollToPosition(0)
            listUser.clear()
            mapKeyValue[listDepartment[0].key]?.let { listUser.addAll(it) }
        }
        // getOrNull covers the -1 case: with no saved user row userId becomes empty; with saved
        // row 2 and at least three users it takes the third user's key.
        userId = listUser.getOrNull(userSelectPosition)?.key ?: ""
        if (-1 != adapterUser.selectPosition) {
            rvLogUser.scrollToPosition(adapterUser.selectPosition)
        } else {
            rvLogUser.scrollToPosition(0)
        }
        adapterDepartment.notifyDataSetChanged()
        adapterUser.notifyDataSetChanged()
    }

    /**
     * Turns departments into list rows and user lists, dropping departments with no users.
     * Example: A with users u1,u2 and B with u3 give rows [A,B labelled 全部, A, B] and map entries
     * A to [u1,u2], B to [u3] and "A,B" to [u1,u2,u3]; with only A there is no combined row.
     * listUser also receives every user.
     */
    fun setData(list: List<LogDepartmentModel>) {
        //拼接department
        val value = StringBuffer()
        val list1 = mutableListOf<KeyValueModel>()
        val filter = list.filter {
            it.userList.isNotEmpty()
        }
        for (i in filter) {
            val keyValueModel =
                KeyValueModel(i.worklogPerm.department.id, i.worklogPerm.department.name)
            listDepartment.add(keyValueModel)
            val list2 = mutableListOf<KeyValueModel>()
            for (j in i.userList) {
                val keyValueModel1 = KeyValueModel(j.id, j.name)
                list2.add(keyValueModel1)
            }
            mapKeyValue[i.worklogPerm.department.id] = list2
            listUser.addAll(list2)

            //仅一个部门时，不显示全部在科室中。
            if (filter.size > 1) {
                // Joins the ids with commas and no leading comma; the joined string serves as both
                // the combined row's key and its map key.
                if (value.isEmpty()) {
                    value.append(i.worklogPerm.department.id)
                } else {
                    value.append(",").append(i.worklogPerm.department.id)
                }
                list1.addAll(list2)
            }
        }
        if (filter.size > 1) {
            mapKeyValue[value.toString()] = list1
            // The combined row goes first, so it is the row show() falls back to when nothing is
            // chosen.
            listDepartment.add(0, KeyValueModel(value.toString(), "全部"))
        }
        adapterDepartment.notifyDataSetChanged()
        adapterUser.notifyDataSetChanged()
    }

    /**
     * Shared adapter for both lists; it keeps one highlighted row in selectPosition, -1 for none,
     * and repaints the old and new rows on each click.
     */
    class MyAdapter(mContext: Context, list: List<KeyValueModel>) :
        BaseRVAdapter<KeyValueModel>(mContext, list) {
        private var lastSelectPosition = -2
        var selectPosition = -1
        var onItemClickListener: OnItemClickListener? = null
        override fun convert(vh: BaseRVVH, position: Int, data: KeyValueModel) {
            val llMain = vh.getView<LinearLayout>(R.id.ll_item_log_filter_main)
            val tvContent = vh.getView<TextView>(R.id.tv_item_log_filter_content)
            val ivSelect = vh.getView<ImageView>(R.id.iv_item_log_filter_select)
            tvContent.text = data.value
            // The click handler uses the position this row was bound with; it redraws the previous
            // and the new row, then calls the listener.
            llMain.setOnClickListener {
                lastSelectPosition = selectPosition
                selectPosition = position
                notifyItemChanged(selectPosition)//更改背景颜色
                notifyItemChanged(lastSelectPosition)
                onItemClickListener?.onItemClick(position, data)
            }
            // Every bind sets the look in both branches, since recycled views keep whatever state
            // the last row left.
            if (selectPosition == position) {
                llMain.setBackgroundColor(Color.parseColor("#F7F7F7"))
                ivSelect.visibility = View.VISIBLE
            } else {
                llMain.setBackgroundColor(Color.parseColor("#FFFFFF"))
                ivSelect.visibility = View.GONE
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_log_filter
        }

        interface OnItemClickListener {
            fun onItemClick(position: Int, data: KeyValueModel)
        }
    }


    /**
     * Implemented by the caller to receive the department key and user key, either of which may be
     * empty.
     */
    interface OnCallBack {
        /**
         * departmentId , userId
         */
        fun onConfirm(departmentId: String, userId: String)
    }
}
