/*
 * Collects the string keys that screens use for Intent extras and similar key-value data, so a
 * sender and a receiver name a value the same way. Most fields hold their own name as their value.
 * The fields are static but not final, so assigning one anywhere changes the key for every user.
 * Because they are not compile-time constants, they cannot serve as switch case labels.
 */
package com.cloud.oa.utils;

public class IntentKey {
   /**
    * For keys without a comment, their meaning and value type are set only by the screens that put
    * and get them.
    */
   public static String isCanQRCode = "isCanQRCode";
   public static String isEdit = "isEdit";
   public static String groupId = "groupId";
   public static String isEditState = "isEditState";
   public static String isHideUpdatePasswordHint = "isHideUpdatePasswordHint";
   public static String isShowHomepageSettingHint = "isShowHomepageSettingHint";
   public static String sharePath = "sharePath";//分享文件存储路径
   public static String shareType = "shareType";//分享类型
   public static String shareTextContent = "shareTextContent";//文字内容
   public static String transmit_type = "transmit_type";//传输类型

   public static String feedBackId = "feedBackId";//反馈周报id
   public static String qr_code_result = "qr_code_result";//二维码扫描返回信息
   public static String transmit_progress = "transmit_progress";//文件传输进度
   public static String transmit_is_finish = "transmit_is_finish";//文件传输是否成功

   public static String chatInfo = "chatInfo";//leancloud的消息


   public static String contactsName = "contactsName";//用户名
   public static String contactsIcon = "contactsIcon";//用户头像
   public static String contactsIMId = "contactsIMId";//用户leancloud id

   public static String daTiResultId = "daTiResultId";//答题结果id

   public static String pageName = "pageName";//当前界面标题
   public static String titleName = "";//当前界面标题


   public static String isChatGroup = "isChatGroup";//是否是群聊
   public static String searchName = "searchName";//搜索文件名称
   public static String currentFolderId = "currentFolderId";//当前的文件夹id

   public static String isNoPinJieLink = "isNoPinJieLink";//h5路径前面不拼接任何内容
   public static String isOldId = "isOldId";//保存的是否是旧的id
   public static String h5url = "h5url";
   public static String h5Data = "h5Data";
   public static String status = "status";
   public static String baseUrl = "baseUrl";

   /**
    * The attendance statistics keys share the kqtj_ prefix, which keeps them apart from general
    * keys with similar names, such as status.
    */
   public static String kqtj_date = "kqtj_date";//考勤统计时间
   public static String kqtj_dateType = "kqtj_dateType";//考勤统计时间类型
   public static String kqtj_time = "kqtj_time";//考勤统计当前时间
   public static String kqtj_timeType = "kqtj_timeType";//考勤统计当前时间类型
   public static String kqtj_isToday = "kqtj_isToday";//考勤统计当前选中的是否是今天
   public static String kqtj_departmentId = "kqtj_departmentId";//考勤统计部门id
   public static String kqtj_signState = "kqtj_signState";//考勤统计签到状态
   public static String kqtj_signStateCount = "kqtj_signStateCount";//考勤统计签到状态数量
   public static String kqtj_StateName = "kqtj_StateName";//考勤统计状态名称



   /**
    * Generic keys that any screen can reuse for an id or a whole entity. An entity passed this way
    * must be Parcelable or Serializable to fit in an Intent.
    */
   public static String dataId = "dataId";//传递的id
   public static String dataModel = "dataModel";//传递的实体

   public static String card_type = "card_type";//卡片类型

   public static String locationLatitude = "locationLatitude";//纬度
   public static String locationLongitude = "locationLongitude";//经度
   public static String locationName = "locationName";//位置名称
   public static String locationProvince = "locationProvince";//省
   public static String locationCity = "locationCity";//市

   public static String videoRoomId = "videoRoomId";//音视频房间id
   public static String videoSendName = "videoSendName";//音视频主持人名称
   public static String videoSendPhoto = "videoSendPhoto";//音视频主持人头像
   public static String selectedDate = "selectedDate";//当前选中的日期
   public static String screenOrientation = "screenOrientation";//屏幕方向

}
