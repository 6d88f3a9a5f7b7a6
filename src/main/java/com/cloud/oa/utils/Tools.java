/*
 * Unrelated static helpers: version lookup, hiding the keyboard, opening the dialer, phone and
 * password checks, byte-size text and suffix-to-type mapping. They share no state. Both version
 * getters go through getPackageInfo and fall back to 0 or an empty string when the lookup fails.
 */
package com.cloud.oa.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Locale;

/**
 * 常用工具：版本、键盘、拨号、格式校验、文件大小与类型
 */
public class Tools {

    /**
     * Looks up this app's own package; a NameNotFoundException becomes null, which each version
     * getter turns into a default.
     */
    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * 本地版本号，与服务器版本号比较
     */
    @SuppressWarnings("deprecation")
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        // versionCode is the int field deprecated in API 28; a failed lookup gives 0.
        return info == null ? 0 : info.versionCode;
    }

    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * 收起软键盘
     */
    public static void hideSoftInput(Activity activity) {
        if (activity == null) return;
        View view = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used, so the keyboard still
        // hides.
        if (view == null) view = activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * 打开拨号界面
     */
    public static void callPhone(Context context, String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // needed. A non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * 手机号不正确时返回 true
     */
    public static boolean isInvalidPhone(String phone) {
        // Accepts exactly 11 digits where the first is 1 and the second is 3 to 9. Example:
        // 13900000000 passes, while 12900000000 and the ten-digit 1390000000 fail.
        return phone == null || !phone.matches("^1[3-9]\\d{9}$");
    }

    /**
     * 密码不是 8~20 位数字和字母组合时返回 true
     */
    public static boolean isInvalidPassword(String password) {
        // The lookaheads reject all-digit and all-letter strings, and only ASCII digits and
        // letters 8 to 20 long are allowed. Example: abc12345 passes, while 12345678, abcdefgh and
        // abc_1234 fail.
        return password == null || !password.matches("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,20}$");
    }

    /**
     * 字节数转为 B/KB/MB/GB 文字
     */
    public static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int i = 0;
        // Divides by 1024 until the value is under 1024 or the unit reaches TB. Example: 1536
        // becomes 1.50KB, and 1023 stays 1023B.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        // Plain bytes are truncated to a whole number; 0 gives 0B.
        if (i == 0) return (long) size + units[0];
        // Locale.CHINA keeps the decimal separator a dot, with two places.
        return String.format(Locale.CHINA, "%.2f", size) + units[i];
    }

    /**
     * 按后缀名得到网盘文件类型（与网盘列表图标的类型一致），其他后缀原样返回
     */
    public static String getFileType(String fileName) {
        // A name with no dot gives an empty string.
        if (fileName == null || !fileName.contains(".")) return "";
        // Only the text after the last dot counts, lowercased. Example: report.final.PDF gives
        // pdf, backup.tar.gz gives archive through gz, and a trailing dot gives an empty suffix.
        String suffix = fileName.substring(fileName.lastIndexOf(".") + 1).toLowerCase(Locale.ROOT);
        switch (suffix) {
            case "jpg": case "jpeg": case "png": case "gif": case "bmp": case "webp":
                return "image";
            case "mp4": case "3gp": case "avi": case "mov": case "mkv": case "wmv": case "flv": case "rmvb":
                return "video";
            case "doc": case "docx":
                return "word";
            case "xls": case "xlsx":
                return "excel";
            case "ppt": case "pptx":
                return "pp";
            case "pdf":
                return "pdf";
            case "txt":
                return "text";
            case "zip": case "rar": case "7z": case "tar": case "gz":
                return "archive";
            case "apk":
                return "apk";
            default:
                // Unknown suffixes come back unchanged, so md stays md.
                return suffix;
        }
    }
}
