/*
 * Binds each MenuGroupEntity to a titled section whose GridViewFullHeight shows that group's menus
 * through a HomePageMenuAdapter. Menu clicks from every grid are funnelled to a single listener,
 * which is registered with setOnItemClickListener.
 */
package com.cloud.oa.ui.adapter.homepage

import android.content.Context
import android.widget.TextView

import com.cloud.oa.R
import com.cloud.oa.mvvm.model.MenuGroupEntity
import com.cloud.oa.mvvm.model.MenuInfoEntity
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH
import com.cloud.oa.widget.GridViewFullHeight

/**
 * 首页菜单父item适配器（RecycleView中的item）
 */
class HomePageMenuGroupAdapter(mContext: Context, list: MutableList<MenuGroupEntity>) :
    BaseRVAdapter<MenuGroupEntity>(mContext, list) {

    override fun convert(vh: BaseRVVH, position: Int, data: MenuGroupEntity) {

        val tv = vh.getView(R.id.tv_item_homepage_menu_group_name) as TextView
        val gvg = vh.getView(R.id.gv_item_homepage_menu_list) as GridViewFullHeight

        tv.text = data.groupName

        // A new child adapter is made on every bind, so a recycled row always shows the menus of
        // the group it is currently bound to.
        val adapter = HomePageMenuAdapter(mContext, data.listMenu)
        gvg.adapter = adapter

        // The relay looks up this adapter's onItemClickListener when the click fires, so a
        // listener set after binding still receives it. The position it forwards is the menu's
        // index inside its group.
        adapter.onItemClickListener = object : HomePageMenuAdapter.OnItemClickListener {
            override fun onItemClick(position: Int, data: MenuInfoEntity) {
                onItemClickListener?.onItemClick(position = position, data = data)
            }
        }
    }

    override fun getLayoutId(viewType: Int): Int = R.layout.item_homepage_menu_group

    private var onItemClickListener: OnItemClickListener? = null
    fun setOnItemClickListener(onItemClickListener: OnItemClickListener?) { this.onItemClickListener = onItemClickListener }

    interface OnItemClickListener {
        fun onItemClick(position: Int, data: MenuInfoEntity)
    }
}
