// Stand-in for the StartActivityForResult helper: a headless Fragment starts the Intent for a result and hands the result to the callback.
package com.bjtsn.dylan.startactivityforresult;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Reuses one headless ResultFragment per activity, found by its tag. The result matching
 * REQUEST_CODE is passed to the callback, which is then cleared, so it fires once.
 */
public class StartActivityForResult {
    public interface CallBack {
        void onActivityResult(int resultCode, Intent data);
    }

    private static final String TAG = "StartActivityForResult";
    private final ResultFragment fragment;

    public StartActivityForResult(FragmentActivity activity) {
        FragmentManager fm = activity.getSupportFragmentManager();
        Fragment found = fm.findFragmentByTag(TAG);
        if (found instanceof ResultFragment) {
            fragment = (ResultFragment) found;
        } else {
            fragment = new ResultFragment();
            fm.beginTransaction().add(fragment, TAG).commitNow();
        }
    }

    public StartActivityForResult startActivityForResult(Intent intent) {
        fragment.startActivityForResult(intent, ResultFragment.REQUEST_CODE);
        return this;
    }

    /** Set after the start too: the result comes later. */
    public StartActivityForResult setOnActivityResultCallBack(CallBack callBack) {
        fragment.callBack = callBack;
        return this;
    }

    public static class ResultFragment extends Fragment {
        static final int REQUEST_CODE = 0x5AF0;
        CallBack callBack;

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            if (requestCode == REQUEST_CODE && callBack != null) {
                CallBack c = callBack;
                callBack = null;
                c.onActivityResult(resultCode, data);
            }
        }
    }
}
