/*
 * Shows flat search results in which every row is a person with avatar, name, department name and
 * signature. Binding follows the person branch of ContactsAdapter. The dial button dials one
 * number or offers a chooser for two, the avatar opens the profile and a row tap opens a
 * one-to-one chat. When select mode is on, the avatar and row taps instead report the model
 * through ContactsAdapter.OnCallBack.
 */
package com.cloud.oa.ui.adapter.constacts;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.library.YLCircleImageView;
import com.cloud.oa.R;
import com.cloud.oa.mvp.model.entity.ContactsModel;
import com.cloud.oa.ui.activity.chats.ChatActivity;
import com.cloud.oa.ui.activity.my.UserInfoActivity;
import com.cloud.oa.ui.adapter.common.CommonBaseAdapter;
import com.cloud.oa.ui.adapter.common.CommonViewHolder;
import com.cloud.oa.utils.ImageLoadUtil;
import com.cloud.oa.utils.IntentKey;
import com.cloud.oa.utils.sharedpreferences.UserShared;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.List;

public class SearchContactsAdapter extends CommonBaseAdapter<ContactsModel> {

    /**
     * When true, avatar and row taps report the model through onCallBack instead of navigating.
     */
    private boolean isSelect = false;
    /**
     * Typed as ContactsAdapter's callback, so one listener can serve both the tree and the search
     * list; while it is null, select taps do nothing.
     */
    ContactsAdapter.OnCallBack onCallBack;

    public SearchContactsAdapter(Context context, List<ContactsModel> datas) {
        super(context, datas, R.layout.item_search_contachts);
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    @Override
    public void convert(CommonViewHolder holder, int position, ContactsModel bean) {
        RelativeLayout rlPersonnel = holder.getView(R.id.rl_item_contacts_personnel);
        YLCircleImageView civPersonnel = holder.getView(R.id.iv_item_contacts_personnel_photo);
        TextView tvPersonnelName = holder.getView(R.id.tv_item_contacts_personnel_name);
        TextView tvPersonnelDept = holder.getView(R.id.tv_item_contacts_personnel_dept);
        TextView tvPersonnelOnLine = holder.getView(R.id.tv_item_contacts_personnel_onLineState);
        TextView tvPersonnelSign = holder.getView(R.id.tv_item_contacts_personnel_sign);
        LinearLayout llPersonnelTel = holder.getView(R.id.ll_item_contacts_personnel_tel);

        // The photo URL is the stored base URL plus the model's photo path, with the default head
        // drawable passed to the loader.
        ImageLoadUtil.loading(mContext, UserShared.getPicBaseUrl() + bean.getUserPhoto(),
                R.drawable.ic_default_head_pic, civPersonnel);
        tvPersonnelName.setText(bean.getName());
        // The parent name is shown as the person's department, since a search result has no
        // surrounding tree rows.
        tvPersonnelDept.setText(bean.getParentName());
        if (TextUtils.isEmpty(bean.getUserSign())) {
            tvPersonnelSign.setText("");
        } else {
            tvPersonnelSign.setText("" + bean.getUserSign());
        }

        //手机号码
        String mobile = bean.getUserMobile();
        String mobiles;
        // Builds the comma-joined number string: the main number alone, the backup alone when the
        // main number is empty, or "A,B" when both exist.
        if(TextUtils.isEmpty(bean.getBackUpMobile())){
            mobiles = mobile;
        }else{
            mobiles = TextUtils.isEmpty(mobile) ? bean.getBackUpMobile() : bean.getUserMobile() + "," + bean.getBackUpMobile();
        }
        // The dial button is hidden on the signed-in user's own result (matching IM id) and when
        // no number exists.
        if (TextUtils.isEmpty(bean.getUserImId()) || !bean.getUserImId().equals(UserShared.getUserImId())){
            llPersonnelTel.setVisibility(TextUtils.isEmpty(mobiles) ? View.GONE : View.VISIBLE);
        } else {
            llPersonnelTel.setVisibility(View.GONE);
        }
        llPersonnelTel.setOnClickListener(v -> {
            // A single number dials straight away; with two, the chooser dials the entry at the
            // tapped index.
            String[] arrayMobile = mobiles.split(",");
            if (arrayMobile.length == 1) {
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobiles));
                mContext.startActivity(intent);
            } else {
                AlertDialog dialog = new AlertDialog.Builder(mContext)
                    .setItems(arrayMobile, (dialog1, which) -> {
                        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + arrayMobile[which]));
                        mContext.startActivity(intent);
                    })
                    .create();
                dialog.show();
            }
        });


        // 点击头像事件
        civPersonnel.setOnClickListener(v -> {
            // Without an IM id the profile cannot be opened, so a toast is shown instead.
            if (TextUtils.isEmpty(bean.getUserImId())) {
                Toast.makeText(mContext, "聊天人员Id为空", Toast.LENGTH_SHORT).show();
                return;
            }
            Intent intent = new Intent(mContext, UserInfoActivity.class);
            intent.putExtra(IntentKey.contactsIMId, bean.getUserImId());
            mContext.startActivity(intent);
        });

        // This replaces the profile listener just set, so in select mode an avatar tap only
        // reports the selection.
        if (isSelect) {
            civPersonnel.setOnClickListener(v -> {
               if (onCallBack != null) {
                   onCallBack.onSelectItem(bean);
               }
            });
        }

        // The row makes the same select-or-chat choice; outside select mode it starts a C2C chat
        // keyed by the IM id and titled with the contact's name.
        rlPersonnel.setOnClickListener(v -> {
            if (isSelect) {
                if (onCallBack != null) {
                    onCallBack.onSelectItem(bean);
                }
            } else {
                //发起会话
                if (TextUtils.isEmpty(bean.getUserImId())) {
                    Toast.makeText(mContext, "聊天人员ID为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                ChatInfo chatInfo = new ChatInfo();
                chatInfo.setType(TIMConversationType.C2C);    // 会话类型：单聊
                chatInfo.setId(bean.getUserImId());    // 会话 Id
                chatInfo.setChatName(bean.getName());
                //跳转到聊天
                Intent intent = new Intent(mContext, ChatActivity.class);
                intent.putExtra(IntentKey.chatInfo, chatInfo);
                mContext.startActivity(intent);
            }
        });
    }

    /**
     * Handlers read the field when tapped, so a listener set after binding still receives later
     * picks.
     */
    public void setOnCallBack(ContactsAdapter.OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    public interface OnCallBack {
        void onSelectItem(ContactsModel model);
    }
}
