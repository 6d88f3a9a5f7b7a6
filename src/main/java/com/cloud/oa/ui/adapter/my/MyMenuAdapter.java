/*
 * Binds each HomeModel in the menu list to an item_my_menu row, showing its name and loading its
 * image URL through ImageLoadUtil. ImageLoadUtil shows a placeholder until the image arrives.
 */
package com.cloud.oa.ui.adapter.my;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.cloud.oa.R;
import com.cloud.oa.mvp.model.entity.HomeModel;
import com.cloud.oa.ui.adapter.common.CommonBaseAdapter;
import com.cloud.oa.ui.adapter.common.CommonViewHolder;
import com.cloud.oa.utils.ImageLoadUtil;

import java.util.List;

public class MyMenuAdapter extends CommonBaseAdapter<HomeModel> {

    public MyMenuAdapter(Context mContext, List<HomeModel> mDatas) {
        super(mContext, mDatas, R.layout.item_my_menu);
    }


    @Override
    public void convert(CommonViewHolder holder, int position, HomeModel entity) {
        ImageView iv_my_menu_icon = holder.getView(R.id.iv_my_menu_icon);
        TextView tv_name = holder.getView(R.id.tv_item_my_menu_name);
        // A failed load leaves the ic_empty image, since the loader also sets it as the error
        // image.
        ImageLoadUtil.loading(mContext,entity.getImgUrl(),iv_my_menu_icon);
        tv_name.setText(entity.getName());
    }

}
