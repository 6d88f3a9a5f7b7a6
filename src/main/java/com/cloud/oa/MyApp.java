/*
 * Application entry that records a static instance and sets up shared preferences and logging on
 * every start, then runs the third party initialisation only once stored consent exists.
 * initThirdPartySdks reads the main URL from UserShared, so UserShared.init must come first, and
 * the Realm default configuration it builds is what getRealmConfiguration hands out.
 */
package com.cloud.oa;

import android.util.Log;

import androidx.multidex.MultiDexApplication;

import com.baidu.mapapi.SDKInitializer;
import com.cloud.oa.mvp.model.network.AppConstant;
import com.cloud.oa.thirdpush.OffLineInit;
import com.cloud.oa.ui.activity.chats.helper.ConfigHelper;
import com.cloud.oa.utils.sharedpreferences.UserShared;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.mob.MobSDK;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.tencent.android.tpush.XGIOperateCallback;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.qcloud.tim.uikit.TUIKit;

import io.realm.Realm;
import io.realm.RealmConfiguration;

import org.xutils.x;

public class MyApp extends MultiDexApplication {

    private RealmConfiguration realmConfiguration;
    public static MyApp getApp() {
        return instance;
    }

    public static MyApp getInstance() {
        return instance;
    }

    /**
     * Set in onCreate; getApp and getInstance return null before that.
     */
    private static MyApp instance;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before the other setup steps so that later calls, including
        // getRealmConfiguration, can reach the instance.
        instance = this;
        UserShared.init(this);
        // Logs carry the tag "QTT" with no thread info and no method stack lines.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .tag("QTT")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
        // Without stored consent, initThirdPartySdks() is skipped here and every SDK below stays
        // uninitialized.
        if (UserShared.getIsAgree())
        {
            initThirdPartySdks();
        }

    }


    public void initThirdPartySdks() {
        Logger.d("UserShared.getIsAgree()="+UserShared.getIsAgree());
        x.Ext.init(this.instance);
        // Realm.init must run before the configuration below is built and set as the default.
        Realm.init(this);

        // Reads the stored URL, which relies on UserShared.init having already run in onCreate.
        AppConstant.setMainUrl(UserShared.getMainUrl());

        /**
         * 初始化数据库(数据库版本为1)
         */
        realmConfiguration = new RealmConfiguration.Builder().name("qtt.realm").schemaVersion(1)
                .deleteRealmIfMigrationNeeded()//设置不满足版本更新时删除旧版本重新创建
                .build();
        // Any schema change, including a different schemaVersion, deletes the existing qtt.realm
        // file instead of migrating it, so stored local data is lost.
        Realm.setDefaultConfiguration(realmConfiguration);

        /**
         * 初始化拼音，加入城市词典
         */
        Pinyin.init(Pinyin.newConfig().with(CnCityDict.getInstance(instance)));
        // TIM SDKAppID placeholder
        TUIKit.init(this, 0, new ConfigHelper().getConfigs());
        //百度地图
        SDKInitializer.initialize(this.instance);
        //bugly 异常捕获线上环境关闭
        CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
        //初始化离线推送
        OffLineInit.init(this.instance);
        //初始化MobSDK
        MobSDK.init(this);
        // Push configuration runs before registerPush; the callback only logs the result, and a
        // failed registration is not retried here.
        XGPushConfig.enableDebug(this, true);
        //初始化信鸽
        XGPushConfig.init(this);
        //注册信鸽
        XGPushManager.registerPush(this, new XGIOperateCallback() {
            @Override
            public void onSuccess(Object data, int flag) {
                Log.d("TPush", "注册成功");
            }

            @Override
            public void onFail(Object data, int errCode, String msg) {
                Log.d("TPush", "注册失败，错误码：" + errCode + ",错误信息：" + msg);
            }
        });
    }

    /**
     * Returns null until initThirdPartySdks() has run, and throws if called before onCreate.
     */
    public static RealmConfiguration getRealmConfiguration() {
        return getInstance().realmConfiguration;
    }
}
