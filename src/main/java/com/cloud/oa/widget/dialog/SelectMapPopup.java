/*
 * Bottom sheet offering three map choices and a cancel button. It is shown at the bottom of the
 * activity's decor view with a slide-in animation while the window is dimmed to half alpha. Each
 * map button reports a numeric type through OnCallback.onSkipMap and then dismisses. Cancel only
 * dismisses, and any dismissal restores full alpha.
 */
package com.cloud.oa.widget.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cloud.oa.R;

public class SelectMapPopup extends PopupWindow {

    private Activity mActivity;
    public TextView tvGaoDe, tvBaiDu, tvTengXun, tvCancel;
    public OnCallback onCallback;





    public SelectMapPopup(Activity mActivity) {
        this.mActivity = mActivity;

        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.l_select_map_dialog, null);
        setContentView(dialogView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.bottom_to_top);//弹出动画
        setFocusable(true);//可点击
        setBackgroundDrawable(new BitmapDrawable());

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
        tvGaoDe = dialogView.findViewById(R.id.tv_select_map_dialog_gaode);
        tvBaiDu = dialogView.findViewById(R.id.tv_select_map_dialog_baidu);
        tvTengXun = dialogView.findViewById(R.id.tv_select_map_dialog_tengxun);
        tvCancel = dialogView.findViewById(R.id.tv_select_map_dialog_cancel);

        // map types: 1 = Gaode, 2 = Baidu, 3 = Tencent
        tvGaoDe.setOnClickListener(view -> {
            // onCallback is called without a null check here and in the two handlers below, so
            // setOnCallback must run before any map option is tapped, or the tap throws
            // NullPointerException.
            onCallback.onSkipMap(1);
            dismiss();
        });

        tvBaiDu.setOnClickListener(view -> {
            onCallback.onSkipMap(2);
            dismiss();
        });
        tvTengXun.setOnClickListener(view -> {
            onCallback.onSkipMap(3);
            dismiss();
        });
        // Cancel reports nothing to the callback.
        tvCancel.setOnClickListener(view -> dismiss());


    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public void show() {
        Window window = mActivity.getWindow();
        View rootView = window.getDecorView();

        // Gravity.BOTTOM with the wrap_content height set in the constructor keeps the sheet at
        // the bottom of the screen, only as tall as its content.
        this.showAtLocation(rootView, Gravity.BOTTOM, 0, 0);

        backgroundAlpha(0.5f);
    }


    /**
     * onSkipMap has an empty default, so a subclass may leave it as it is.
     */
    public abstract static class OnCallback {
        public void onSkipMap(int mapType) {
        }


    }

    /**
     * 添加需要区分的 监听
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

}
