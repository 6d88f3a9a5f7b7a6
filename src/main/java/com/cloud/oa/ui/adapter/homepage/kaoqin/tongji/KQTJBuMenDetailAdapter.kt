/*
 * Binds one department-attendance row per KQTJStatePersonModel, showing the avatar, name and
 * department, and nests a KQTJStateListAdapter for the person's detail states. timeType and
 * isToday are set on this adapter and copied into each nested adapter at bind time. When timeType
 * is not 0, tapping a row either asks onCallBack to supply details (while detailStateList is
 * empty) or flips a per-position flag in mapIsShowDetail and rebinds that row. Rows whose state is
 * "9" show no detail list and no tap action.
 */
package com.cloud.oa.ui.adapter.homepage.kaoqin.tongji

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.library.YLCircleImageView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel
import com.cloud.oa.ui.activity.my.UserInfoActivity
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.utils.DisplayUtils
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.IntentKey
import com.cloud.oa.utils.sharedpreferences.UserShared

/**
 * desc: 考勤统计-部门考勤详情adapter
 */
class KQTJBuMenDetailAdapter(mContext: Context, list: List<KQTJStatePersonModel>) :
    BaseRVAdapter<KQTJStatePersonModel>(mContext, list) {

    //状态集合
    companion object {
        /**
         * Expanded flags keyed by adapter position, not by item; being in the companion object, it
         * is shared by every instance of this adapter.
         */
        val mapIsShowDetail = mutableMapOf<Int, Boolean>()
    }

    //统计时间类型
    var timeType = 0

    //是否是本日
    var isToday = false

    /**
     * Receives taps on rows whose detailStateList is still empty, with the position and item,
     * instead of toggling them.
     */
    var onCallBack: OnCallBack? = null

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_kqtj_bu_men_detail
    }

    /**
     * Each visibility and click listener is set on every path below, because recycled views keep
     * whatever a previous row set.
     */
    override fun convert(vh: BaseRVVH, position: Int, data: KQTJStatePersonModel) {
        val llKQTJBuMenDetailMain = vh.getView(R.id.ll_kqtj_bu_men_detail_main) as LinearLayout
        val rlKQTJBuMenDetail = vh.getView(R.id.rl_item_kqtj_bu_men_detail) as RelativeLayout
        val ivUserPhoto =
            vh.getView(R.id.iv_item_kqtj_bu_men_detail_photo) as YLCircleImageView
        val tvName = vh.getView(R.id.tv_item_kqtj_bu_men_detail_name) as TextView
        val tvDept = vh.getView(R.id.tv_item_kqtj_bu_men_detail_dept) as TextView
        val tvDeptMonth = vh.getView(R.id.tv_item_kqtj_bu_men_detail_dept_month) as TextView
        val llCount = vh.getView(R.id.ll_item_kqtj_bu_men_detail_count) as LinearLayout
        val tvCount = vh.getView(R.id.tv_item_kqtj_bu_men_detail_count) as TextView
        val ivSwitch = vh.getView(R.id.iv_item_kqtj_bu_men_detail_switch) as ImageView
        val rvList = vh.getView(R.id.rv_item_kqtj_bu_men_detail_list) as RecyclerView

        // Only the first row gets a 10dp top margin; the others are reset to 0 so a recycled
        // first-row view does not keep the gap.
        if (position == 0) {
            (llKQTJBuMenDetailMain.layoutParams as LinearLayout.LayoutParams).topMargin =
                DisplayUtils.dip2px(
                    mContext,
                    10f
                )
        } else {
            (llKQTJBuMenDetailMain.layoutParams as LinearLayout.LayoutParams).topMargin =
                DisplayUtils.dip2px(
                    mContext,
                    0f
                )
        }
        //加载头像
        ImageLoadUtil.loading(
            mContext,
            UserShared.getPicBaseUrl() + data.userPhoto,
            R.drawable.ic_default_head_pic,
            ivUserPhoto
        )
        //姓名
        tvName.text = data.name
        //部门
        tvDept.text = data.deptName

        //状态为9时不显示明细
        if (data.state != "9") {
            //状态
            val stateSelectAdapter = KQTJStateListAdapter(mContext, data.detailStateList)
            // The nested list is built only when state is not "9", and it reads these two flags
            // from this adapter at bind time.
            stateSelectAdapter.isToday = isToday
            stateSelectAdapter.timeType = timeType
            rvList.layoutManager = LinearLayoutManager(mContext)
            rvList.adapter = stateSelectAdapter

            // With timeType 0, the department label under the name stays visible, the count is
            // hidden, and the detail list is always shown, with no tap toggle.
            if (timeType == 0) {
                tvDept.visibility = View.VISIBLE
                tvDeptMonth.visibility = View.GONE
                llCount.visibility = View.GONE
                rvList.visibility = View.VISIBLE
            } else {
                tvDept.visibility = View.GONE
                tvDeptMonth.visibility = View.VISIBLE
                // In this branch a position absent from mapIsShowDetail counts as collapsed, so
                // rows start closed until tapped.
                llCount.visibility = View.VISIBLE

                //是否隐藏
                if (mapIsShowDetail[position] == true) {
                    rvList.visibility = View.VISIBLE
                    ivSwitch.setImageResource(R.drawable.ic_kqtj_person_detail_open)
                } else {
                    rvList.visibility = View.GONE
                    ivSwitch.setImageResource(R.drawable.ic_kqtj_person_detail_close)
                }


                tvDeptMonth.text = data.deptName
                tvCount.text = data.count.toString()
                // For example, tapping position 3 with details loaded and no map entry reads
                // false, stores true, and notifyItemChanged rebinds the row with the list visible
                // and the open icon.
                rlKQTJBuMenDetail.setOnClickListener {
                    //判断集合是否为空.为空就是没加载
                    if (data.detailStateList.isEmpty()) {
                        onCallBack?.onShowDetail(position, data)
                    } else {
                        val isShow = mapIsShowDetail[position] == true
                        mapIsShowDetail[position] = !isShow
                        notifyItemChanged(position)
                    }
                }
            }
        } else {
            rvList.visibility = View.GONE
            tvDept.visibility = View.VISIBLE
            tvDeptMonth.visibility = View.GONE
            llCount.visibility = View.GONE
            // Clears any toggle listener left on a recycled view, so a state "9" row does nothing
            // when tapped.
            rlKQTJBuMenDetail.setOnClickListener(null)
        }

        //跳转通讯录
        ivUserPhoto.setOnClickListener {
            // An empty userImId leaves the avatar tap with no action; otherwise the id is passed
            // to UserInfoActivity under IntentKey.contactsIMId.
            if (data.userImId.isNotEmpty()) {
                val intent = Intent(mContext, UserInfoActivity::class.java)
                intent.putExtra(IntentKey.contactsIMId, data.userImId)
                mContext.startActivity(intent)
            }
        }
    }

    /**
     * Implemented by the host to handle a tap on a row whose details are not yet present.
     */
    interface OnCallBack {
        fun onShowDetail(position: Int, data: KQTJStatePersonModel)
    }
}
