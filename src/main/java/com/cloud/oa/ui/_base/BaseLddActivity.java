package com.cloud.oa.ui._base;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.cloud.oa.R;
import com.cloud.oa.utils.ActivityManageUtil;
import com.gyf.immersionbar.ImmersionBar;

/**
 * 作用 扩充功能的Activity（BaseLddFragment 的 Activity 版）
 * Members are Java fields with getters, so Kotlin subclasses can read both mContext and
 * getMContext(), both baseBundle and getBaseBundle().
 */
public class BaseLddActivity extends AppCompatActivity {
    protected String TAG = "";
    // Typed Activity: besides Context uses, callers pass getMContext() where an Activity is needed.
    public Activity mContext;
    public ImmersionBar mImmersionBar;
    public Intent mIntent;
    public Bundle mBundle;
    private Toast toast;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before the subclasses' onCreate work (initData etc.) runs.
        TAG = getClass().getSimpleName();
        mContext = this;
        mImmersionBar = ImmersionBar.with(this);
        ActivityManageUtil.INSTANCE.addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // finishAllActivity may already have emptied the stack; removing again is harmless.
        ActivityManageUtil.INSTANCE.allActivity().remove(this);
    }

    public Activity getMContext() {
        return mContext;
    }

    public void startActivityCustom(Class<?> mClass) {
        startActivityCustom(mClass, null);
    }

    public void startActivityCustom(Class<?> mClass, @Nullable Bundle bundle) {
        // One Intent is reused for every launch; with a null bundle the previous extras are cleared.
        if (mIntent == null) {
            mIntent = new Intent();
        }
        mIntent.setClass(mContext, mClass);
        if (bundle != null) {
            mIntent.replaceExtras(bundle);
        } else {
            mIntent.replaceExtras((Bundle) null);
        }
        startActivity(mIntent);
        overridePendingTransition(R.anim.page_enter, R.anim.page_exit);
    }

    public void startActivityCustom(Class<?> mClass, @Nullable Bundle bundle, int requestCode) {
        if (mIntent == null) {
            mIntent = new Intent();
        }
        mIntent.setClass(mContext, mClass);
        if (bundle != null) {
            mIntent.replaceExtras(bundle);
        } else {
            mIntent.replaceExtras((Bundle) null);
        }
        startActivityForResult(mIntent, requestCode);
        overridePendingTransition(R.anim.page_enter, R.anim.page_exit);
    }

    /**
     * 打开页面并关闭当前页
     */
    public void startActivityAndFinish(Class<?> mClass) {
        startActivityCustom(mClass);
        finish();
    }

    /**
     * 关闭页面（带返回动画）
     */
    public void finishActivityCustom() {
        finish();
        overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.slide_out_right);
    }

    // 返回清空后可复用的Bundle
    public Bundle getBaseBundle() {
        // The same Bundle is returned each time after being cleared.
        if (mBundle == null) {
            mBundle = new Bundle();
        } else {
            mBundle.clear();
        }
        return mBundle;
    }

    public void showToast(Object any) {
        // Can be called from any thread; a single Toast is reused so new text replaces the old.
        runOnUiThread(() -> {
            String text = String.valueOf(any);
            if (toast == null) {
                toast = Toast.makeText(mContext, text, Toast.LENGTH_SHORT);
            }
            toast.setText(text);
            toast.show();
        });
    }
}
