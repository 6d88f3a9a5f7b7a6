/*
 * Binds each SettingMenuBean in the settings list to an item_setting_menu row. Only the row's name
 * text view is filled from the bean.
 */
package com.cloud.oa.ui.adapter.my;

import android.content.Context;
import android.widget.TextView;

import com.cloud.oa.R;
import com.cloud.oa.mvp.model.entity.SettingMenuBean;
import com.cloud.oa.ui.adapter.common.CommonBaseAdapter;
import com.cloud.oa.ui.adapter.common.CommonViewHolder;

import java.util.List;

public class SettingMenuAdapter extends CommonBaseAdapter<SettingMenuBean> {

    public SettingMenuAdapter(Context mContext, List<SettingMenuBean> mDatas) {
        super(mContext, mDatas, R.layout.item_setting_menu);
    }


    @Override
    public void convert(CommonViewHolder holder, int position, SettingMenuBean entity) {

        TextView tv_name = holder.getView(R.id.tv_item_setting_menu_name);
        tv_name.setText(entity.getName());
    }

}
