package com.cloud.oa.mvp.model.entity.kaoqintongji

/**
 * 考勤统计列表实体类
 */
data class KQTJStatePersonModel(
    val userPhoto:String?,
    val name:String?,
    val deptName:String?
) {
    /**
     * Only userPhoto, name and deptName take part in equals, hashCode, toString and copy; copy()
     * resets every property declared below to its default.
     */
    val count:Int = 0
    var state:String = ""
    val userName:String = ""
    val id:String = ""
    val userImId:String = ""
    val attendTime:String = ""
    /**
     * These nullable fields start as "" but may still be set to null, so empty checks must cover
     * both.
     */
    var signInDate:String? = ""//签到时间
    var signInAddress:String? = ""//打卡地址
    var signInState:String? = ""//签到状态
    var signOutDate:String? = ""//签退时间
    var signOutAddress:String? = ""//打卡地址
    var signOutState:String? = ""//签退状态
    /**
     * Coordinates are kept as text and must be parsed before any numeric use.
     */
    var signInLatitude:String? = ""//签到纬度
    var signInLongitude:String? = ""//签到经度
    var signOutLatitude:String? = ""//签退纬度
    var signOutLongitude:String? = ""//签退经度
    var businessType:String = "" //业务出差类型
    var startOffTime:String = ""//业务出差时间
    var startOffAddress:String = ""//出差起始地
    var bourn:String = ""//出差目的地
    var businessReason:String = ""//业务出差原因
    var leaveType:String = ""//事假类型
    var totalDays:String = ""//事假时间
    var startTime:String = ""//事假起始时间
    var endTime:String = ""//事假结束时间
    var leaveReason:String? = ""//事假原因
    val content:String = ""//缺勤内容

    /**
     * 请假时间段
     */
    val date:String = ""
    val time:String = ""

    var detailList:List<String> = arrayListOf()//统计详情list
    /**
     * Entries are this same type, each carrying its own detail fields; every instance starts with
     * its own empty list.
     */
    var detailStateList:List<KQTJStatePersonModel> = arrayListOf()//统计详情list

    var num:Int = 2
    var signInStateMorning:String? = ""//上午上班签到状态
    var signInDateMorning:String? = ""//上午上班签到时间
    var signInAddressMorning:String? = ""//上午上班签到打卡地址
    var signInLongitudeMorning:String? = ""	//上午上班签到经度
    var signInLatitudeMorning:String? = ""	//上午上班签到纬度

    var signOutStateMorning:String? = ""//上午下班签退状态
    var signOutDateMorning:String? = ""//上午下班签退时间
    var signOutAddressMorning:String? = ""//签退地址
    var signOutLongitudeMorning:String? = ""//签退经度
    var signOutLatitudeMorning:String? = ""//签退纬度


    var signInStateAfternoon:String? = ""//下午上班签到状态
    var signInDateAfternoon:String? = ""//下午上班签到时间
    var signInAddressAfternoon:String? = ""//下午上班签到打卡地址
    var signInLongitudeAfternoon:String? = ""	//下午上班签到经度
    var signInLatitudeAfternoon:String? = ""	//下午上班签到纬度

    var signOutStateAfternoon:String? = ""//下午签退状态
    var signOutDateAfternoon:String? = ""//下午签退时间
    var signOutAddressAfternoon:String? = ""//下午签退打卡地址
    var signOutLongitudeAfternoon:String? = ""//下午签退经度
    var signOutLatitudeAfternoon:String? = ""//下午签退纬度
}
