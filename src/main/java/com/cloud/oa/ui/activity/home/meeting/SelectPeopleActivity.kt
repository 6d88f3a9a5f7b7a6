/*
 * Lets the user tick people in a tree and returns the selection to the caller. `initData` reads
 * the preselected `ids` extra, asks the view model for the people tree, and builds an adapter over
 * `peopleListData`, which is still empty at that point. When `peopleLiveData` emits, `setData`
 * flattens the tree into that list, and the adapter loads it and re-checks the preselected ids.
 * `loadingIsShow` drives the loading dialog. `clickShow` sends back the ids and names of checked
 * "user" nodes, each joined with commas.
 */
package com.cloud.oa.ui.activity.home.meeting

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.cloud.oa.R
import com.cloud.oa.databinding.AcSelectPeopleBinding
import com.cloud.oa.mvvm.viewmodel.SelectPeopleVM
import com.cloud.oa.ui._base.BaseActivity
import com.cloud.oa.ui.adapter.common.SimpleTreeRecyclerAdapter
import com.cloud.oa.widget.dialog.LoadingDialog
import com.multilevel.treelist.Node

/**
 * 会议管理-选择人员
 */
class SelectPeopleActivity : BaseActivity() {
    private lateinit var mDataBinding: AcSelectPeopleBinding
    private lateinit var mViewModel: SelectPeopleVM
    private lateinit var adapter: SimpleTreeRecyclerAdapter
    /**
     * Stays null when the caller passes no "ids" extra; it is handed to `adapter.setChecked` only
     * after the tree data arrives.
     */
    private var ids: String? = null
    override fun initData() {
        if (intent.hasExtra("ids")) {
            ids = intent.getStringExtra("ids").also {
                if (it != null) {
                    Log.d(
                        "Robin,已选择的ids", it
                    )
                }
            }
        }
        mViewModel = ViewModelProvider(this).get(SelectPeopleVM::class.java)
        // The result arrives through `peopleLiveData`, which `observer()` registers only after the
        // adapter exists, so emissions are handled with a ready adapter.
        mViewModel.getPeople()
        mDataBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.ac_select_people, null, false
        )
        setContentView(mDataBinding.root)
        mDataBinding.llTitleBar.tvTitleBarTitle.text = "选择人员"
        mDataBinding.activity = this
        mDataBinding.viewModel = mViewModel
        adapter = SimpleTreeRecyclerAdapter(
            mDataBinding.rv,
            mContext,
            peopleListData,
            1,
            R.drawable.ic_company_icon,
            R.drawable.ic_company_icon_open
        )
        mDataBinding.rv.adapter = adapter
        observer()
    }

    var loadingDialog: LoadingDialog? = null
    fun showLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext)
        }
        // Cancels a pending delayed dismiss, so a hide followed quickly by a show does not close
        // the dialog that was just shown.
        window.decorView.removeCallbacks(dismissLoading)
        window.decorView.post { loadingDialog?.show() }
    }

    private val dismissLoading = Runnable { loadingDialog?.dismiss() }

    fun hideLoading() {
        if (loadingDialog == null) {
            loadingDialog = LoadingDialog(mContext)
        }
        // Dismissal waits 200 ms; a `showLoading` call within that window cancels it.
        window.decorView.postDelayed(dismissLoading, 200)
    }

    private fun observer() {
        mViewModel.loadingIsShow.observe(this) { isShow: Boolean ->
            if (isShow) {
                showLoading()
            } else {
                hideLoading()
            }
        }
        //获取人员列表
        mViewModel.peopleLiveData.observe(this) { entry ->
            if (entry != null) {
                Log.d("Robin", entry.treeData.getOrNull(0).toString())
                // Root entries get parent id "-1"; each child gets its parent's id as its pid.
                setData(entry.treeData, "-1")
                adapter.addData(peopleListData)
                adapter.setChecked(ids)
            }
        }

        // Toggling "all" sets every node's checked state recursively, then redraws the whole list.
        mDataBinding.cbAll.setOnCheckedChangeListener { _, isChecked ->
            //状态变化
            setCheckAll(
                adapter.getAllNodes() as List<Node<Any, Any>>,
                isChecked
            )
            //数据改变
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * 全选操作
     */
    private fun setCheckAll(nodeList: List<Node<Any, Any>>, isCheckedAll: Boolean) {
        for (node in nodeList) {
            //更新前面的checked的状态
            node.setChecked(isCheckedAll)
            //如果存在子节点，就递归的处理前面的checked的状态
            val childrenNodeList: List<Node<Any, Any>>? =
                if (!node.children.isNullOrEmpty()) node.children as List<Node<Any, Any>> else null
            if (childrenNodeList == null) {
                continue
            }
            setCheckAll(childrenNodeList, isCheckedAll)
        }
    }

    //得到人员列表
    private val peopleListData: MutableList<Node<*, *>> = ArrayList()
    /**
     * Flattens the tree in pre-order. For example, {id:1, children:[{id:2}]} under pid "-1" adds
     * Node("1","-1",…) and then Node("2","1",…). A missing id, label or type becomes "".
     */
    private fun setData(listData: List<Map<String, Any?>>, pid: String) {
        for (map in listData) {
            val id = (map["id"] ?: "").toString()
            val label = (map["label"] ?: "").toString()
            val type = (map["type"] ?: "").toString()
            val node = Node("$id", pid, label, type)
            peopleListData.add(node)
            // A "children" key whose value is null is treated as an empty list, so no nodes are
            // added for it.
            if (map.containsKey("children")) {
                setData(
                    map["children"]?.let { it as MutableList<Map<String, Any?>> }
                        ?: ArrayList(), id
                )
            }
        }
    }

    /**
     * 提交选中数
     *
     */
    fun clickShow() {
        val strId = StringBuilder()
        val strName = StringBuilder()
        val def = adapter.getAllNodes()
        for (i in def.indices) {
            // Only checked nodes whose bean prints as "user" are collected; other checked nodes
            // are skipped.
            if (def[i].isChecked && def[i]?.bean.toString() == "user") {
                strId.append(def[i]?.id.toString() + ",")
                strName.append(def[i]?.name.toString() + ",")
            }
        }
        // Nothing is returned if no user is checked; the screen stays open with a prompt.
        if (TextUtils.isEmpty(strId)) {
            showToast("请选择人员")
            return
        }
        var id = if (strId.toString().isNotEmpty()) strId.toString() else null
        // Drops the trailing comma, so "3,7," becomes "3,7". `strId` is non-empty past the check
        // above, so `id` is non-null here.
        id = id?.substring(0, id!!.length - 1)
        var name = if (strName.toString().isNotEmpty()) strName.toString() else null
        name = name?.substring(0, name!!.length - 1)
        // The result is written into this activity's own intent, replacing the "ids" extra it was
        // started with.
        intent.putExtra("ids", id)
        intent.putExtra("names", name)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getLayoutId(): Int {
        return R.layout.ac_select_people
    }

    override fun isWantTitleBar(): Boolean {
        return true
    }
}
