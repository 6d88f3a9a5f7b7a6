/*
 * Shows a contacts tree of company, departments and people as a flat list of Node rows. Expanding
 * a node splices its direct children into the shared LinkedList right after it, and collapsing
 * removes them together with any expanded descendants. The constructor hands the same list
 * instance to the base adapter, so the edits made by expandOrCollapse are what appears after
 * notifyDataSetChanged. recordExpandPosition stores the open positions in listExpand, and
 * autoExpand replays them on a list that starts collapsed. convert picks one of three row layouts
 * per node and wires dialing, profile, chat or selection taps.
 */
package com.cloud.oa.ui.adapter.constacts;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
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
import com.cloud.oa.ui.adapter.constacts.tree.Node;
import com.cloud.oa.utils.DisplayUtils;
import com.cloud.oa.utils.ImageLoadUtil;
import com.cloud.oa.utils.IntentKey;
import com.cloud.oa.utils.sharedpreferences.UserShared;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.qcloud.tim.uikit.modules.chat.base.ChatInfo;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Rows are Node objects: the wrapped ContactsModel decides the layout and the node level decides
 * the indent.
 */
public class ContactsAdapter extends CommonBaseAdapter<Node> {

    /**
     * Indent for one tree level, in pixels, converted from 15dp in the constructor; convert
     * multiplies it by the level minus one.
     */
    private int retract;    // 缩进
    /**
     * Same list the base adapter displays, so inserting or removing here changes the rows on
     * screen.
     */
    private LinkedList<Node> nodeLinkedList;
    /**
     * When true, person rows report taps through onCallBack instead of opening a chat or a
     * profile.
     */
    private boolean isSelect = false;
    /**
     * Row positions to re-expand, seeded by isOpenQTYX and extended by recordExpandPosition in
     * ascending order, then read by autoExpand.
     */
    public List<Integer> listExpand = new ArrayList<>();
    /**
     * Receiver of select-mode picks; while it is null, select taps do nothing.
     */
    OnCallBack onCallBack;

    public ContactsAdapter(Context context, LinkedList<Node> recycleViewDatas) {
        super(context, recycleViewDatas, R.layout.item_contacts);
        this.nodeLinkedList = recycleViewDatas;
        // 缩进值
        retract = DisplayUtils.dip2px(context, 15);
    }

    public void setSelect(boolean select) {
        this.isSelect = select;
    }

    /**
     * 是否有群体，若有，主动展开
     */
    public int isOpenQTYX() {
        // Cleared first so each call reseeds the record instead of appending to an older one.
        listExpand.clear();
        if (nodeLinkedList.size() > 0) {
            // When the first row carries this fixed name, rows 0 and 1 are both seeded and 1 is
            // returned; otherwise only row 0 is seeded and 0 is returned; an empty list seeds
            // nothing and returns 0.
            if ("云办公集团".equals(nodeLinkedList.get(0).getContactsModel().getName())) {
                listExpand.add(0);
                listExpand.add(1);
                return 1;
            } else {
                listExpand.add(0);
            }
        }
        return 0;
    }

    /**
     * 记录当前是展开的Item位置
     */
    public void recordExpandPosition() {
        // The returned index marks rows already seeded, and the loop adds only later rows that are
        // open. For example, with index 1 and rows 3 and 6 expanded, listExpand becomes [0, 1, 3,
        // 6].
        int indexQTYX = isOpenQTYX();
        for (int i = 0; i < nodeLinkedList.size(); i++) {
            if (i > indexQTYX) {  //大于群体的人员，总人数的展开坐标记录
                Node node = nodeLinkedList.get(i);
                if (node.isExpand()) {
                    listExpand.add(i);
                }
            }
        }
    }

    /**
     * 自动展开
     */
    public void autoExpand() {
        // Each call toggles, so this assumes the recorded rows are collapsed. Ascending order
        // matters because expanding an earlier row inserts children, which moves later rows back
        // to the positions they had when they were recorded.
        for (int i = 0; i < listExpand.size(); i++) {
            expandOrCollapse(listExpand.get(i));
        }
    }

    /**
     * 根据父节点的展开（折叠）状态，更新其所有后代的显示与折叠
     */
    public void expandOrCollapse(int position) {
        Node indexNode = nodeLinkedList.get(position);
        // Leaves have no subtree to change, and a null entry is skipped.
        if (indexNode == null || indexNode.isLeaf()) { //子节点或空值的就不删除
            return;
        }
        boolean currentExpand = indexNode.isExpand();
        // Direct children sit right after the parent, so each pass works on position + 1. Example:
        // a parent at 3 has children A (expanded, holding a1 and a2) and B, so rows 4 to 7 are A,
        // a1, a2, B. collapse(A, 4) removes a1 and a2, then A is removed, leaving B at 4 for the
        // next pass.
        if (currentExpand) {//折叠
            List<Node> indexChild = indexNode.get_childrenList();
            int size = indexChild.size();
            for (int i = 0; i < size; i++) {
                Node child = indexChild.get(i);
                //子节点若已展开，先收起其后代
                if (child.isExpand()) {
                    collapse(child, position + 1);
                }
                nodeLinkedList.remove(position + 1);
            }
        } else {//展开
            // Only direct children are inserted, in child-list order, which is the order the
            // collapse branch relies on when it removes them one by one at position + 1.
            nodeLinkedList.addAll(position + 1, indexNode.get_childrenList());
        }
        //展开和折叠相反
        indexNode.setIsExpand(!currentExpand);
    }

    /**
     * Recursive helper: indexNode sits at position with its visible descendants right after it. It
     * clears indexNode's flag and removes that subtree depth-first, leaving indexNode itself for
     * the caller to remove.
     */
    private void collapse(Node indexNode, int position) {
        //该子节点收起前，它的子节点展开了，修改数据的展开状态
        indexNode.setIsExpand(false);
        List<Node> indexChild = indexNode.get_childrenList();
        int size = indexChild.size();
        for (int i = 0; i < size; i++) {
            Node child = indexChild.get(i);
            //子节点若已展开，先收起其后代
            if (child.isExpand()) {
                collapse(child, position + 1);
            }
            nodeLinkedList.remove(position + 1);
        }
    }

    @Override
    public void convert(CommonViewHolder holder, int position, Node indexNode) {
        // 设置缩进
        holder.getConvertView().setPadding((indexNode.get_level() - 1) * retract, 0, 0, 0);
        LinearLayout llItemMain = holder.getView(R.id.ll_item_contacts_main);

        //公司视图
        LinearLayout llItemCompanyMain = (LinearLayout) holder.getView(R.id.ll_item_contacts_company_main);
        ImageView ivItemCompanyIcon = (ImageView) holder.getView(R.id.iv_item_contacts_company_icon);
        TextView tvItemCompanyName = (TextView) holder.getView(R.id.tv_item_contacts_company_name);
        TextView tvItemCompanyOnLineNum = (TextView) holder.getView(R.id.tv_item_contacts_company_onlineNum);

        //部门视图
        LinearLayout llItemDeptMain = (LinearLayout) holder.getView(R.id.ll_item_contacts_dept_main);
        ImageView ivItemDeptIcon = (ImageView) holder.getView(R.id.iv_item_contacts_dept_icon);
        TextView tvItemDeptName = (TextView) holder.getView(R.id.tv_item_contacts_dept_name);
        TextView tvItemDeptOnLineNum = (TextView) holder.getView(R.id.tv_item_contacts_dept_onlineNum);
        LinearLayout llItemDeptTel = holder.getView(R.id.ll_item_contacts_dept_tel);

        //人员视图
        RelativeLayout rlItemPersonnelMain = (RelativeLayout) holder.getView(R.id.rl_item_contacts_personnel);
        YLCircleImageView ylCivItemPersonnelPhoto = (YLCircleImageView) holder.getView(R.id.iv_item_contacts_personnel_photo);
        TextView tvItemPersonnelName = (TextView) holder.getView(R.id.tv_item_contacts_personnel_name);
        TextView tvItemPersonnelOnLineState = (TextView) holder.getView(R.id.tv_item_contacts_personnel_onLineState);
        TextView tvItemPersonnelSign = (TextView) holder.getView(R.id.tv_item_contacts_personnel_sign);
        LinearLayout llItemPersonnelTel = holder.getView(R.id.ll_item_contacts_personnel_tel);

        // Each branch hides the other two sub-layouts because a recycled row view may still show
        // the previous row's layout.
        ContactsModel  bean = indexNode.getContactsModel();
        // 通讯录公司
        if (bean.getParentId().equals("0") && bean.getType().equals("org")) {
            llItemCompanyMain.setVisibility(View.VISIBLE);
            llItemDeptMain.setVisibility(View.GONE);
            rlItemPersonnelMain.setVisibility(View.GONE);

            ivItemCompanyIcon.setSelected(indexNode.isExpand());
            // The counts are shown as online over total, e.g. 5 online of 20 gives "Name  (5/20)".
            tvItemCompanyName.setText(bean.getName() + "  (" + bean.getOnLineNum() + "/" + bean.getTotalNum() + ")");
            tvItemCompanyOnLineNum.setText(bean.getOnLineNum() + "/" + bean.getTotalNum());
        }
        else if (bean.getType().equals("org")) {  // 部门
            llItemCompanyMain.setVisibility(View.GONE);
            llItemDeptMain.setVisibility(View.VISIBLE);
            rlItemPersonnelMain.setVisibility(View.GONE);

            ivItemDeptIcon.setSelected(indexNode.isExpand());
            tvItemDeptName.setText(bean.getName() + "  (" + bean.getOnLineNum() + "/" + bean.getTotalNum() + ")");
            tvItemDeptOnLineNum.setText("(" + bean.getOnLineNum() + "/" + bean.getTotalNum() + ")");
            // The dial button shows only when the department has a number; ACTION_DIAL opens the
            // dialer with the number filled in rather than placing the call.
            llItemDeptTel.setVisibility(TextUtils.isEmpty(bean.getUserMobile()) ? View.GONE : View.VISIBLE);
            llItemDeptTel.setOnClickListener(v -> {
                //部门属性的电话
                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + bean.getUserMobile()));
                mContext.startActivity(intent);
            });
        }
        else if (bean.getType().equals("user")) {
            // 通讯录个人
            llItemCompanyMain.setVisibility(View.GONE);
            llItemDeptMain.setVisibility(View.GONE);
            rlItemPersonnelMain.setVisibility(View.VISIBLE);
            // The photo path is appended to the stored picture base URL, and the default head
            // drawable is passed to the loader.
            ImageLoadUtil.loading(mContext, UserShared.getPicBaseUrl() + bean.getUserPhoto(),
                    R.drawable.ic_default_head_pic, ylCivItemPersonnelPhoto);
            tvItemPersonnelName.setText(bean.getName());
            if (TextUtils.isEmpty(bean.getUserSign())) {
                tvItemPersonnelSign.setText("");
            } else {
                tvItemPersonnelSign.setText("" + bean.getUserSign());
            }
            String mobile = bean.getUserMobile();
            String mobiles;
            // A backup number is joined to the main one with a comma, e.g. A and B give "A,B",
            // which the tap handler splits again.
            if (TextUtils.isEmpty(bean.getBackUpMobile())) {
                mobiles = mobile;
            } else {
                mobiles = bean.getUserMobile() + "," + bean.getBackUpMobile();
            }
            // The dial button is hidden on the signed-in user's own row (matching IM id) and
            // whenever the number string is empty.
            if (TextUtils.isEmpty(bean.getUserImId()) || !bean.getUserImId().equals(UserShared.getUserImId())) {
                llItemPersonnelTel.setVisibility(TextUtils.isEmpty(mobiles) ? View.GONE : View.VISIBLE);
            } else {
                llItemPersonnelTel.setVisibility(View.GONE);
            }
            llItemPersonnelTel.setOnClickListener(v -> {
                // A single number dials straight away; two numbers open a chooser that dials the
                // entry at the tapped index.
                String[] arrayMobile = mobiles.split(",");
                if (arrayMobile.length == 1) {
                    Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobiles));
                    mContext.startActivity(intent);
                } else {  //多个号码时弹框选择
                    AlertDialog dialog = new AlertDialog.Builder(mContext)
                            .setItems(arrayMobile, (dialog1, which) -> {
                                Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + arrayMobile[which]));
                                mContext.startActivity(intent);
                            }).create();
                    dialog.show();
                }
            });

            // By default an avatar tap opens the profile for this IM id; without an id only a
            // toast is shown.
            ylCivItemPersonnelPhoto.setOnClickListener(v -> {
                if (TextUtils.isEmpty(bean.getUserImId())) {
                    Toast.makeText(mContext, "聊天人员ID为空", Toast.LENGTH_SHORT).show();
                    return;
                }
                //点击头像，查看个人资料
                Intent intent = new Intent(mContext, UserInfoActivity.class);
                intent.putExtra(IntentKey.contactsIMId, bean.getUserImId());
                mContext.startActivity(intent);
            });

            // In select mode this replaces the profile listener set just above, since a view keeps
            // only its last click listener.
            if (isSelect) {
                ylCivItemPersonnelPhoto.setOnClickListener(v -> {
                    if (onCallBack != null) {
                        onCallBack.onSelectItem(bean);
                    }
                });
            }
        }

        // Person rows either report the pick in select mode or open a one-to-one chat; company and
        // department rows toggle their subtree.
        llItemMain.setOnClickListener(v -> {
            if (bean.getType().equals("user")) {
                if (isSelect) {
                    if (onCallBack != null) {
                        onCallBack.onSelectItem(bean);
                    }
                } else {
                    //发起会话
                    if (TextUtils.isEmpty(bean.getUserImId())) {
                        Toast.makeText(mContext, "聊天人员Id为空", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    ChatInfo chatInfo = new ChatInfo();
                    chatInfo.setType(TIMConversationType.C2C);
                    chatInfo.setId(bean.getUserImId());
                    chatInfo.setChatName(bean.getName());
                    //跳转到聊天
                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra(IntentKey.chatInfo, chatInfo);
                    mContext.startActivity(intent);
                }
            } else {
                // The toggle edits the list, the redraw shows the change, and the new open
                // positions are then recorded for a later autoExpand.
                expandOrCollapse(position);
                notifyDataSetChanged();
                recordExpandPosition();
            }
        });
    }

    /**
     * Handlers read this field at tap time, so setting it after rows are bound still takes effect.
     */
    public void setOnCallBack(OnCallBack onCallBack) {
        this.onCallBack = onCallBack;
    }

    /**
     * Callback for person rows picked in select mode; SearchContactsAdapter takes this same
     * interface.
     */
    public interface OnCallBack {
        void onSelectItem(ContactsModel contactsModel);
    }
}
