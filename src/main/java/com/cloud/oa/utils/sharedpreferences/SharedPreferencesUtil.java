/*
 * Static wrapper around one private SharedPreferences file chosen by init. Every read and write
 * goes to that file, and writes use commit, so they block until the data is stored.
 */
package com.cloud.oa.utils.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 封装：init 绑定一个文件，之后的读写都落在这个文件里（同步提交）
 */
public class SharedPreferencesUtil {

    /**
     * Stays null until init runs, so any get or commit call made before init throws
     * NullPointerException.
     */
    private static SharedPreferences sp;

    public static void init(Context context, String name) {
        // Calling init again with another name switches all later calls to that file.
        sp = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void commitString(String key, String value) {
        sp.edit().putString(key, value).commit();
    }

    public static String getString(String key, String defValue) {
        return sp.getString(key, defValue);
    }

    public static void commitBoolean(String key, boolean value) {
        sp.edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    public static void commitLong(String key, long value) {
        sp.edit().putLong(key, value).commit();
    }

    public static long getLong(String key, long defValue) {
        return sp.getLong(key, defValue);
    }
}
