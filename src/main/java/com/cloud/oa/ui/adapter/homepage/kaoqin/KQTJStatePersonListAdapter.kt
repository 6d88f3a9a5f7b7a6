/*
 * Binds attendance-state person rows. Every row shows the avatar, name and department, and
 * showType picks the rest of the layout. With 1 the detail list is always open; with 2 a count and
 * an open/close switch appear, and each row's open state is kept in the companion mapIsShowDetail;
 * with 0 only the person is shown. Detail lines are drawn by a nested
 * KQTJStatePersonListDetailAdapter. Photo taps, and requests for detail a row does not yet have,
 * go out through onCallBack.
 */
package com.cloud.oa.ui.adapter.homepage.kaoqin

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.library.YLCircleImageView
import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.utils.DisplayUtils
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.sharedpreferences.UserShared

class KQTJStatePersonListAdapter(mContext: Context, list: List<KQTJStatePersonModel>) : BaseRVAdapter<KQTJStatePersonModel>(mContext, list) {
    //1 显示人员和所有明细
    //2 显示人员和统计次数
    var showType = 0

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_kao_qin_state_person_list
    }

    override fun convert(vh: BaseRVVH, position: Int, data: KQTJStatePersonModel) {
        val llMain = vh.getView<LinearLayout>(R.id.ll_item_kao_qin_state_list_main)
        val llUser = vh.getView<LinearLayout>(R.id.ll_item_kao_qin_state_list_user)
        val ivPhoto = vh.getView<YLCircleImageView>(R.id.iv_item_kao_qin_state_list_photo)
        val tvName = vh.getView<TextView>(R.id.tv_item_kao_qin_state_list_name)
        val tvDept = vh.getView<TextView>(R.id.tv_item_kao_qin_state_list_dept)
        val tvCount = vh.getView<TextView>(R.id.tv_item_kao_qin_state_list_count)
        val llDetailDesMain = vh.getView<LinearLayout>(R.id.ll_item_kao_qin_state_list_detail_main)
        val rvDetail = vh.getView<RecyclerView>(R.id.rv_item_kao_qin_state_list_detail)
        val llDetailSwitch = vh.getView<LinearLayout>(R.id.ll_item_kao_qin_state_list_detail_switch)
        val ivDetailSwitch = vh.getView<ImageView>(R.id.iv_item_kao_qin_state_list_detail_switch)


        // Only the first row gets a 10dp top margin and all others get 0. The else branch is
        // needed because a reused view may still carry the 10dp set for position 0. The cast
        // requires llMain's layout params to be LinearLayout.LayoutParams.
        if (position == 0) {
            val lp = llMain.layoutParams as LinearLayout.LayoutParams
            lp.topMargin = DisplayUtils.dip2px(mContext, 10f)
        } else {
            val lp = llMain.layoutParams as LinearLayout.LayoutParams
            lp.topMargin = DisplayUtils.dip2px(mContext, 0f)
        }

        // The photo URL is the stored base joined directly to userPhoto.
        ImageLoadUtil.loading(mContext, UserShared.getPicBaseUrl() + data.userPhoto, ivPhoto)
        tvName.text = data.name
        tvDept.text = data.deptName
        // The callback receives userImId, not the row's id.
        ivPhoto.setOnClickListener {
            onCallBack?.onPhotoClick(data.userImId)
        }
        when (showType) {
            1 -> {
                tvCount.visibility = View.GONE
                llDetailDesMain.visibility = View.VISIBLE
                llDetailSwitch.visibility = View.GONE


                // A new layout manager and detail adapter are created on every bind, so the nested
                // list always reflects the current detailList.
                rvDetail.layoutManager = LinearLayoutManager(mContext)
                rvDetail.adapter = KQTJStatePersonListDetailAdapter(mContext, data.detailList)
            }
            2 -> {
                tvCount.visibility = View.VISIBLE
                llDetailSwitch.visibility = View.VISIBLE


                tvCount.text = data.count.toString() + "次"
                rvDetail.layoutManager = LinearLayoutManager(mContext)
                rvDetail.adapter = KQTJStatePersonListDetailAdapter(mContext, data.detailList)
                // A position with no map entry counts as closed, so every row starts collapsed
                // with the close icon.
                if (mapIsShowDetail[position] == true) {
                    llDetailDesMain.visibility = View.VISIBLE
                    ivDetailSwitch.setImageResource(R.drawable.ic_kqtj_person_detail_open)
                } else {
                    llDetailDesMain.visibility = View.GONE
                    ivDetailSwitch.setImageResource(R.drawable.ic_kqtj_person_detail_close)
                }

                // If detail is already loaded, the tap flips the stored state and rebinds this
                // row. For example, the first tap on row 3 turns a missing entry into false, flips
                // it to true, and the row opens with the open icon. If detailList is empty,
                // nothing is toggled and onShowDetail is asked for it instead.
                llUser.setOnClickListener {
                    if (data.detailList.isNotEmpty()) {
                        mapIsShowDetail[position] = !(mapIsShowDetail[position] ?: false)
                        notifyItemChanged(position)
                    } else {
                        // data.id is passed as the jobNum argument, together with the row
                        // position.
                        onCallBack?.onShowDetail(position, data.id)
                    }

                }
            }
            0 -> {
                tvCount.visibility = View.GONE
                llDetailDesMain.visibility = View.GONE
                llDetailSwitch.visibility = View.GONE
            }
        }
    }

    interface OnCallBack {
        fun onPhotoClick(imId: String)

        fun onShowDetail(position: Int, jobNum: String)
    }

    var onCallBack: OnCallBack? = null

    /**
     * mapIsShowDetail is keyed by position, not by person, and lives in the companion, so it is
     * shared by every instance of this adapter and keeps its entries until something clears them.
     * If the list changes, the saved states stay with the positions.
     */
    companion object {
        //某个列表项是否全部显示明细   position -- isShow
        val mapIsShowDetail = mutableMapOf<Int, Boolean>()
    }
}
