/*
 * Full-screen input popup with a title, an edit field, and cancel and confirm buttons, shown on
 * the activity's decor view while the window is dimmed to half alpha. Cancel reports onCancel and
 * then dismisses, which also fires onDismiss through the dismiss listener. Confirm only reports
 * onConfirm and leaves the popup open, so the caller decides when to call dismiss.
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
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cloud.oa.R;

public class HintEditDialog extends PopupWindow{

    private Activity mActivity;
    public TextView tvCancel, tvConfirm, tvTitle;
    public EditText etContent;
    public OnCallback onCallback;


    /**
     * 输入提示弹框
     *
     * @param mActivity 上下文
     */
    public HintEditDialog(Activity mActivity) {
        this.mActivity = mActivity;

        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.l_hint_edit_dialog, null);
        setContentView(dialogView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);//可点击
        setBackgroundDrawable(new BitmapDrawable());

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
                // Alpha is restored before the null check, so the window is undimmed even with no
                // callback set.
                if (onCallback == null) return;
                onCallback.onDismiss();
            }
        });

        tvTitle = dialogView.findViewById(R.id.tv_hint_edit_dialog_title);
        etContent = dialogView.findViewById(R.id.et_hint_edit_dialog_content);
        tvCancel = dialogView.findViewById(R.id.tv_hint_edit_dialog_cancel);
        tvConfirm = dialogView.findViewById(R.id.tv_hint_edit_dialog_confirm);

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCallback != null) onCallback.onCancel();
                dismiss();

            }
        });

        // No dismiss here; with no callback set, tapping confirm does nothing at all.
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onCallback == null) return;
                onCallback.onConfirm();
            }
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public void show() {
        Window window = mActivity.getWindow();
        View rootView = window.getDecorView();

        // NO_GRAVITY at offset 0,0 together with match_parent width and height makes the popup
        // cover the whole decor view.
        this.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);

        backgroundAlpha(0.5f);
    }


    /**
     * Every hook has an empty body, so a subclass overrides only the events it needs.
     */
    public abstract static class OnCallback {
        public void onDismiss() {
        }

        public void onConfirm(){};

        public void onCancel(){};

    }

    /**
     * 添加需要区分的 监听
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

}
