/*
 * Shows a full-screen filter panel over an activity and dims the window while it is open. The user
 * can toggle two flags and pick tags from grouped lists. setData fills the groups and appends a
 * fixed bed-count group. Each group is bound to a tag grid, and its child adapter writes
 * selections straight into the FiltrateContent objects. Every dismissal restores the window alpha
 * and passes both flags and the group list to onCallBack.
 */
package com.cloud.oa.widget.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.cloud.oa.R
import com.cloud.oa.mvp.model.network.AppConstant
import com.cloud.oa.ui.adapter.common.BaseListAdapter
import com.cloud.oa.ui.adapter.common.BaseListVH
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.widget.TagFlowGridView
import com.cloud.oa.widget.custom.CustomTextView

class ClientFiltrateDialog(private val mActivity: Activity) : PopupWindow() {
    private val clMain: ConstraintLayout
    private val tvChangYong: CustomTextView
    private val tvYiXiang: CustomTextView
    private val rvList: RecyclerView
    private val tvReset: CustomTextView
    private val tvConfirm: CustomTextView

    val listData = mutableListOf<ClientFiltrateData>()
    private val adapter: MyAdapterGroup

    /**
     * Holds "1" when the matching toggle is selected and "" otherwise; these strings reach
     * OnCallBack.onFinish unchanged.
     */
    private var isChangYong = ""
    private var isYiXiang = ""

    var onCallBack: OnCallBack? = null

    init {
        val view = LayoutInflater.from(mActivity).inflate(R.layout.l_client_filtrate_dialog, null)
        contentView = view

        width = WindowManager.LayoutParams.MATCH_PARENT
        height = WindowManager.LayoutParams.MATCH_PARENT
        // Lets the full-screen popup extend past the normal screen bounds instead of being clipped
        // to them.
        isClippingEnabled = false
        animationStyle = R.style.right_to_left

        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        // Runs on every dismissal, whether from confirm, reset or tapping clMain, so the caller
        // receives the current state each time the panel closes.
        setOnDismissListener {
            backgroundAlpha(1f)
            onCallBack?.onFinish(isChangYong, isYiXiang, listData)
        }

        clMain = view.findViewById(R.id.ll_client_filtrate_dialog_main)
        tvChangYong = view.findViewById(R.id.tv_client_filtrate_ChangYong)
        tvYiXiang = view.findViewById(R.id.tv_client_filtrate_yiXiang)
        rvList = view.findViewById(R.id.rv_client_filtrate_dialog_list)
        tvReset = view.findViewById(R.id.tv_client_filtrate_dialog_reset)
        tvConfirm = view.findViewById(R.id.tv_client_filtrate_dialog_confirm)

        adapter = MyAdapterGroup(mActivity, listData)
        rvList.layoutManager = LinearLayoutManager(mActivity)
        rvList.adapter = adapter


        tvChangYong.setOnClickListener {
            tvChangYong.isSelected = !tvChangYong.isSelected
            isChangYong = if (tvChangYong.isSelected) "1" else ""
        }

        tvYiXiang.setOnClickListener {
            tvYiXiang.isSelected = !tvYiXiang.isSelected
            isYiXiang = if (tvYiXiang.isSelected) "1" else ""
        }

        clMain.setOnClickListener { dismiss() }

        // Clears both flags and every tag's isSelected before dismissing, so onFinish reports an
        // empty filter; the order matters because the dismiss listener reads the state at that
        // moment.
        tvReset.setOnClickListener {
            isChangYong = ""
            isYiXiang = ""
            tvChangYong.isSelected = false
            tvYiXiang.isSelected = false
            listData.forEach { it.childList.forEach { any -> any.isSelected = false } }
            adapter.notifyDataSetChanged()
            dismiss()
        }

        tvConfirm.setOnClickListener {
            dismiss()
        }
    }

    /**
     * 设置背景的透明度
     *
     * @param bgAlpha
     */
    fun backgroundAlpha(bgAlpha: Float) {
        // Sets the alpha of the whole activity window; show sets 0.5 and the dismiss listener
        // restores 1.
        val lp = mActivity.window.attributes
        lp.alpha = bgAlpha //0.0-1.0
        mActivity.window.attributes = lp
    }

    fun show() {
        // Anchored at the decor view origin with no gravity, so the MATCH_PARENT popup covers the
        // whole window.
        showAtLocation(mActivity.window.decorView, Gravity.NO_GRAVITY, 0, 0)
        backgroundAlpha(0.5f) //设置屏幕透明度
    }

    /**
     * Replaces the groups with list and then appends the fixed bed-count group last, so calling it
     * again does not duplicate that group.
     */
    fun setData(list: List<ClientFiltrateData>) {
        listData.clear()
        listData.addAll(list)

        val bedNumList = listOf(
                ClientFiltrateData.FiltrateContent("100以内"),
                ClientFiltrateData.FiltrateContent("100-400"),
                ClientFiltrateData.FiltrateContent("400-700"),
                ClientFiltrateData.FiltrateContent("700-1000"),
                ClientFiltrateData.FiltrateContent("1000以上"))
        // Its name equals AppConstant.clientBedNum, which MyAdapterGroup checks to make this group
        // single-select.
        val data = ClientFiltrateData(AppConstant.clientBedNum, bedNumList)
        listData.add(data)
        adapter.notifyDataSetChanged()
    }

    inner class MyAdapterGroup(mContext: Context, list: List<ClientFiltrateData>) :
            BaseRVAdapter<ClientFiltrateData>(mContext, list) {
        override fun getLayoutId(viewType: Int): Int = R.layout.item_client_filtrate_group

        override fun convert(vh: BaseRVVH, position: Int, data: ClientFiltrateData) {
            val tvGroupName = vh.getView<TextView>(R.id.tv_item_client_filtrate_group_name)
            val tagFlow = vh.getView<TagFlowGridView>(R.id.tagFlow_item_client_filtrate_group_list)
            tvGroupName.text = data.groupName

            // A new child adapter is built on each bind, but selection lives in data.childList, so
            // rebinding keeps the user's choices.
            val child = MyAdapterChild(mContext, data.childList)
            if (data.groupName == AppConstant.clientBedNum) child.selectType = 1 else child.selectType = 2
            tagFlow.setAdapter(child)
            child.onItemClickListener = object : MyAdapterChild.OnItemClickListener {
                override fun onItemClick() {
                    // Redraws the grid from the data after a tap; single-select needs this because
                    // it changes items other than the one tapped.
                    tagFlow.notifyDataSetChanged()
                }
            }
        }
    }

    class MyAdapterChild(mContext: Context, list: List<ClientFiltrateData.FiltrateContent>) :
            BaseListAdapter<ClientFiltrateData.FiltrateContent>(mContext, list as MutableList<ClientFiltrateData.FiltrateContent>) {

        //        1单选 2多选
        var selectType: Int = 2

        var onItemClickListener: OnItemClickListener? = null

        override fun getLayoutId(): Int = R.layout.item_client_filtrate_child

        override fun convert(vh: BaseListVH, position: Int, data: ClientFiltrateData.FiltrateContent) {
            val tvContent = vh.getView(R.id.tv_item_client_filtrate_child_content) as TextView
            tvContent.text = data.content
            tvContent.isSelected = data.isSelected
            tvContent.setOnClickListener {
                // Single-select: the tapped item flips from its shown state and all others are
                // cleared. For example, with 100-400 selected, tapping 400-700 makes 400-700 true
                // and 100-400 false, and tapping 400-700 again leaves nothing selected. Only the
                // data changes here; the views update through onItemClick.
                if (1 == selectType) {
                    list.forEachIndexed { index, content ->
                        if (index == position) {
                            content.isSelected = !tvContent.isSelected
                        } else {
                            content.isSelected = false
                        }
                    }
                } else {
                    // Multi-select toggles the view first, then copies its state into data so that
                    // later rebinds and onFinish see it.
                    tvContent.isSelected = !tvContent.isSelected
                    data.isSelected = tvContent.isSelected
                }

                onItemClickListener?.onItemClick()
            }

        }

        interface OnItemClickListener {
            fun onItemClick()
        }
    }

    /**
     * group 名字
     * @param groupName
     */
    data class ClientFiltrateData(val groupName: String, val childList: List<FiltrateContent>) {
        /**
         * @param content 展示内容
         * @param isSelected 是否选中
         */
        data class FiltrateContent(val content: String, var isSelected: Boolean = false)
    }

    /**
     * The tag choices arrive as the isSelected flags inside the groups' FiltrateContent items.
     */
    interface OnCallBack {
        fun onFinish(isChangYong: String, isYiXiang: String, list: List<ClientFiltrateData>)
    }
}
