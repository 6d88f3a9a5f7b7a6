/*
 * Full-screen share sheet that lists share targets in a grid and hands the chosen one to
 * ShareSDK's OnekeyShare screen. The constructor fills in a default title and text, records the
 * privacy grant with MobSDK and builds the grid. Callers may replace the title, content, link,
 * image path and share type through the setters. showShare reads those fields only when an item is
 * tapped, so a change takes effect any time before the tap. show() dims the activity to half alpha
 * and the dismiss listener restores it. A tap checks that the target app is installed, then either
 * starts sharing or shows a toast, and closes the sheet in both cases.
 */
package com.cloud.oa.widget.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.cloud.oa.R;
import com.cloud.oa.ui.adapter.common.CommonBaseAdapter;
import com.cloud.oa.ui.adapter.common.CommonViewHolder;
import com.mob.MobSDK;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;


public class ShareDialog extends PopupWindow {
    private Activity mActivity;
    private GridView gvList;

    /**
     * 1 sends title, text, link and images; any other value sends only the local file at
     * sharePath.
     */
    private int shareType = 1;//分享类型【1-图文分享，其他-图片分享】
    String shareTitle;
    private String shareContent;
    /**
     * Stays null until setShareWebpageUrl is called; in mode 1 it is passed both as the title link
     * and as the shared link.
     */
    private String shareWebpageUrl;
    private String sharePath;

    public TextView tvTitle;

    public ShareDialog(Activity mActivity) {
        this.mActivity = mActivity;
        final View view = LayoutInflater.from(mActivity).inflate(R.layout.l_share_dialog, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // A MATCH_PARENT height plus the top-left placement in show() makes the sheet cover the
        // whole activity window.
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setAnimationStyle(R.style.bottom_to_top);
        setFocusable(true);
        setOnDismissListener(() -> backgroundAlpha(1f));
        setBackgroundDrawable(new BitmapDrawable());

        gvList = view.findViewById(R.id.gv_share_list);
        tvTitle = view.findViewById(R.id.tv_share_title);
        TextView tvCancel = view.findViewById(R.id.tv_share_cancel);

        tvCancel.setOnClickListener(v -> dismiss());

        shareTitle = "推荐下载《" + mActivity.getString(R.string.app_qtt_name) + "》";
        shareContent = "提升企业在行政管理、公文管理、人事管理、考勤管理、项目管理等方面的执行效率。";

        // 提交隐私协议授权结果
        MobSDK.submitPolicyGrantResult(true, null);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // The grid shows the entries added to menus in insertion order. The click handler matches
        // on their display names, so a name changed here must also be changed in the switch cases.
        List<ShardMenu> menus = new ArrayList<>();
        ShardMenu shardMenu_wx = new ShardMenu(R.drawable.ic_share_wx, "微信");
        ShardMenu shardMenu_pyq = new ShardMenu(R.drawable.ic_share_pyq, "朋友圈");
        ShardMenu shardMenu_qq = new ShardMenu(R.drawable.ic_share_qq, "QQ");
        menus.add(shardMenu_wx);
        menus.add(shardMenu_pyq);
        MyAdapter adapter = new MyAdapter(mActivity, menus);
        gvList.setAdapter(adapter);

        gvList.setOnItemClickListener((parent, view, position, id) -> {
            ShardMenu shardMenu = (ShardMenu) parent.getItemAtPosition(position);

            // Moments shares through the WeChat app, so both WeChat entries check the Wechat
            // platform's client rather than a Moments one.
            Platform wechatPlatform = ShareSDK.getPlatform(Wechat.NAME);
            Platform qqPlatform = ShareSDK.getPlatform(QQ.NAME);


            // A name with no matching case starts no share, but the sheet is still dismissed
            // below.
            switch (shardMenu.getName()) {
                case "微信":
                    if (wechatPlatform.isClientValid()) {
                        showShare(Wechat.NAME);
                    } else {
                        Toast.makeText(mActivity, "您还没有安装微信", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "朋友圈":
                    if (wechatPlatform.isClientValid()) {
                        showShare(WechatMoments.NAME);
                    } else {
                        Toast.makeText(mActivity, "您还没有安装微信", Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "QQ":
                    if (qqPlatform.isClientValid()) {
                        showShare(QQ.NAME);
                    } else {
                        Toast.makeText(mActivity, "您还没有安装QQ", Toast.LENGTH_SHORT).show();
                    }
                    break;
            }

            // Runs after every branch, so the sheet closes whether sharing started or a toast was
            // shown.
            dismiss();
        });
    }

    public class MyAdapter extends CommonBaseAdapter {

        public MyAdapter(Context context, List list) {
            super(context, list, R.layout.item_share);
        }

        @Override
        public void convert(CommonViewHolder viewHolder, int position, Object item) {
            ImageView ivIcon = (ImageView) viewHolder.getView(R.id.iv_item_share_icon);
            TextView tvName = (TextView) viewHolder.getView(R.id.tv_item_share_name);

            ShardMenu shardMenu = (ShardMenu) item;
            ivIcon.setImageResource(shardMenu.getIconId());
            tvName.setText(shardMenu.getName());
        }
    }

    private class ShardMenu {
        private int iconId;
        private String name;

        public ShardMenu(int iconId, String name) {
            this.iconId = iconId;
            this.name = name;
        }

        public int getIconId() {
            return iconId;
        }

        public void setIconId(int iconId) {
            this.iconId = iconId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }

    /**
     * 设置Activity背景透明度
     *
     * @param bgAlpha 透明度
     */
    private void backgroundAlpha(float bgAlpha) {
        // Sets the alpha of the activity's window behind the popup: 0.5 from show(), 1 from the
        // dismiss listener.
        final WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        //不是完全透明
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 全屏显示
     */
    public void show() {
        // NO_GRAVITY at 0,0 puts the popup's top-left corner at the window origin, and with
        // full-size dimensions it covers the activity.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.NO_GRAVITY, 0, 0);
        backgroundAlpha(0.5f);
    }

    /**
     * 设置分享类型
     *
     * @param shareType 传1 --图文分享  ，其他--图片分享
     */
    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    /**
     * 设置分享的标题
     *
     * @param shareTitle 标题
     */
    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    /**
     * 设置分享的内容
     *
     * @param shareContent 内容
     */
    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    /**
     * 设置分享的网址
     *
     * @param shareWebpageUrl 网址
     */
    public void setShareWebpageUrl(String shareWebpageUrl) {
        this.shareWebpageUrl = shareWebpageUrl;
    }

    /**
     * 设置分享图片路径
     *
     * @param sharePath 图片路径
     */
    public void setSharePath(String sharePath) {
        this.sharePath = sharePath;
    }


    /**
     * Builds one OnekeyShare request for the given platform name from the current field values and
     * starts it. A null platform skips setPlatform, so no single platform is fixed.
     */
    private void showShare(String platform) {
        OnekeyShare oks = new OnekeyShare();
        oks.setDisappearShareToast(true);

        // 设置platform可以固定只启动哪个平台
        if (platform != null) {
            oks.setPlatform(platform);
        }

        // In mode 1 the title, the text, a remote logo URL, the app icon bitmap and
        // shareWebpageUrl are all sent. In any other mode only setImagePath(sharePath) is called,
        // so sharePath must be set before the image mode is used.
        if (1 == shareType) {//图文分享
            // title标题，微信、QQ（新浪微博不需要标题）
            oks.setTitle(shareTitle);
            // titleUrl  标题的网络链接，仅在人人网和QQ空间使用
            oks.setTitleUrl(shareWebpageUrl);
            // text是分享文本，所有平台都需要这个字段
            oks.setText(shareContent);
            // imageUrl网络图片 QQ空间和QQ
            oks.setImageUrl("https://share.example/resources/img/logo.png");
            if (WechatMoments.NAME.equals(platform)) {
                oks.setImageData(BitmapFactory.decodeResource(mActivity.getResources(),
                        R.mipmap.ic_launcher));
            } else {
                oks.setImageData(BitmapFactory.decodeResource(mActivity.getResources(),
                        R.mipmap.ic_launcher));
            }
            // url分享网络链接 QQ空间 和QQ 微信
            oks.setUrl(shareWebpageUrl);
        } else {//本地图片分享
            oks.setImagePath(sharePath);
        }
        // 分享结果回调
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("ShareDialog", "=====分享成功 onComplete======");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("ShareDialog", "=====分享失败 onError======");
            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("ShareDialog", "=====分享取消 onCancel======");
            }
        });
        // 启动分享GUI
        oks.show(MobSDK.getContext());
    }

}
