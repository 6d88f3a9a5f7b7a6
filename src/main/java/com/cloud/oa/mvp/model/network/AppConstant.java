/*
 * Holds the server base address and shared string constants. setMainUrl normalizes a new address
 * so that it ends in one slash. ApiRetrofit reads BASE_URL only when it builds its client.
 */
package com.cloud.oa.mvp.model.network;

import android.util.Log;

public class AppConstant {

    public static String BASE_URL = "http://203.0.113.10:9080/jeeplus-vue/";

    public static void setMainUrl(String mainUrl) {

        if (mainUrl.endsWith("/")) {

            mainUrl = mainUrl.substring(0, mainUrl.length() - 1);

        }
        Log.i("AppConstant", "====设置的网络主地址：" + mainUrl);

        BASE_URL = mainUrl + "/";
    }

    public static String clientType = "客户类型";
    public static String clientLeave = "客户级别";
    public static String clientCharacter = "客户性质";
    public static String clientTrade = "所属行业";
    public static String clientBedNum = "床位数";
    public static String clientShangJiZiTuo = "自拓";
    public static String clientShangJiHBTG = "伙伴提供";

    public static String SHARE_URL = "pages/apps/share/share";

    public static String TRANSMIT_TYPE_DOWNLOAD = "transmit_type_download";//传输方式--下载
    public static String TRANSMIT_TYPE_UPLOAD = "transmit_type_upload";//传输方式--上传

    public static String TRANSMIT_STATE_AWAIT = "transmit_await";//传输状态--等待
    public static String TRANSMIT_STATE_RUN = "transmit_run";//传输状态--开始
    public static String TRANSMIT_STATE_PAUSE = "transmit_pause";//传输状态--暂停
    public static String TRANSMIT_STATE_SUCCEED = "transmit_succeed";//传输状态--成功
    public static String TRANSMIT_STATE_ERROR = "transmit_error";//传输状态--失败

    public static String ACTION_RECEIVER_TRANSMIT = "action_receiver_transmit";//传输状态广播


}
