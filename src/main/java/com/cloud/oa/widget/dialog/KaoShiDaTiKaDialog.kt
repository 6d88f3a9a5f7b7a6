/*
 * A full-screen popup that lists exam sections, each with a title and a six-column grid of
 * numbered cells. setData builds an outer MyAdapter with one row per DaTiKaModel, and each row
 * binds its own MyChildAdapter for that section's DaTiKaData. Every cell reads isKaiJuan and
 * isRight at bind time to pick its background. Tapping a cell reports its position to
 * onItemClickListener and closes the popup, and tapping clMain also closes it. show dims the
 * activity window to 0.5 alpha, and the dismiss listener restores it to 1, so both steps run on
 * every open/close cycle.
 */
package com.cloud.oa.widget.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.cloud.oa.R
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import android.content.Context

class KaoShiDaTiKaDialog(private val mActivity: Activity) : PopupWindow() {

    /**
     * Read both by setData, which uses it to show or hide llDuiCuo, and by every cell bind, so set
     * it before calling setData.
     */
    var isKaiJuan = false

    private val clMain: ConstraintLayout
    private val rvList: RecyclerView
    private val btnSubmit: Button
    private val llDuiCuo: LinearLayout
    private val tvRightCount: TextView
    private val tvErrorCount: TextView
    private val tvWeiDaCount: TextView

    /**
     * 选择答题卡的那个 Item
     */
    var onItemClickListener: OnItemClickListener? = null
        @JvmName("onItemClickListener") set
    fun setOnItemClickListener(l: OnItemClickListener?) { onItemClickListener = l } // callers use the accessor form

    init {
        val mView: View = LayoutInflater.from(mActivity)
            .inflate(R.layout.l_kao_shi_da_ti_ka_dialog, null)
        setContentView(mView)
        // MATCH_PARENT in both directions lets the popup cover the whole activity window, which is
        // why clMain can serve as the tap-to-close area.
        width = FrameLayout.LayoutParams.MATCH_PARENT
        height = FrameLayout.LayoutParams.MATCH_PARENT
        //设置动画
        this.animationStyle = R.style.bottom_to_top
        //设置可获取焦点
        isFocusable = true
        val dw = BitmapDrawable()
        setBackgroundDrawable(dw)
        // Runs on every kind of dismissal (cell tap, clMain tap, back key), so the 0.5 dim from
        // show is always undone.
        setOnDismissListener {
            backgroundAlpha(1f)
        }

        clMain = mView.findViewById(R.id.cl_kao_shi_da_ti_ka_dialog_main)
        rvList = mView.findViewById(R.id.rv_kao_shi_da_ti_ka_dialog_list)
        btnSubmit = mView.findViewById(R.id.btn_kao_shi_da_ti_ka_dialog_submit)
        llDuiCuo = mView.findViewById(R.id.ll_kao_shi_da_ti_ka_dialog_duicuo)
        tvRightCount = mView.findViewById(R.id.tv_kao_shi_da_ti_ka_dialog_right_count)
        tvErrorCount = mView.findViewById(R.id.tv_kao_shi_da_ti_ka_dialog_error_count)
        tvWeiDaCount = mView.findViewById(R.id.tv_kao_shi_da_ti_ka_dialog_weiDa_count)
        clMain.setOnClickListener{
            dismiss()
        }
    }

    /**
     * These getters expose the views so callers can fill in the counts and attach the submit
     * handler themselves.
     */
    fun getBtnSubmit() = btnSubmit

    fun getTvRightCount() = tvRightCount

    fun getTvErrorCount() = tvErrorCount

    fun getTvWeiDaCount() = tvWeiDaCount

    /**
     * Each call installs a new layout manager and adapter, replacing whatever list was shown
     * before.
     */
    fun setData(list: MutableList<DaTiKaModel>) {
        if(isKaiJuan) {
            llDuiCuo.visibility = View.VISIBLE
        } else {
            llDuiCuo.visibility = View.GONE
        }
        rvList.layoutManager = LinearLayoutManager(mActivity)
        rvList.adapter = MyAdapter(mActivity, list)
    }

    interface OnItemClickListener {
        /**
         * 点击了那道题
         */
        fun onSelectFinish(position: Int)
    }

    fun backgroundAlpha(bgAlpha: Float) {
        // The attributes are read, changed and then passed back through setAttributes, because
        // changing the returned object alone does not update the window.
        val lp: WindowManager.LayoutParams = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    fun show() {
        // NO_GRAVITY with offset 0,0 plus the MATCH_PARENT size puts the popup over the full decor
        // view.
        showAtLocation(mActivity.getWindow().decorView, Gravity.NO_GRAVITY, 0, 0)
        backgroundAlpha(0.5f)
    }

    data class DaTiKaModel(val title: String, val list: MutableList<DaTiKaData>) {
        /**
         * position is zero-based and shown plus one; a null isRight leaves the cell's background
         * and selected state untouched.
         */
        data class DaTiKaData(val position: Int, val isRight : Boolean?)
    }

    inner class MyAdapter(mContext: Context, list: MutableList<DaTiKaModel>) : BaseRVAdapter<DaTiKaModel>(mContext, list) {
        @SuppressLint("SetTextI18n")
        override fun convert(vh: BaseRVVH, position: Int, data: DaTiKaModel) {
            val tvTitle = vh.getView<TextView>(R.id.tv_item_kao_shi_da_ti_ka_title)
            val rvList = vh.getView<RecyclerView>(R.id.rv_item_kao_shi_da_ti_ka_list)

            tvTitle.text = data.title
            // Six columns per row: for example, 14 questions lay out as rows of 6, 6 and 2.
            rvList.layoutManager = GridLayoutManager(mContext, 6)
            rvList.adapter = MyChildAdapter(mContext, data.list)
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_kao_shi_da_ti_ka
        }

    }

    inner class MyChildAdapter(mContext: Context, list: MutableList<DaTiKaModel.DaTiKaData>) : BaseRVAdapter<DaTiKaModel.DaTiKaData>(mContext, list) {
        @SuppressLint("SetTextI18n")
        override fun convert(vh: BaseRVVH, position: Int, data: DaTiKaModel.DaTiKaData) {
            val tvContent = vh.getView<TextView>(R.id.tv_item_kao_shi_da_ti_ka_content)
            tvContent.text = "${data.position + 1}"

            // When isKaiJuan is true, true gives the right shape and false gives the error shape;
            // otherwise any non-null value gives the right shape. For example, isRight = false
            // shows the error shape when isKaiJuan is true and the right shape when it is false.
            if(isKaiJuan) {
                data.isRight?.let {
                    if (it) {
                        tvContent.setBackgroundResource(R.drawable.shape_kao_shi_da_ti_ka_state_right)
                    } else {
                        tvContent.setBackgroundResource(R.drawable.shape_kao_shi_da_ti_ka_state_error)
                    }
                    tvContent.isSelected = true
                }
            } else {
                data.isRight?.let {
                    tvContent.setBackgroundResource(R.drawable.shape_kao_shi_da_ti_ka_state_right)
                    tvContent.isSelected = true
                }
            }

            tvContent.setOnClickListener {
                // Reports the model's own position rather than the adapter index, so the listener
                // gets the zero-based question number.
                onItemClickListener?.onSelectFinish(data.position)
                dismiss()
            }
        }

        override fun getLayoutId(viewType: Int): Int {
            return R.layout.item_kao_shi_da_ti_ka_state
        }

    }
}
