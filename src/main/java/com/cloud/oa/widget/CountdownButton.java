/*
 * Button that counts down 60 seconds after start(). It is disabled during the count and re-enabled
 * with a retry label at zero. A java.util.Timer fires every second on its own thread. Each tick is
 * posted to the UI thread, through the Activity if one was set or the view's post otherwise, where
 * seconds is decremented and the text updated.
 */
package com.cloud.oa.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 获取验证码按钮：start() 后 60 秒倒计时，期间不可点击，结束后显示“重新获取”
 */
public class CountdownButton extends AppCompatButton {

    private static final int TOTAL_SECONDS = 60;
    private Activity mActivity;
    private Timer timer;
    private int seconds;

    public CountdownButton(Context context) {
        super(context);
    }

    public CountdownButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountdownButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 计时在子线程，用页面回到主线程更新文字
     */
    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    public void start() {
        // Any running timer is cancelled first, so calling start again does not leave two timers
        // ticking.
        clearTimer();
        seconds = TOTAL_SECONDS;
        setEnabled(false);
        setText(seconds + "s");
        timer = new Timer();
        // The first tick comes after one second and then once per second. The text goes 60s, 59s
        // and so on, and the sixtieth tick reaches zero and stops the timer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                Runnable tick = () -> {
                    seconds--;
                    if (seconds <= 0) {
                        clearTimer();
                        setEnabled(true);
                        setText("重新获取");
                    } else {
                        setText(seconds + "s");
                    }
                };
                if (mActivity != null) mActivity.runOnUiThread(tick);
                else post(tick);
            }
        }, 1000, 1000);
    }

    public void clearTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the timer when the view leaves the window, so later ticks do not keep updating a
        // detached button.
        clearTimer();
        super.onDetachedFromWindow();
    }
}
