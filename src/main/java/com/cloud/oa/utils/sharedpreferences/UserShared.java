/*
 * Persists user and app settings as key–value pairs through static setter and getter pairs, each
 * bound to one key constant and delegating to SharedPreferencesUtil. init is the only method that
 * supplies a Context or store name; the accessors pass only keys, values and defaults. Setters
 * write through the commit-style methods. Getters return a fixed default when a key was never
 * stored: an empty string for text, zero for the timestamp, and false or true for flags depending
 * on the setting.
 */
package com.cloud.oa.utils.sharedpreferences;

import android.content.Context;

import com.cloud.oa.mvp.model.network.AppConstant;

/**
 * Holds no instance state; every member is static, so values are shared app-wide through
 * SharedPreferencesUtil.
 */
public class UserShared {
    // 提供一些静态方法设置和获取用户信息SharPreferce的封装
    public static void init(Context context) {
        // Passes the fixed store name "user" together with the Context; no other method here names
        // a store.
        SharedPreferencesUtil.init(context, "user");
    }


    /**
     * The key strings are what gets persisted, so renaming a constant leaves values already saved
     * under the old name unread.
     */
    private static final String FIRST_TAG="FirstStartTag";
    public static void setFirstStartTag(Boolean id) {
        SharedPreferencesUtil.commitBoolean(FIRST_TAG, id);
    }

    public static Boolean getFirstStartTag() {
        // Reads false until true is stored, so on a fresh install this flag is false.
        return SharedPreferencesUtil.getBoolean(FIRST_TAG, false);
    }







    private static final String USER_TOKEN = "UserToken";
    public static void setUserToken(String id) {
        SharedPreferencesUtil.commitString(USER_TOKEN, id);
    }

    public static String getUserToken() {
        // An absent token reads as an empty string rather than null, so an emptiness check covers
        // the never-stored case.
        return SharedPreferencesUtil.getString(USER_TOKEN, "");
    }

    private static final String USER_ID = "UserId";
    public static void setUserId(String id) {
        SharedPreferencesUtil.commitString(USER_ID, id);
    }

    public static String getUserId() {
        return SharedPreferencesUtil.getString(USER_ID, "");
    }


    private static final String USER_NAME = "UserName";
    public static void setUserName(String id) {
        SharedPreferencesUtil.commitString(USER_NAME, id);
    }

    public static String getUserName() {
        return SharedPreferencesUtil.getString(USER_NAME, "");
    }



    private static final String USER_SIGN = "UserSign";
    public static void setUserSign(String id) {
        SharedPreferencesUtil.commitString(USER_SIGN, id);
    }

    public static String getUserSign() {
        return SharedPreferencesUtil.getString(USER_SIGN, "");
    }




    private static final String KEFU_IMID = "KeFuImId";
    public static void setKeFuImId(String id) {
        SharedPreferencesUtil.commitString(KEFU_IMID, id);
    }

    public static String getKeFuImId() {
        return SharedPreferencesUtil.getString(KEFU_IMID, "");
    }


    private static final String KEFU_NAME = "KeFuName";
    public static void setKeFuName(String id) {
        SharedPreferencesUtil.commitString(KEFU_NAME, id);
    }

    public static String getKeFuName() {
        return SharedPreferencesUtil.getString(KEFU_NAME, "");
    }

    private static final String KEFU_IMID_TIMESTAMP = "KeFuImIdTimestamp";
    public static void setKeFuImIdTimestamp(long timestamp) {
        SharedPreferencesUtil.commitLong(KEFU_IMID_TIMESTAMP, timestamp);
    }
    public static long getKeFuImIdTimestamp() {
        // Stored as a long; with nothing saved the getter returns 0.
        return SharedPreferencesUtil.getLong(KEFU_IMID_TIMESTAMP, 0);
    }



    private static final String USER_IMID = "UserImId";
    public static void setUserImId(String id) {
        SharedPreferencesUtil.commitString(USER_IMID,id);
    }
    public static String getUserImId() {
        return SharedPreferencesUtil.getString(USER_IMID, "");
    }

    private static final String USER_IMSIG = "UserIMsig";
    public static void setUserIMsig(String str) {
        SharedPreferencesUtil.commitString(USER_IMSIG, str);
    }

    public static String getUserIMsig() {
        return SharedPreferencesUtil.getString(USER_IMSIG, "");
    }


    private static final String LOGIN_ACCOUNT = "LoginAccount";
    public static void setLoginAccount(String str) {
        SharedPreferencesUtil.commitString(LOGIN_ACCOUNT, str);
    }

    public static String getLoginAccount() {
        return SharedPreferencesUtil.getString(LOGIN_ACCOUNT, "");
    }


    private static final String LOGIN_PASSWORD = "LoginPassword";
    public static void setLoginPassword(String str) {
        SharedPreferencesUtil.commitString(LOGIN_PASSWORD, str);
    }

    public static String getLoginPassword() {
        return SharedPreferencesUtil.getString(LOGIN_PASSWORD, "");
    }



    private static final String HEADPIC= "HeadPic";
    public static void setHeadPic(String str) {
        SharedPreferencesUtil.commitString(HEADPIC, str);
    }

    public static String getHeadPic() {
        return SharedPreferencesUtil.getString(HEADPIC, "");
    }

    private static final String REMIND_VOICE= "RemindVoice";
    public static void setRemindVoice(boolean  wether) {
        SharedPreferencesUtil.commitBoolean(REMIND_VOICE, wether);
    }

    public static boolean getRemindVoice() {
        // Unlike most boolean settings here, this one defaults to true, so it reads true until
        // false is explicitly stored.
        return SharedPreferencesUtil.getBoolean(REMIND_VOICE, true);
    }


    private static final String REMIND_SHAKE= "RemindShake";
    public static void setRemindShake(boolean  wether) {
        SharedPreferencesUtil.commitBoolean(REMIND_SHAKE, wether);
    }
    public static boolean getRemindShake() {
        // Also defaults to true, matching RemindVoice.
        return SharedPreferencesUtil.getBoolean(REMIND_SHAKE, true);
    }


    private static final String USEAPPSWITCH= "UseAppSwitch";
    public static void setUseAppSwitch(boolean  wether) {
        SharedPreferencesUtil.commitBoolean(USEAPPSWITCH, wether);
    }

    public static boolean getUseAppSwitch() {
        // Defaults to true like the two reminder settings, not false like the first-start and
        // password flags.
        return SharedPreferencesUtil.getBoolean(USEAPPSWITCH, true);
    }

    private static final String USERRUZHIDATE= "UserRuZhiDate";
    public static void setUserRuZhiDate(String  wether) {
        SharedPreferencesUtil.commitString(USERRUZHIDATE, wether);
    }

    public static String getUserRuZhiDate() {
        return SharedPreferencesUtil.getString(USERRUZHIDATE, "");
    }


    private static final String PICBASEURL= "PicBaseUrl";
    public static void setPicBaseUrl(String  wether) {
        SharedPreferencesUtil.commitString(PICBASEURL, wether);
    }

    public static String getPicBaseUrl() {
        return SharedPreferencesUtil.getString(PICBASEURL, "");
    }

    private static final String MAINURL_COMPANY= "MainUrlCompany";
    public static void setMainUrlCompany(String  wether) {
        SharedPreferencesUtil.commitString(MAINURL_COMPANY, wether);
    }

    public static String getMainUrlCompany() {
        return SharedPreferencesUtil.getString(MAINURL_COMPANY, "");
    }


    private static final String MAINURL= "MainUrl";
    public static void setMainUrl(String  wether) {
        SharedPreferencesUtil.commitString(MAINURL, wether);
    }

    public static String getMainUrl() {
        return SharedPreferencesUtil.getString(MAINURL, "");
    }

    private static final String H5BASEURL= "H5BaseUrl";
    public static void setH5BaseUrl(String  wether) {
        SharedPreferencesUtil.commitString(H5BASEURL, wether);
    }
    public static String getH5BaseUrl() {
        // The only getter whose default comes from another class: with nothing stored it returns
        // AppConstant.BASE_URL instead of an empty string.
        return SharedPreferencesUtil.getString(H5BASEURL, AppConstant.BASE_URL);
    }
    private static final String IS_UPDATEPASSWORD= "isUpdatePassword";
    public static void setIsUpdatePassword(boolean  wether) {
        SharedPreferencesUtil.commitBoolean(IS_UPDATEPASSWORD, wether);
    }

    public static boolean getIsUpdatePassword() {
        // Reads false until true is stored.
        return SharedPreferencesUtil.getBoolean(IS_UPDATEPASSWORD, false);
    }

    private static final String AGREE= "agree";
    public static void setIsAgree(boolean  wether) {
        SharedPreferencesUtil.commitBoolean(AGREE, wether);
    }

    public static boolean getIsAgree() {
        // Reads false until true is stored, so a fresh install starts out not agreed.
        return SharedPreferencesUtil.getBoolean(AGREE, false);
    }
}
