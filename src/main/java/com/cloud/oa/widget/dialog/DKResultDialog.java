/*
 * Attendance result popup that picks one of two layouts from the status string and fills two text
 * views with a randomly chosen motto split into halves. show centres it on the activity's decor
 * view and dims the window to alpha 0.5. The dismiss listener restores alpha 1, so any dismissal
 * undoes the dimming. In the on-duty layout, the view-more button calls OnCallback.toTongJi before
 * dismissing.
 */
package com.cloud.oa.widget.dialog;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cloud.oa.R;

import java.util.Random;

public class DKResultDialog extends PopupWindow{

    public Activity mActivity;
    public View dialogView;
    /**
     * Which fields are set depends on the layout. The off-duty branch leaves tv_view_more and
     * tv_work_dialog_confirm null, and the on-duty branch leaves tv_diary_keeping and
     * tv_know_dialog_confirm null; tv, tv_2, tv_state and tv_time exist in both.
     */
    public TextView tv_state, tv, tv_2, tv_time, tv_view_more, tv_work_dialog_confirm
            , tv_diary_keeping, tv_know_dialog_confirm;


    /**
     * Each entry is four characters, a space, and four more characters, which init48ZhenJing
     * relies on when it cuts at index 4.
     */
    private String[] zhiXingZhenJing48 = {"认真第一 聪明第二", "结果提前 自我退后", "锁定目标 专注重复", "决心第一 成败第二", "速度第一 完美第二", "结果第一 理由第二"};
    public OnCallback onCallback;

    /**
     * 打卡结果弹框
     *
     * @param mActivity 上下文
     */
    public DKResultDialog(Activity mActivity, String resultStaus) {
        this.mActivity = mActivity;

        Log.d("DKResultDialog", "resultStaus=" + resultStaus);

        // resultStaus must be non-null, since equals is called on it; any value other than the two
        // sign-out values selects the on-duty layout.
        if (resultStaus.equals("signOut") || resultStaus.equals("signMorningOut")) {
            dialogView = LayoutInflater.from(mActivity).inflate(R.layout.i_off_duty_dialog, null);
            tv_state = dialogView.findViewById(R.id.tv_state);
            tv = dialogView.findViewById(R.id.tv);
            tv_2 = dialogView.findViewById(R.id.tv_2);
            tv_diary_keeping = dialogView.findViewById(R.id.tv_diary_keeping);
            tv_know_dialog_confirm = dialogView.findViewById(R.id.tv_know_dialog_confirm);
            tv_time = dialogView.findViewById(R.id.tv_time);
            tv_know_dialog_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        } else {
            dialogView = LayoutInflater.from(mActivity).inflate(R.layout.i_on_duty_dialog, null);
            tv_state = dialogView.findViewById(R.id.tv_state);
            tv = dialogView.findViewById(R.id.tv);
            tv_2 = dialogView.findViewById(R.id.tv_2);
            tv_time = dialogView.findViewById(R.id.tv_time);
            tv_view_more = dialogView.findViewById(R.id.tv_view_more);
            tv_work_dialog_confirm = dialogView.findViewById(R.id.tv_work_dialog_confirm);
            tv_view_more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The callback runs before dismiss, while the popup is still showing.
                    if (onCallback != null) onCallback.toTongJi();
                    dismiss();

                }
            });
            tv_work_dialog_confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }

        setContentView(dialogView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setAnimationStyle(R.style.bottom_to_top);//弹出动画
        setFocusable(true);//可点击
        setBackgroundDrawable(new BitmapDrawable());
        // Runs after both branches have looked up tv and tv_2, which it writes to.
        init48ZhenJing();

        this.setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                backgroundAlpha(1f);
            }
        });
    }

    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window, not the popup's, so everything behind
        // the popup appears dimmed.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = bgAlpha;
        mActivity.getWindow().setAttributes(lp);
    }

    public void show() {
        Window window = mActivity.getWindow();
        View rootView = window.getDecorView();

        this.showAtLocation(rootView, Gravity.CENTER, 0, 0);

        // Dimming follows showAtLocation; the matching restore happens in the dismiss listener set
        // in the constructor.
        backgroundAlpha(0.5f);
    }


    /**
     * Abstract with an empty default, so callers override only the hook they need.
     */
    public abstract static class OnCallback {
        public void toTongJi() {
        }


    }

    /**
     * 添加需要区分的 监听
     */
    public void setOnCallback(OnCallback onCallback) {
        this.onCallback = onCallback;
    }

    private void init48ZhenJing() {
        Random ran = new Random();
        // The index is drawn from 0 to the last entry.
        int i = ran.nextInt(zhiXingZhenJing48.length);
        // Example: for a nine-character entry, substring(0, 4) gives the first four characters and
        // substring(4, 9) gives the space plus the last four, so tv_2's text begins with a space.
        tv.setText(zhiXingZhenJing48[i].substring(0, 4));
        tv_2.setText(zhiXingZhenJing48[i].substring(4, zhiXingZhenJing48[i].length()));
    }

}
