/*
 * Fills one grid cell per MenuInfoEntity with an icon, a name and a message badge, and passes cell
 * clicks out through its own OnItemClickListener. HomePageMenuGroupAdapter builds one of these for
 * each menu group and relays those clicks upward. The list handed in is cast to MutableList to
 * satisfy BaseListAdapter.
 */
package com.cloud.oa.ui.adapter.homepage

import android.content.Context
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.cloud.oa.R
import com.cloud.oa.mvvm.model.MenuInfoEntity
import com.cloud.oa.ui.adapter.common.BaseListAdapter
import com.cloud.oa.ui.adapter.common.BaseListVH
import com.cloud.oa.utils.DisplayUtils
import com.cloud.oa.utils.ImageLoadUtil
import com.cloud.oa.utils.gone
import com.cloud.oa.utils.visible
import com.cloud.oa.utils.sharedpreferences.UserShared

/**
 * 首页菜单子item适配器（gridView中的item）
 */
class HomePageMenuAdapter(mContext: Context, list: List<MenuInfoEntity>) :
    BaseListAdapter<MenuInfoEntity>(
        mContext,
        list as MutableList<MenuInfoEntity>
    ) {
    override fun convert(vh: BaseListVH, position: Int, data: MenuInfoEntity) {

        val mainLayout = vh.getView(R.id.ll_item_homepage_menu_main) as LinearLayout
        val iv = vh.getView(R.id.iv_item_homepage_menu_icon) as ImageView
        val tv = vh.getView(R.id.tv_item_homepage_menu_name) as TextView
        val tvCount = vh.getView(R.id.tv_item_homepage_menu_count) as TextView

        // The icon URL is the stored picture base URL with the entity's relative imgUrl appended.
        ImageLoadUtil.loading(mContext, UserShared.getPicBaseUrl() + data.imgUrl, iv)

        tv.text = data.name

        // The badge shows only for a positive messageCount; zero or a negative count hides it with
        // gone, so it takes no layout space.
        if (data.messageCount > 0) {
            tvCount.visible()
            val tvParams = tvCount.layoutParams as FrameLayout.LayoutParams
            // One specific menu name gets a 9dp left margin for the badge, and every other name
            // gets 16.5dp; DisplayUtils converts both to pixels.
            if ("\u901a\u77e5\u516c\u544a" == data.name) {
                tvParams.leftMargin = DisplayUtils.dip2px(mContext, 9f)
            } else {
                tvParams.leftMargin = DisplayUtils.dip2px(mContext, 16.5f)
            }
        } else {
            tvCount.gone()
        }
        // The position passed on is the cell's index inside this group's grid, not an index into
        // the outer list.
        mainLayout.setOnClickListener {
            onItemClickListener?.onItemClick(position = position, data = data)
        }
    }

    override fun getLayoutId(): Int = R.layout.item_homepage_menu

    /**
     * The listener is read when the click happens, so one set after binding is still reached.
     */
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: MenuInfoEntity)
    }
}
