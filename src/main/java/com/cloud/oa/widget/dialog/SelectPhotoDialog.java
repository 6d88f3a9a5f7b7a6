/*
 * Bottom-anchored popup offering camera, album or cancel over the current activity. The
 * constructor inflates the layout and wires the three buttons. show() attaches the popup at the
 * screen bottom and dims the activity to half alpha. The dismiss listener restores full alpha, so
 * every way of closing it, including the button taps, undoes the dim. Camera and album taps report
 * through the OnCallback given to setOnCallback, then dismiss.
 */
package com.cloud.oa.widget.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cloud.oa.R;

/**
 * 描述：选择照片弹出框
 */


public class SelectPhotoDialog extends PopupWindow {

    private Activity mActivity;
    public TextView tvCamera;
    public TextView tvAlbum;
    public TextView tvCancel;

    public SelectPhotoDialog(final Activity mActivity) {
        this.mActivity = mActivity;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.l_select_photo_dialog, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.bottom_to_top);
        setFocusable(true);
        // A non-null background together with setFocusable(true) lets outside touches and the back
        // key close the popup, which then runs the dismiss listener.
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        tvCamera = view.findViewById(R.id.tv_select_icon_dialog_camera);
        tvAlbum = view.findViewById(R.id.tv_select_icon_dialog_album);
        tvCancel = view.findViewById(R.id.tv_select_icon_dialog_cancel);


        tvCamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // onCallback is used with no null check, so setOnCallback must run before the user
                // can tap camera or album.
                onCallback.onSkipCamera();
                dismiss();
            }
        });

        tvAlbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCallback.onSkipAlbum();
                dismiss();
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    /**
     * 设置Activity背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not the popup's: 0.5 while shown, 1
        // after dismiss.
        final WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        //不是完全透明
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 显示在屏幕底端
     */
    public void show() {
        // The decor view only provides the window to attach to; Gravity.BOTTOM with zero offsets
        // puts the full-width popup flush with the screen bottom.
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        backgroundAlpha(0.5f);
    }

    public OnCallback onCallback;

    /**
     * Both methods have empty bodies, so a caller overrides only the choice it handles and the
     * other button just dismisses.
     */
    public abstract static class OnCallback {
        public void onSkipCamera() {

        }

        public void onSkipAlbum() {

        }
    }

    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }
}
