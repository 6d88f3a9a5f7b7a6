/*
 * Lists phone number strings in item_personal_info_phone rows and spaces eleven-character numbers
 * for display. A tap is reported to an optional OnCallBack.
 */
package com.cloud.oa.ui.adapter.my;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.cloud.oa.R;
import com.cloud.oa.ui.adapter.common.CommonBaseAdapter;
import com.cloud.oa.ui.adapter.common.CommonViewHolder;

import java.util.List;

public class PersonalInfoPhoneAdapter extends CommonBaseAdapter<String> {

    OnCallBack onCallBack;

    public PersonalInfoPhoneAdapter(Context mContext, List<String> mDatas) {
        super(mContext, mDatas, R.layout.item_personal_info_phone);
    }


    @Override
    public void convert(CommonViewHolder holder, int position, String entity) {
        TextView tv_item_personalInfo_phone = holder.getView(R.id.tv_item_personalInfo_phone);
        // A string of exactly 11 characters is split 3-4-4, so 12345678901 shows as 123 4567 8901.
        // Empty, null or other lengths are shown as given.
        tv_item_personalInfo_phone.setText(!TextUtils.isEmpty(entity) && entity.length()==11?entity.substring(0,3)+" "+entity.substring(3,7)+" "+entity.substring(7):entity);
        tv_item_personalInfo_phone.setOnClickListener(view -> {
            if(onCallBack != null) {
                // The callback gets the unformatted string, not the spaced text.
                onCallBack.onClickPhone(position, entity);
            }
        });
    }


    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    public interface OnCallBack {

        void onClickPhone(int index, String phone);

    }
}
