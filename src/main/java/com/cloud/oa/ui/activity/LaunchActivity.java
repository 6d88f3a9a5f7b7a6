/*
 * Runs the startup sequence as a chain in which each step starts the next: runtime permissions,
 * overlay permission, notification setting, system config, version check, then automatic login or
 * the login screen. Timer tasks add 500 or 1000 ms pauses and post dialog work back to the UI
 * thread with runOnUiThread. Settings screens opened for a result pick the chain up again in
 * onActivityResult, keyed by request code. Config values are stored in UserShared and later read
 * by the download and login steps, so getConfigSucceed has to run before them. The login,
 * password-update and main screens are opened through startActivityAndResetDefault.
 */
package com.cloud.oa.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.cloud.oa.R;
import com.cloud.oa.mvp.model.entity.LoginModel;
import com.cloud.oa.mvp.model.entity.SystemConfigInfoModel;
import com.cloud.oa.mvp.model.entity.VersionInfoModel;
import com.cloud.oa.mvp.model.network.ApiRetrofit;
import com.cloud.oa.mvp.presenter.ConfigPresenter;
import com.cloud.oa.mvp.presenter.LaunchPresenter;
import com.cloud.oa.mvp.view.ConfigView;
import com.cloud.oa.mvp.view.LaunchView;
import com.cloud.oa.ui._base.BaseMVPActivity;
import com.cloud.oa.ui.activity.my.setting.UpdatePasswordActivity;
import com.cloud.oa.utils.DownloadUtil;
import com.cloud.oa.utils.InstallUtil;
import com.cloud.oa.utils.NotificationSettingUtils;
import com.cloud.oa.utils.PermissionUtil;
import com.cloud.oa.utils.Tools;
import com.cloud.oa.utils.file.FileUtil;
import com.cloud.oa.utils.network.NetworkRequestUtil;
import com.cloud.oa.utils.sharedpreferences.UserShared;
import com.cloud.oa.widget.dialog.HintDialog;
import com.cloud.oa.widget.dialog.NewVersionHintDialog;
import com.cloud.oa.widget.dialog.VersionUpdateDialog;
import com.tencent.qcloud.tim.uikit.TUIKit;
import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.io.File;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class LaunchActivity extends BaseMVPActivity<LaunchPresenter> implements LaunchView, ConfigView {

    /**
     * Runtime permissions checked at launch; the same array goes to the request builder when the
     * user confirms the explanation dialog.
     */
    final String[] PERMISSIONS = new String[]{
            "android.permission.READ_PHONE_STATE",
            "android.permission.READ_CALL_LOG",
            "android.permission.WRITE_EXTERNAL_STORAGE"
    };
    /**
     * Request code for the notification settings screen; its result in onActivityResult moves on
     * to getSystemConfig.
     */
    public int REQUEST_OPEN_NOTICE_SETTING=10011;
    /**
     * Request code for the overlay settings screen; its result moves on to
     * openFloatingWindowSucceed, whether or not the permission was granted.
     */
    public int REQUEST_FLOATING_WINDOWS_CODE=10102;
    /**
     * Fetches the system configuration; created in createPresenter and replaced by a fresh
     * instance on each getSystemConfig call.
     */
    private ConfigPresenter presenterConfig;

    @Override
    protected LaunchPresenter createPresenter() {
        presenterConfig=new ConfigPresenter(this);
        return new LaunchPresenter(this);
    }


    @Override
    protected boolean isWantTitleBar() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.ac_launcher;
    }

    @Override
    protected void initData() {
        // A launch that is not the task's root closes at once, so the startup chain runs only as
        // the root of its task.
        if (!isTaskRoot()) {
            finishActivityCustom();
        } else {
            // Until the privacy agreement flag is set, the privacy screen opens and this activity
            // finishes without running any later step.
            if (!UserShared.getIsAgree()) {
                startActivity(new Intent(mContext, PrivateActivity.class));
                finish();
            } else {
                mImmersionBar.reset()
                        .statusBarColor(android.R.color.transparent)
                        .fullScreen(true)
                        .init();
                // A non-empty list leads to the explanation dialog; an empty one goes straight to
                // the overlay step after 500 ms.
                List<String> perList= PermissionUtil.INSTANCE.checkMorePermissions(mContext,PERMISSIONS);
                if (perList.size()>0){
                    // The Timer fires on a background thread, so creating the dialog is posted
                    // back with runOnUiThread.
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(() -> {
                                HintDialog hintDialog = new HintDialog(mContext);
                                hintDialog.getTvTitle().setText("使用App需要允许以下权限");
                                hintDialog.getTvTitle().setVisibility(View.VISIBLE);
                                hintDialog.getTvContent().setText("来电显示联系人头像、名称，需要允许存储、电话、读取通话记录权限");
                                hintDialog.getTvConfirm().setText("去允许");
                                hintDialog.getTvCancel().setText("取消");
                                hintDialog.setOnClickListener(new HintDialog.OnClickListener() {
                                    @Override
                                    public void onConfirm() {
                                        // The callback schedules the overlay step 500 ms later,
                                        // and isDeniedEnter(true) lets the chain go on when
                                        // permissions are refused.
                                        PermissionUtil.INSTANCE.init()
                                                .setPermissions(PERMISSIONS) //添加权限，可多个
                                                .isDeniedFinish(false) //被拒绝时是否关闭页面
                                                .isDeniedEnter(true)
                                                //拒绝回调被触发时，仍要执行回调，慎用
                                                .setCallBack(() -> {
                                                    Log.i("ldd", "==检测权限==成功===");
                                                    new Timer().schedule(new TimerTask() {
                                                        @Override
                                                        public void run() {
                                                            runOnUiThread(() -> {
                                                                openFloatingWindows();
                                                            });
                                                        }
                                                    }, 500);


                                                })
                                                .requestPermissions(LaunchActivity.this);
                                    }

                                    // Declining the dialog skips the request but still reaches the
                                    // overlay step, so startup goes on without these permissions.
                                    @Override
                                    public void onCancel() {
                                        Log.i("ldd", "==检测权限==成功===");
                                        new Timer().schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                runOnUiThread(() -> {
                                                    openFloatingWindows();
                                                });
                                            }
                                        }, 500);

                                    }
                                });
                                hintDialog.show();
                            });
                        }
                    }, 500);
                }else {
                    new Timer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            runOnUiThread(() -> {
                                openFloatingWindows();
                            });
                        }
                    }, 500);
                }





            }
        }

    }

    /**
     * On Android 6.0 (API 23) and later, asks for the overlay permission when it is missing. Older
     * versions, and devices where it is already granted, go straight to openFloatingWindowSucceed.
     */
    final void openFloatingWindows(){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(mContext)) {
                HintDialog hintDialog = new HintDialog(mContext);
                Log.i("ldd", "悬浮窗权限未打开，进入设置");
                hintDialog.getTvTitle().setText("悬浮窗权限");
                hintDialog.getTvTitle().setVisibility(View.VISIBLE);
                hintDialog.getTvContent().setText("来电显示联系人头像、名称，建议打开此设置");
                hintDialog.getTvConfirm().setText("去设置");
                hintDialog.getTvCancel().setText("取消");
                hintDialog.setOnClickListener(new HintDialog.OnClickListener() {
                    @Override
                    public void onConfirm() {
                        // Opens the system overlay settings for this package; coming back lands in
                        // onActivityResult with REQUEST_FLOATING_WINDOWS_CODE.
                        startActivityForResult(new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + getPackageName()))
                                , REQUEST_FLOATING_WINDOWS_CODE);
                    }

                    @Override
                    public void onCancel() {
                        openFloatingWindowSucceed();
                    }
                });
                hintDialog.show();
            } else {
                openFloatingWindowSucceed();
            }
        } else {
            openFloatingWindowSucceed();
        }

    }

    /**
     * Prepares file directories, then checks notifications. Allowed notifications lead to
     * getSystemConfig after 1 s. Otherwise a reminder dialog either calls it directly on cancel or
     * opens settings, and onActivityResult continues from there.
     */
    private void openFloatingWindowSucceed() {
        FileUtil.initDir(); //准备文件目录
        NotificationSettingUtils.getInstance().openNotificationSetting(mContext, new NotificationSettingUtils.OnNextListener() {
            @Override
            public void onNext() {
                Log.i("ldd", "==允许通知");
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> {
                            getSystemConfig();
                        });
                    }
                }, 1000);

            }

            @Override
            public void onSkipSetting() {
                Log.i("ldd", "==未允许通知");
                new Timer().schedule(new TimerTask() {
                    @Override
                    public void run() {
                        runOnUiThread(() -> {
                            Log.i("ldd", "通知未打开，进入设置");
                            HintDialog hintDialog = new HintDialog(mContext);
                            hintDialog.getTvContent().setText("消息通知未打开，为了正常使用消息功能，建议打开，部分机型需要打开-允许自动启动");
                            hintDialog.getTvConfirm().setText("去设置");
                            hintDialog.getTvCancel().setText("取消");
                            hintDialog.setOnClickListener(new HintDialog.OnClickListener() {
                                @Override
                                public void onConfirm() {
                                    // Passes REQUEST_OPEN_NOTICE_SETTING, the code
                                    // onActivityResult matches to continue with getSystemConfig.
                                    NotificationSettingUtils.getInstance().gotoSet(mContext, REQUEST_OPEN_NOTICE_SETTING);
                                }

                                @Override
                                public void onCancel() {
                                    getSystemConfig();
                                }
                            });
                            hintDialog.show();


                        });
                    }
                }, 500);

            }
        });
    }

    /**
     * Creates a new ConfigPresenter before each request; a successful result arrives in
     * getConfigSucceed.
     */
    public void getSystemConfig(){
        presenterConfig = new ConfigPresenter(this);
       presenterConfig.getConfig();
    }

    @Override
    public void getConfigSucceed(SystemConfigInfoModel systemConfigInfoModel) {
        // Stores the base URL that getVersion later puts in front of the APK path, and the flag
        // that enter reads. isUpdatePassword counts as true only for the string "1".
        UserShared.setPicBaseUrl(systemConfigInfoModel.getSysurl());
        UserShared.setH5BaseUrl(systemConfigInfoModel.getH5BaseUrl());
        UserShared.setIsUpdatePassword("1".equals(systemConfigInfoModel.isUpdatePassword()));
        // The version check follows config, so the stored base URL exists before any update
        // download is built.
        presenter.getVersion();
    }

    @Override
    public void getVersion(VersionInfoModel info) {
        int networkVersionCode = info.getVersionNumber();
        Log.i("ldd", "======本地版本号：" + Tools.getVersionCode(mContext) + "，网络版本号：" + (networkVersionCode));

        // Integer comparison of server and installed version codes: server 12 against local 11
        // shows the update dialog, while an equal or lower code goes straight to enter.
        if (networkVersionCode > Tools.getVersionCode(mContext)) {
            Log.i("ldd", "======本地字符版本号 < 网络字符版本号，升级");
            hintVersionDialog = new NewVersionHintDialog(mContext);
            hintVersionDialog.getTvTitle().setText("发现新版本V" + info.getVersionId());
            hintVersionDialog.getTvContent().setText(info.getVersionNote());
            hintVersionDialog.show();
            hintVersionDialog.getBtnConfirm().setOnClickListener(view -> {
                // An empty APK path only shows a toast and leaves the dialog open, so the user can
                // still cancel.
                if (!TextUtils.isEmpty(info.getApkurl())) {
                    downloadInfo = new DownloadUtil.DownloadInfo();
                    downloadInfo.setUrl(UserShared.getPicBaseUrl() + info.getApkurl());
                    // The APK is always saved under the same file name in the download folder, and
                    // any earlier copy is deleted so the download writes to an empty path.
                    String saveFilePath =FileUtil.downloadFileDir + "qtt.apk";
                    downloadInfo.setSaveFilePath(saveFilePath);
                    downloadInfo.setFileType("apk");
                    FileUtil.isDirExists(FileUtil.downloadFileDir);
                    FileUtil.deleteFile(saveFilePath);
                    hintVersionDialog.dismiss();
                    // The progress dialog is created here but shown only on the first onLoading
                    // callback.
                    versionUpdateDialog = new VersionUpdateDialog(mContext);
                    download();
                } else {
                    showToast("下载链接为空");
                }

            });

            hintVersionDialog.getBtnCancel().setOnClickListener(view -> {
                hintVersionDialog.dismiss();
                // When forceUpdate equals "1", cancelling closes the launcher instead of going on,
                // so startup stops there.
                if ("1".equals(info.getForceUpdate())) {
                    finishActivityCustom();
                } else {
                    enter();
                }
            });

        } else {
            Log.i("ldd", "======本地字符版本号 > 网络字符版本号，不升级");
            enter();
        }
    }

    /**
     * Chooses the login screen, the password change or automatic login from the stored
     * credentials.
     */
    public void enter(){
        // A missing account or password opens the login screen after a 1 s delay.
        if (TextUtils.isEmpty(UserShared.getLoginAccount())||TextUtils.isEmpty(UserShared.getLoginPassword())){
            Log.i("ldd", "账号和密码为空，延迟1s进入登录");
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    startActivityAndResetDefault(LoginActivity.class);
                }
            }, 1000);
        }else {
            // 判断是否需要强制修改密码
            if (UserShared.getIsUpdatePassword()) {
                // With the force-change flag set, a stored password of exactly "123456" goes to
                // the password update screen instead of logging in. Any other password, or the
                // flag unset, goes on to autoLogin.
                if ("123456".equals(UserShared.getLoginPassword())) {
                    Log.i("ldd", "账号和密码不为空，为初始密码123456，重置密码");
                    startActivityAndResetDefault(UpdatePasswordActivity.class);
                    return;
                }
            }
            Log.i("ldd", "不需要强制修改密码，执行自动登录操作");
            // The outcome comes back through LoginSucc on success or showError on failure.
            presenter.autoLogin(UserShared.getLoginAccount(), UserShared.getLoginPassword());
        }
    }

    /**
     * Any auto-login error falls back to the login screen.
     */
    @Override
    public void showError(String msg) {
        Log.i("ldd", "======自动登录错误：" + msg + "，进入登录");
        startActivityAndResetDefault(LoginActivity.class);
    }

    @Override
    public void LoginSucc(LoginModel loginModel) {
        imLogin();
    }

    private void imLogin() {
        String userId = UserShared.getUserImId();
        // An empty IM id ends startup with a toast and closes the activity without opening another
        // screen.
        if (TextUtils.isEmpty(userId)) {
            showToast("IMID为空");
            finishActivityCustom();
            return;
        }

        // The IM login runs only after the server login has succeeded; its success opens the main
        // screen and its failure the login screen.
        TUIKit.login(userId, UserShared.getUserIMsig(), new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                Log.i("ldd", "====自动登录======IM，登录成功");
                startActivityAndResetDefault(MainFrameActivity.class);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                Log.i("ldd", "====自动登录======IM，登录失败, errCode = " + errCode + ", errInfo = " + errMsg);
                startActivityAndResetDefault(LoginActivity.class);
            }
        });
    }

    /**
     * Clears the shared Retrofit instance and sets both timeouts back to 30 before leaving, so the
     * next screen starts from these network settings.
     */
    public void startActivityAndResetDefault(Class<?> clazz) {
        ApiRetrofit.apiRetrofit = null;
        ApiRetrofit.connectTimeout = 30;
        ApiRetrofit.readTimeout = 30;
        startActivityAndFinish(clazz);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The result code is ignored, so coming back from either settings screen continues the
        // chain whatever the user chose there.
        if (requestCode==REQUEST_FLOATING_WINDOWS_CODE){
            openFloatingWindowSucceed();
        }
        if (requestCode==REQUEST_OPEN_NOTICE_SETTING){
            getSystemConfig();
        }

        // Coming back with the install request code tries to install the downloaded file again,
        // but only when getVersion has set up a download.
        if (requestCode == InstallUtil.INSTALL_REQUEST_CODE) {
            if (downloadInfo!=null){
                installAPK(downloadInfo.getSaveFilePath());
            }
        }
    }

    public void installAPK(String saveFilePath){
        InstallUtil installUtil=new InstallUtil(mContext,saveFilePath);
        installUtil.install();
    }
    /**
     * Downloads the file described by downloadInfo, feeds progress to versionUpdateDialog, and
     * installs the file on success when its type is "apk".
     */
    public void download() {
        NetworkRequestUtil networkRequestUtil = new NetworkRequestUtil(mContext);
        networkRequestUtil.setURL(downloadInfo.getUrl());
        networkRequestUtil.setSaveFilePath(downloadInfo.getSaveFilePath());
        networkRequestUtil.download("下载", new NetworkRequestUtil.OnCallback() {
            @Override
            public void onSuccess(File file) {
                super.onSuccess(file);
                if ("apk".equals(downloadInfo.getFileType())) {
                    installAPK(downloadInfo.getSaveFilePath());
                }
            }

            @Override
            public void onLoading(long total, long current, boolean isDownloading) {
                super.onLoading(total, current, isDownloading);
                // The percentage uses long arithmetic before the int cast: 512 of 2048 bytes gives
                // 51200 / 2048 = 25, shown as "25%".
                versionUpdateDialog.setProgress((int) ((current * 100) / total), ((current * 100) / total) + "%");
                if (!versionUpdateDialog.isShowing()) {
                    versionUpdateDialog.show();
                }
            }

            @Override
            public void onFinished() {
                versionUpdateDialog.dismiss();
            }
        });
    }

    /**
     * Shared by the update dialog handlers, the download callbacks and onActivityResult;
     * downloadInfo stays null until the user confirms an update that has a non-empty APK path.
     */
    NewVersionHintDialog hintVersionDialog;
    DownloadUtil.DownloadInfo downloadInfo;
    VersionUpdateDialog versionUpdateDialog;

}
