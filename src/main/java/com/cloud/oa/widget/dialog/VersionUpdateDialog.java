/*
 * Centered popup that shows download progress for a version update over a dimmed activity. The
 * constructor inflates the layout and exposes the progress bar and its label. show() centers the
 * popup and halves the activity's alpha, and the dismiss listener restores full alpha. setProgress
 * updates both views each time the caller reports progress. No view here closes the popup, so
 * callers end it with dismiss().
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cloud.oa.R;

public class VersionUpdateDialog extends PopupWindow {
    private Activity mActivity;

    public ProgressBar progressBar;
    public TextView tvProgress;

    public VersionUpdateDialog(final Activity mActivity) {
        this.mActivity = mActivity;
        View view = LayoutInflater.from(mActivity).inflate(R.layout.l_version_update, null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setBackgroundDrawable(new BitmapDrawable());
        setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });

        progressBar = view.findViewById(R.id.progressBar_version_update);
        tvProgress = view.findViewById(R.id.tv_version_update_progress);
    }

    /**
     * 设置Activity背景透明度
     *
     * @param bgAlpha 透明度
     */
    public void backgroundAlpha(float bgAlpha) {
        final WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        //不是完全透明
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    /**
     * 显示在屏幕中间
     */
    public void show() {
        showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
        backgroundAlpha(0.5f);
    }

    /**
     * The value and the label are set independently, so a caller passes both, for example (42,
     * "42%"). The bar measures progress against its max, and both calls change views, so this must
     * run on the UI thread.
     */
    public void setProgress(int progress,String progressStr){
        progressBar.setProgress(progress);
        tvProgress.setText(progressStr);
    }

}
