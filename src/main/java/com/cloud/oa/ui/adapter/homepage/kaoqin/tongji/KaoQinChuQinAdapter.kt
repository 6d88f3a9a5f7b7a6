/*
 * Binds one day's attendance per row into a single layout, showing the date plus a sign-in block
 * and a sign-out block. Each block shows its time and address only when the matching address is
 * non-empty, and is otherwise reduced to a "未签到" or "未签退" label. The state text is colored normal
 * only when it equals "签到" or "签退" exactly. A separate label replaces both blocks when neither
 * address exists.
 */
package com.cloud.oa.ui.adapter.homepage.kaoqin.tongji

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJChuQinListModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.utils.DisplayUtils

class KaoQinChuQinAdapter(mContext: Context, list: List<KQTJChuQinListModel>) :
    BaseRVAdapter<KQTJChuQinListModel>(mContext, list) {
    /**
     * Every row uses the same layout, so there is only one view type.
     */
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_kao_qin_chu_qin
    }

    /**
     * Every visibility and text is set in both branches of each check, so values bound for an
     * earlier record are overwritten whenever the same views are bound again.
     */
    override fun convert(vh: BaseRVVH, position: Int, data: KQTJChuQinListModel) {
        val llMain =
            vh.getView<LinearLayout>(R.id.ll_item_kao_qin_chu_qin_main)
        val textDate =
            vh.getView<TextView>(R.id.tv_item_kao_qin_chu_qin_date)
        val textOtherState =
            vh.getView<TextView>(R.id.tv_item_kao_qin_chu_qin_otherState)
        val textWeiDaKa =
            vh.getView<TextView>(R.id.tv_item_kao_qin_chu_qin_weiDaKa)
        val llDaka =
            vh.getView<LinearLayout>(R.id.ll_item_kao_qin_chu_qin_daKa)

        val textSignInState =
            vh.getView<TextView>(R.id.tv_item_kao_qin_chu_qin_signInState)
        val textSignInTime =
            vh.getView<TextView>(R.id.tv_item_kao_qin_chu_qin_signInTime)
        val textSignInAddress =
            vh.getView<TextView>(R.id.tv_item_kao_qin_chu_qin_signInAddress)

        val textSignOutState =
            vh.getView<TextView>(R.id.tv_item_kao_qin_chu_qin_signOutState)
        val textSignOutTime =
            vh.getView<TextView>(R.id.tv_item_kao_qin_chu_qin_signOutTime)
        val textSignOutAddress =
            vh.getView<TextView>(R.id.tv_item_kao_qin_chu_qin_signOutAddress)
        // Only the first row gets a 10dp top margin; the else branch writes 0 explicitly, so a
        // view first bound at position 0 and bound again elsewhere loses the margin.
        if (position == 0) {
            val layoutParams = llMain.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = DisplayUtils.dip2px(mContext, 10f)
        } else {
            val layoutParams = llMain.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = DisplayUtils.dip2px(mContext, 0f)
        }

        //日期
        textDate.text = data.attendTime

        //签到信息
        if (data.signInAddress.isNullOrEmpty()) {
            // Only the state text is set here; the time and address views are hidden rather than
            // cleared.
            textSignInState.text = "未签到"

            textSignInTime.visibility = View.GONE
            textSignInAddress.visibility = View.GONE
        } else {
            textSignInState.text = data.signInState
            textSignInTime.text = data.signInDate
            textSignInAddress.text = data.signInAddress

            textSignInTime.visibility = View.VISIBLE
            textSignInAddress.visibility = View.VISIBLE
        }
        // The color depends on signInState alone, so any other value, including null, gets the
        // exception color regardless of whether an address exists.
        if ("签到" == data.signInState) {
            textSignInState.setTextColor(mContext.resources.getColor(R.color.color_kqtj_state_normal))
        } else {
            textSignInState.setTextColor(mContext.resources.getColor(R.color.color_kqtj_state_exception))
        }

        //签退信息
        if (data.signOutAddress.isNullOrEmpty()) {
            textSignOutState.text = "未签退"

            textSignOutTime.visibility = View.GONE
            textSignOutAddress.visibility = View.GONE
        } else {
            textSignOutState.text = data.signOutState
            textSignOutTime.text = data.signOutDate
            textSignOutAddress.text = data.signOutAddress

            textSignOutTime.visibility = View.VISIBLE
            textSignOutAddress.visibility = View.VISIBLE
        }
        // Same rule as sign-in: only the exact text "签退" counts as normal.
        if ("签退" == data.signOutState) {
            textSignOutState.setTextColor(mContext.resources.getColor(R.color.color_kqtj_state_normal))
        } else {
            textSignOutState.setTextColor(mContext.resources.getColor(R.color.color_kqtj_state_exception))
        }

        //内容显示判断
        if (!data.signInAddress.isNullOrEmpty() || !data.signOutAddress.isNullOrEmpty()) {
            // The punch block is shown if either address exists; only when both are null or empty
            // does the no-punch label take its place.
            llDaka.visibility = View.VISIBLE
            textWeiDaKa.visibility = View.GONE
        } else {
            llDaka.visibility = View.GONE
            textWeiDaKa.visibility = View.VISIBLE
        }

    }
}
