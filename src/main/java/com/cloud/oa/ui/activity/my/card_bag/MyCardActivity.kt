/*
 * Shows the user's card-bag list, reloads it from the view model every time the activity resumes,
 * and lets the user add a card of a chosen type. initData sets up the title bar, the RecyclerView
 * and an adapter that shares listData, plus an observer on mVM.listData. onResume calls
 * mVM.getList, and its result arrives through that observer, which refills listData in place and
 * switches between the list and the empty view. The title-bar add icon and the empty-view add
 * button open the same lazily built type dialog, while tapping an item opens CardDetailActivity
 * with that item's id and type.
 */
package com.cloud.oa.ui.activity.my.card_bag

import android.view.LayoutInflater
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.cloud.oa.R
import com.cloud.oa.databinding.AcMyCardBagBinding
import com.cloud.oa.mvvm.model.card_bag.CardBagListEntity
import com.cloud.oa.mvvm.viewmodel.CardBagViewModel
import com.cloud.oa.ui._base_new.BaseVMActivity
import com.cloud.oa.ui.adapter.my.card_bag.MyCardBagAdapter
import com.cloud.oa.utils.BaiDuTextRecogUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.widget.dialog.SelectListDialog

/**
 * 卡包
 */
class MyCardActivity : BaseVMActivity<AcMyCardBagBinding, CardBagViewModel>() {

    /**
     * The adapter holds this same list object, and the observer clears and refills it in place, so
     * the adapter sees new items once notifyDataSetChanged is called.
     */
    private val listData: MutableList<CardBagListEntity> = ArrayList()
    private lateinit var adapter: MyCardBagAdapter
    /**
     * Built on the first tap and reused afterwards, so its title, options and callback are set
     * only once.
     */
    private var selectListDialog: SelectListDialog? = null

    override fun getViewModelClass(): Class<CardBagViewModel> = CardBagViewModel::class.java

    override fun getViewBinding(inflater: LayoutInflater): AcMyCardBagBinding {
        return AcMyCardBagBinding.inflate(inflater)
    }

    override fun initData() {
        val titleName = intent.getStringExtra(IntentKey.titleName)
        titleName?.let { mVB.llTitleBar.tvTitleBarTitle.text = it }
        mVB.llTitleBar.ivTitleBarRight.setImageResource(R.drawable.ic_log_manage_add)
        mVB.llTitleBar.ivTitleBarRight.isVisible = true
        mVB.llTitleBar.ivTitleBarRight.setOnClickListener {
            showSelectTypeDialog()
        }
        BaiDuTextRecogUtil.init(mContext)
        mVB.rvCardBagList.layoutManager = LinearLayoutManager(mContext)
        adapter = MyCardBagAdapter(mContext, listData)
        mVB.rvCardBagList.adapter = adapter
        adapter.onItemClickListener = object : MyCardBagAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: CardBagListEntity) {
                val bundle = baseBundle
                bundle.putString(IntentKey.dataId, data.id)
                bundle.putString(IntentKey.card_type, data.type)
                startActivityCustom(CardDetailActivity::class.java, bundle)
            }
        }

        mVB.tvDataEmptyAdd.setOnClickListener {
            showSelectTypeDialog()
        }

        // Each emission replaces the whole list: for example, two cards followed by an empty
        // result leaves listData empty, hides rvCardBagList and shows llDataEmpty.
        mVM.listData.observe(this) {
            listData.clear()
            if (it.data.isNotEmpty()) {
                listData.addAll(it.data)
                mVB.rvCardBagList.isVisible = true
                mVB.llDataEmpty.isVisible = false
            } else {
                mVB.rvCardBagList.isVisible = false
                mVB.llDataEmpty.isVisible = true
            }
            // A full refresh is needed here because the contents were cleared and refilled rather
            // than changed item by item.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Fetching in onResume also refreshes the list when the user comes back from an add or detail
     * screen.
     */
    override fun onResume() {
        super.onResume()
        //获取数据列表
        mVM.getList()
    }

    /**
     * 显示添加的类型选择弹窗
     */
    private fun showSelectTypeDialog() {
        if (selectListDialog == null) {
            selectListDialog = SelectListDialog(mContext).apply {
                tvTitle.text = "请选择添加的类型"
                setData(
                    listOf(
                        SelectListDialog.ListDataModel("", "身份证"),
                        SelectListDialog.ListDataModel("", "银行卡"),
                        SelectListDialog.ListDataModel("", "驾驶证"),
                    )
                )
                setOnCallBack(object : SelectListDialog.OnCallBack {
                    override fun onItemClick(
                        position: Int,
                        data: SelectListDialog.ListDataModel
                    ) {
                        // The target screen is chosen by the displayed label, so these strings
                        // must match the names passed to setData. For example, picking "银行卡"
                        // starts BankCardEditActivity.
                        when (data.name) {
                            "身份证" -> {
                                startActivityCustom(IDCardEditActivity::class.java)
                            }
                            "驾驶证" -> {
                                startActivityCustom(DrivingCardEditActivity::class.java)
                            }
                            "行驶证" -> {
                                startActivityCustom(XingShiCardEditActivity::class.java)
                            }
                            "银行卡" -> {
                                startActivityCustom(BankCardEditActivity::class.java)
                            }
                        }
                        // The dialog closes after any choice, and the reused instance is shown
                        // again on the next tap.
                        this@apply.dismiss()
                    }
                })
            }
        }
        selectListDialog?.show()
    }
}
