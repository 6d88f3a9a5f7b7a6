/*
 * Binds MenuInfoModel entries to item_my_menu rows. The icon is loaded from the picture base URL
 * stored in UserShared joined with the item's imgUrl, and the name and version number are shown. A
 * single adapter-wide isNewVersion flag, set through setNewVersion, turns on the new-version
 * marker, but only on rows that have a version number. A tap on a row's main layout goes to the
 * listener given to setOnItemClickListener, and is ignored while none is set.
 */
package com.cloud.oa.ui.adapter.my

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.MenuInfoModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.sharedpreferences.UserShared

class MyMenuListAdapter(mContext: Context, list: List<MenuInfoModel>) : BaseRVAdapter<MenuInfoModel>(mContext, list) {

    // 点击事件回调
    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) { this.onItemClickListener = onItemClickListener }
    // 是否存在新版本
    private var isNewVersion = false
    /**
     * The flag is only read inside convert, so rows already on screen reflect a change only after
     * they are bound again.
     */
    fun setNewVersion(isNewVersion: Boolean) { this.isNewVersion = isNewVersion }

    override fun convert(vh: BaseRVVH, position: Int, data: MenuInfoModel) {
        // 主体
        val llMain = vh.getView<LinearLayout>(R.id.ll_item_my_menu_main)
        // 菜单图标
        val iv_icon = vh.getView<ImageView>(R.id.iv_my_menu_icon)
        // 菜单名称
        val tvName = vh.getView<TextView>(R.id.tv_item_my_menu_name)
        // 版本号
        val tvVersionName = vh.getView<TextView>(R.id.tv_item_my_menu_version_number)
        // 最新版本提示条
        val viewNewVersionRemind = vh.getView<View>(R.id.view_my_new_version_remind)

        // The URL is a plain concatenation, so imgUrl must be a path relative to the stored
        // picture base URL.
        ImageLoadUtil.loading(mContext, UserShared.getPicBaseUrl() + data.imgUrl, iv_icon)
        tvName.text = data.name

        // TextUtils.isEmpty is true for both null and an empty string, so either one hides the
        // version text and the marker. Each branch sets both views explicitly, so a reused row
        // cannot keep the visibility of an earlier item.
        if (TextUtils.isEmpty(data.versionNumber)) {
            tvVersionName.visibility = View.GONE
            viewNewVersionRemind.visibility = View.GONE
        } else {
            tvVersionName.visibility = View.VISIBLE
            tvVersionName.text = data.versionNumber
            // 判断提示可显示
            viewNewVersionRemind.visibility = if (isNewVersion) View.VISIBLE else View.GONE
        }

        // 主体 点击事件
        llMain.setOnClickListener { if (onItemClickListener != null) onItemClickListener!!.onItemClick(position, data) }
    }

    /**
     * 列表项 点击事件回调接口类
     */
    interface OnItemClickListener {
        /**
         * The position is the one captured when the row was bound, passed along with that row's
         * MenuInfoModel.
         */
        fun onItemClick(position: Int, data: MenuInfoModel)
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.item_my_menu
    }

}
