/*
 * Feeds per-person attendance records into five row layouts, chosen by the record's numeric state
 * string, and fills the chosen layout's views. getItemViewType turns the state into a type,
 * getLayoutId maps that type to a layout, and convert derives the same type again to decide which
 * views to look up and how to build their text. Types 2, 4 and 5 share one layout whose text is
 * assembled from time and address fields, in a two-punch or four-punch format chosen by num.
 * timeType and isToday are set from outside and only change how those shared rows render.
 */
package com.cloud.oa.ui.adapter.homepage.kaoqin.tongji

import android.content.Context
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.cloud.oa.R
import com.cloud.oa.mvp.model.entity.kaoqintongji.KQTJStatePersonModel
import com.cloud.oa.ui.adapter.common.BaseRVAdapter
import com.cloud.oa.ui.adapter.common.BaseRVVH

/**
 * desc   : 考勤统计，出勤状态列表页的数据适配器
 */
class KQTJStateListAdapter(mContext: Context, list: List<KQTJStatePersonModel>) : BaseRVAdapter<KQTJStatePersonModel>(mContext, list) {

    //0表示记日统计
    var timeType = 0

    /**
     * Only read in the type 5 two-punch case: with timeType 0 and this true, a sign-in without a
     * sign-out omits the trailing "未签退" line.
     */
    var isToday = false

    /**
     * The state string is parsed as an integer, so "6" gives type 6; an empty state gives 1, which
     * getLayoutId sends to the empty layout.
     */
    override fun getItemViewType(position: Int): Int { //出勤状态为空时默认为1
        var state = list[position].state
        return if (state.isNotEmpty()) state.toInt() else 1
    }

    /**
     * Any type outside 2, 4, 5, 6, 7 and 8, including the default 1 for an empty state, falls
     * through to the empty layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            2, 4, 5 -> {
                R.layout.item_kqtj_state_singin_and_singout
            }
            6 -> {
                R.layout.item_kqtj_state_qing_jia
            }
            7 -> {
                R.layout.item_kqtj_state_wai_chu
            }
            8 -> {
                R.layout.item_kqtj_state_jia_ban
            }
            else -> {
                R.layout.item_kqtj_state_empty
            }
        }
    }

    /**
     * Looks up views by id according to the row type, so each branch must match the layout
     * getLayoutId chose for that same type.
     */
    override fun convert(vh: BaseRVVH, position: Int, data: KQTJStatePersonModel) {
        // The type is derived again from the data rather than passed in, so it always agrees with
        // the layout picked for this position.
        val type = getItemViewType(position)
        when (type) {
            2, 4, 5 -> {
                val textSingDate =
                    vh.getView<TextView>(R.id.tv_item_kqtj_state_date)
                val textSingInfo =
                    vh.getView<TextView>(R.id.tv_item_kqtj_state_singContent)

                // With timeType 0 the date is never shown; otherwise it is shown only when
                // attendTime is non-empty.
                if (timeType == 0) {
                    //按照日期记录
                    textSingDate.visibility = View.GONE
                } else {
                    if (!TextUtils.isEmpty(data.attendTime)) {
                        textSingDate.text = data.attendTime
                        textSingDate.visibility = View.VISIBLE
                    } else {
                        textSingDate.text = ""
                        textSingDate.visibility = View.GONE
                    }
                }
                // The body text is built up here and trimmed once at the end, so leading or
                // trailing newlines left by the branches below never reach the view.
                var signInfo = ""

                //根据出勤状态拼接签到签退信息
                when (type) {
                    5 -> {
                        // Any num other than 2, not only 4, takes the four-punch branch below.
                        if (data.num == 2) {
                            Log.d("Alex", "2次打卡模式统计")
                            // Emptiness of the sign-in and sign-out addresses, not the times,
                            // decides which of the four messages is shown; a null address counts
                            // as empty here.
                            if (data.signInAddress.isNullOrEmpty() && data.signOutAddress.isNullOrEmpty()) {
                                signInfo = "未打卡"
                            } else if (data.signInAddress.isNullOrEmpty() && !data.signOutAddress.isNullOrEmpty()) {
                                signInfo = "未签到\n签退：${data.signOutDate}　${data.signOutAddress}"
                            } else if (!data.signInAddress.isNullOrEmpty() && data
                                    .signOutAddress.isNullOrEmpty()
                            ) {
                                signInfo = if (timeType == 0 && isToday) {
                                    //当天
                                    "签到：${data.signInDate}　${data.signInAddress}"
                                } else {
                                    "签到：${data.signInDate}　${data.signInAddress}\n未签退"
                                }
                            } else if (!data.signInAddress.isNullOrEmpty() && !data
                                    .signOutAddress.isNullOrEmpty()
                            ) {
                                signInfo =
                                    "签到：${data.signInDate}　${data.signInAddress}\n签退：${data.signOutDate}　${data.signOutAddress}"
                            }
                        } else {
                            // Each half-day is reported separately, for example morning sign-in
                            // only and afternoon complete gives "上午签到：time", the address, "上午未签退",
                            // then the two afternoon entries, one per line.
                            Log.d("Alex", "4次打卡模式统计")
                            // These checks use ?.isEmpty() == true, so a null address is neither
                            // empty nor non-empty: "未打卡" needs all four to be empty strings, and a
                            // null slot adds nothing of its own.
                            if (data.signInAddressMorning?.isEmpty() == true && data.signOutAddressMorning?.isEmpty() == true && data.signInAddressAfternoon?.isEmpty() == true && data.signOutAddressAfternoon?.isEmpty() == true) {
                                signInfo = "未打卡"
                            } else {
                                //上午考勤
                                if (data.signInAddressMorning?.isEmpty() == true && data.signOutAddressMorning?.isEmpty() == true) {
                                    signInfo += "上午未打卡"
                                } else {
                                    if (data.signInAddressMorning?.isEmpty() == true) {
                                        signInfo += "上午未签到"
                                    } else if (data.signInAddressMorning?.isNotEmpty() == true) {
                                        signInfo += "上午签到：${data.signInDateMorning}\n${data.signInAddressMorning}"
                                    }
                                    // Adds a newline only when text already exists and does not
                                    // end in one, so sections never start with a blank line or get
                                    // doubled breaks.
                                    signInfo = toNextLIne(signInfo)
                                    if (data.signOutAddressMorning?.isEmpty() == true) {
                                        signInfo += "上午未签退"
                                    } else if (data.signOutAddressMorning?.isNotEmpty() == true) {
                                        signInfo += "上午签退：${data.signOutDateMorning}\n${data.signOutAddressMorning}"
                                    }
                                }
                                // Separates the morning block from the afternoon block; if the
                                // morning added nothing, the string stays empty and no break is
                                // inserted.
                                signInfo = toNextLIne(signInfo)

                                //下午考勤
                                if (data.signInAddressAfternoon?.isEmpty() == true && data.signOutAddressAfternoon?.isEmpty() == true) {
                                    signInfo += "下午未打卡"
                                } else {
                                    if (data.signInAddressAfternoon?.isEmpty() == true) {
                                        signInfo += "下午未签到"
                                    } else if (data.signInAddressAfternoon?.isNotEmpty() == true) {
                                        signInfo += "下午签到：${data.signInDateAfternoon}\n${data.signInAddressAfternoon}"
                                    }
                                    signInfo = toNextLIne(signInfo)
                                    if (data.signOutAddressAfternoon?.isEmpty() == true) {
                                        signInfo += "下午未签退"
                                    } else if (data.signOutAddressAfternoon?.isNotEmpty() == true) {
                                        signInfo += "下午签退：${data.signOutDateAfternoon}\n${data.signOutAddressAfternoon}"
                                    }
                                }
                            }
                        }
                    }
                    // Type 2 shows sign-in entries only; with a num other than 2 or 4 the text
                    // stays empty.
                    2 -> {
                        if (data.num == 2) {
                            signInfo = "${data.signInDate}　${data.signInAddress}"
                            //只需要设置一个签到就可以了
                        } else if (data.num == 4) {
                            //需要设置上午、下午签到
                            if (!TextUtils.isEmpty(data.signInDateMorning)) {
                                // In the four-punch case presence is judged by the sign-in time,
                                // not the address, unlike type 5.
                                signInfo =
                                    "${data.signInDateMorning}　${data.signInAddressMorning}"
                            }

                            if (!TextUtils.isEmpty(data.signInDateAfternoon)) {

                                // The newline goes in only when a morning entry was written, so an
                                // afternoon-only record has no leading break.
                                if (!TextUtils.isEmpty(signInfo)) {
                                    signInfo += "\n"
                                }
                                signInfo =
                                    "${signInfo}${data.signInDateAfternoon}　${data.signInAddressAfternoon}"
                            }
                        }
                    }

                    // Mirrors type 2 using the sign-out fields: one entry for num 2, morning and
                    // afternoon entries for num 4, joined by a newline only when both times are
                    // present.
                    4 -> {
                        if (data.num == 2) {
                            signInfo =
                                "${data.signOutDate}　${data.signOutAddress}"
                            //只需要设置一个签退就可以了
                        } else if (data.num == 4) {
                            //需要设置上午、下午签退
                            if (!TextUtils.isEmpty(data.signOutDateMorning)) {
                                signInfo =
                                    "${data.signOutDateMorning}　${data.signOutAddressMorning}"
                            }

                            if (!TextUtils.isEmpty(data.signOutDateAfternoon)) {

                                if (!TextUtils.isEmpty(signInfo)) {
                                    signInfo += "\n"
                                }
                                signInfo =
                                    "${signInfo}${data.signOutDateAfternoon}　${data.signOutAddressAfternoon}"
                            }
                        }
                    }
                }

                Log.d("Alex", "content=${signInfo}")
                // The trim removes any trailing newline left by toNextLIne or by the half-day
                // branches.
                textSingInfo.text = signInfo.trim()
            }
            // Leave row: the reason row is hidden when leaveReason is null or empty and shown with
            // its text otherwise.
            6 -> {
                val textType =
                    vh.getView<TextView>(R.id.tv_item_kqtj_state_qingJia_type)
                val textDayNum =
                    vh.getView<TextView>(R.id.tv_item_kqtj_state_qingJia_dayNum)
                val textStartTime =
                    vh.getView<TextView>(R.id.tv_item_kqtj_state_qingJia_startTime)
                val textEndTime =
                    vh.getView<TextView>(R.id.tv_item_kqtj_state_qingJia_endTime)
                val llShiYou =
                    vh.getView<LinearLayout>(R.id.ll_item_kqtj_state_qingJia_shiYou)
                val textShiYou =
                    vh.getView<TextView>(R.id.tv_item_kqtj_state_qingJia_shiYou)

                textType.text = data.leaveType
                textDayNum.text = data.totalDays
                textStartTime.text = data.startTime
                textEndTime.text = data.endTime
                //判断是否有事由，有的话就显示，没的话就隐藏
                if (data.leaveReason.isNullOrEmpty()) {
                    llShiYou.visibility = View.GONE
                } else {
                    textShiYou.text = data.leaveReason
                    llShiYou.visibility = View.VISIBLE
                }
            }
            // Out-of-office row: every field is assigned directly, with no visibility changes.
            7 -> {
                val textType =
                    vh.getView<TextView>(R.id.tv_item_kqtj_state_waiChu_type)
                val textStartTime =
                    vh.getView<TextView>(R.id.tv_item_kqtj_state_waiChu_startTime)
                val textStartAddress =
                    vh.getView<TextView>(R.id.tv_item_kqtj_state_waiChu_startAddress)
                val textEndAddress =
                    vh.getView<TextView>(R.id.tv_item_kqtj_state_waiChu_endAddress)
                val textShiYou =
                    vh.getView<TextView>(R.id.tv_item_kqtj_state_waiChu_shiYou)

                textType.text = data.businessType
                textStartTime.text = data.startOffTime
                textStartAddress.text = data.startOffAddress
                textEndAddress.text = data.bourn
                textShiYou.text = data.businessReason
            }
            // Overtime row: day count, start, end and content are assigned directly.
            8 -> {
                val textDayNum =
                    vh.getView<TextView>(R.id.tv_item_kqtj_state_jiaBan_dayNum)
                val textStartTime =
                    vh.getView<TextView>(R.id.tv_item_kqtj_state_jiaBan_startTime)
                val textEndTime =
                    vh.getView<TextView>(R.id.tv_item_kqtj_state_jiaBan_endTime)
                val textContent =
                    vh.getView<TextView>(R.id.tv_item_kqtj_state_jiaBan_content)

                textDayNum.text = data.totalDays
                textStartTime.text = data.startTime
                textEndTime.text = data.endTime
                textContent.text = data.content
            }
        }
    }

    /**
     * Returns the content unchanged when it is empty or already ends with a newline; "上午未打卡"
     * becomes "上午未打卡\n", and "" stays "".
     */
    private fun toNextLIne(content: String): String {
        var result = content
        if (!TextUtils.isEmpty(result) && !result.endsWith("\n")) {
            result += "\n"
        }
        return result
    }
}
