/*
 * Starts installation of the APK at mPath and picks the route by platform version: a file Uri
 * before Android 7.0, a FileProvider content Uri from 7.0, and from 8.0 a check of the
 * unknown-sources permission first. When that permission is missing, a dialog sends the user to
 * the system setting through startActivityForResult with INSTALL_REQUEST_CODE. The request goes
 * from the fragment if one was given, so the result returns there. Each route that launches the
 * installer then finishes the activity.
 */
package com.cloud.oa.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;

import com.cloud.oa.R;

import java.io.File;

public class InstallUtil {

    private final String TAG = InstallUtil.class.getSimpleName();

    private Activity mActivity;
    private Fragment mFragment;
    private String mPath;

    public InstallUtil(Activity activity, String path) {
        this.mActivity = activity;
        this.mPath = path;
    }

    /**
     * getActivity must be non-null here, so build this only while the fragment is attached.
     */
    public InstallUtil(Fragment fragment, String path) {
        this.mFragment = fragment;
        this.mActivity = fragment.getActivity();
        this.mPath = path;
    }

    public void install() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startInstallO();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            startInstallN();
        } else {
            startInstall();
        }
    }

    /**
     * Request code for the unknown-sources settings screen. The result arrives in the activity's
     * or fragment's onActivityResult, and nothing here retries the install afterwards.
     */
    public static final int INSTALL_REQUEST_CODE = 10101;

    private void startInstall() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Uri.parse("file://" + mPath),
                "application/vnd.android.package-archive");
        // NEW_TASK lets the installer run apart from this task, which is finished right after.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    // 适配安卓7.0，通过FileProvider安装
    private void startInstallN() {
        // The authority must match a FileProvider the app declares under this name, and the path
        // must lie under one of its configured roots, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(mActivity, mActivity.getPackageName()
                + ".fileProvider", new File(mPath));
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);// 配置下载好的apk及打开该apk的intent
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);// 给目标应用一个临时授权
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        mActivity.startActivity(intent);
        mActivity.finish();
    }

    // 适配安卓8.0的未知来源安装需求
    private void startInstallO() {
        // 先判断手机是否有安装未知来源应用的权限
        boolean canRequestPackageInstalls = mActivity.getPackageManager()
                .canRequestPackageInstalls();
        // A permitted app goes straight to the FileProvider route, since 8.0 and later still need
        // the content Uri.
        if (canRequestPackageInstalls) {
            startInstallN();
        } else {
            // 弹窗，并去设置页面授权
            new AlertDialog.Builder(mActivity)
                    .setCancelable(false)
                    .setTitle("安装\"" + mActivity.getString(R.string.app_qtt_name) + "\"需要打开未知来源权限，请去设置中开启权限")
                    .setPositiveButton("去开启", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 此方法需要API>=26才能使用
                            Uri packageUri = Uri.parse("package:" + mActivity.getPackageName());
                            Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageUri);
                            if (mFragment != null) {
                                mFragment.startActivityForResult(intent, INSTALL_REQUEST_CODE);
                            } else {
                                mActivity.startActivityForResult(intent, INSTALL_REQUEST_CODE);
                            }
                        }
                    })
                    .show();
        }
    }
}
