/*
 * Converts BD-09 coordinates to GCJ-02 and starts route planning in one of three map apps, each
 * named by a package constant below. Each open method builds a scheme URI by appending query
 * parameters to a StringBuilder, URI-encoding place names and this app's package name. It then
 * passes the URI to open, which pins the intent to that one package. A start latitude of exactly 0
 * means no start point is sent. open does not catch a failed start, so callers can use the install
 * checks first.
 */
package com.cloud.oa.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.cloud.oa.MyApp;

/**
 * 坐标转换与调起第三方地图导航（高德、百度、腾讯）；传入的坐标都是 GCJ-02（火星坐标）
 */
public class MapUtil {

    public static final String PN_GAODE_MAP = "com.autonavi.minimap";
    public static final String PN_BAIDU_MAP = "com.baidu.BaiduMap";
    public static final String PN_TENCENT_MAP = "com.tencent.map";

    /**
     * Scale factor applied to x and y inside the sine and cosine correction terms of bdToGaoDe.
     */
    private static final double X_PI = Math.PI * 3000.0 / 180.0;

    /**
     * 百度坐标(BD-09)转高德坐标(GCJ-02)，返回 [经度, 纬度]
     */
    public static double[] bdToGaoDe(double bdLat, double bdLon) {
        // Subtracts the fixed offsets, then works in polar form: z is the distance from the origin
        // and theta the angle, each nudged by a small periodic term.
        double x = bdLon - 0.0065, y = bdLat - 0.006;
        double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * X_PI);
        double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * X_PI);
        // Converts back to Cartesian. The cosine part is longitude at index 0 and the sine part is
        // latitude at index 1, the reverse of the (lat, lon) argument order.
        return new double[]{z * Math.cos(theta), z * Math.sin(theta)};
    }

    public static boolean isGdMapInstalled() {
        return isInstalled(PN_GAODE_MAP);
    }

    public static boolean isBaiduMapInstalled() {
        return isInstalled(PN_BAIDU_MAP);
    }

    public static boolean isTencentMapInstalled() {
        return isInstalled(PN_TENCENT_MAP);
    }

    /**
     * Asks PackageManager for the package. A NameNotFoundException means the app is absent, and
     * any RuntimeException is also reported as not installed instead of being thrown.
     */
    private static boolean isInstalled(String packageName) {
        try {
            MyApp.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            return false;
        }
    }

    /**
     * 高德路线规划；起点纬度为 0 时从“我的位置”出发
     */
    public static void openGaoDeNavi(Context context, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {
        // Example with a start: ...&slat=..&slon=..&sname=A&dlat=..&dlon=..&dname=B&dev=0&t=0.
        // Without a start, the three s-parameters are left out.
        StringBuilder uri = new StringBuilder("amapuri://route/plan/?sourceApplication=")
                .append(Uri.encode(context.getPackageName()));
        // Only the latitude is tested, so a start on latitude 0 with any longitude counts as no
        // start.
        if (sLat != 0) {
            uri.append("&slat=").append(sLat).append("&slon=").append(sLon).append("&sname=").append(Uri.encode(nonNull(sName)));
        }
        uri.append("&dlat=").append(dLat).append("&dlon=").append(dLon).append("&dname=").append(Uri.encode(nonNull(dName)))
                .append("&dev=0&t=0");
        open(context, uri.toString(), PN_GAODE_MAP);
    }

    /**
     * 百度路线规划，坐标类型 gcj02；起点纬度为 0 时从当前位置出发
     */
    public static void openBaiDuNavi(Context context, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {
        StringBuilder uri = new StringBuilder("baidumap://map/direction?mode=driving&coord_type=gcj02");
        if (sLat != 0) {
            // Origin and destination use the latlng:lat,lon|name:label form. Only the label is
            // encoded, so the comma and bar separators stay literal.
            uri.append("&origin=latlng:").append(sLat).append(",").append(sLon).append("|name:").append(Uri.encode(nonNull(sName)));
        }
        uri.append("&destination=latlng:").append(dLat).append(",").append(dLon).append("|name:").append(Uri.encode(nonNull(dName)))
                .append("&src=").append(Uri.encode(context.getPackageName()));
        open(context, uri.toString(), PN_BAIDU_MAP);
    }

    /**
     * 腾讯地图路线规划；起点纬度为 0 时从“我的位置”出发
     */
    public static void openTencentMap(Context context, double sLat, double sLon, String sName, double dLat, double dLon, String dName) {
        StringBuilder uri = new StringBuilder("qqmap://map/routeplan?type=drive");
        if (sLat != 0) {
            // Unlike the other two schemes, this one always gets a from parameter: either the
            // given name with fromcoord, or the encoded label 我的位置 with no coordinates.
            uri.append("&from=").append(Uri.encode(nonNull(sName))).append("&fromcoord=").append(sLat).append(",").append(sLon);
        } else {
            uri.append("&from=").append(Uri.encode("我的位置"));
        }
        uri.append("&to=").append(Uri.encode(nonNull(dName))).append("&tocoord=").append(dLat).append(",").append(dLon)
                .append("&referer=").append(Uri.encode(context.getPackageName()));
        open(context, uri.toString(), PN_TENCENT_MAP);
    }

    /**
     * Turns a missing name into an empty value, so the parameter is still sent but blank.
     */
    private static String nonNull(String s) {
        return s == null ? "" : s;
    }

    private static void open(Context context, String uri, String packageName) {
        // setPackage limits resolution to that one app, so no other handler of the scheme is
        // chosen. When the app is absent, ActivityNotFoundException reaches the caller.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        intent.setPackage(packageName);
        // A non-Activity context has no task to launch into, so it needs FLAG_ACTIVITY_NEW_TASK to
        // start an activity.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
