/*
 * Lists email address strings in item_personal_info_email rows. A tap on a row is reported to an
 * optional OnCallBack with that row's position and address.
 */
package com.cloud.oa.ui.adapter.my;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.cloud.oa.R;
import com.cloud.oa.ui.adapter.common.CommonBaseAdapter;
import com.cloud.oa.ui.adapter.common.CommonViewHolder;

import java.util.List;

public class PersonalInfoEmailAdapter extends CommonBaseAdapter<String> {

    /**
     * While this is null, taps are ignored. It can be set or replaced at any time, because the
     * click handler reads it only when a tap happens.
     */
    OnCallBack onCallBack;

    public PersonalInfoEmailAdapter(Context mContext, List<String> mDatas) {
        super(mContext, mDatas, R.layout.item_personal_info_email);
    }


    @Override
    public void convert(CommonViewHolder holder, int position, String entity) {
        TextView tv_item_personalInfo_email = holder.getView(R.id.tv_item_personalInfo_email);
        tv_item_personalInfo_email.setText( entity);
        tv_item_personalInfo_email.setOnClickListener(view -> {
            if(onCallBack != null) {
                onCallBack.onClickEmail(position, entity);
            }
        });
    }


    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    public interface OnCallBack {

        void onClickEmail(int index, String email);

    }
}
