/*
 * Carries a work log entry's eight text fields and implements Parcelable so it can be passed in an
 * Android Intent or Bundle; writeToParcel and CREATOR must keep the same field order.
 */
package com.cloud.oa.mvp.model.entity

import android.os.Parcel
import android.os.Parcelable

data class LogModel(
    var title: String = "",
    var worklog: String = "",
    var tomorrowPlan: String = "",
    var comprehend: String = "",
    var worklogTime: String = "",
    val updateDate: String = "",
    val createDate: String = "",
    val employeeName: String = ""
) : Parcelable {
    /**
     * Writes all eight fields in declaration order; createFromParcel reads them back by position,
     * so reordering either side mixes up the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(worklog)
        parcel.writeString(tomorrowPlan)
        parcel.writeString(comprehend)
        parcel.writeString(worklogTime)
        parcel.writeString(updateDate)
        parcel.writeString(createDate)
        parcel.writeString(employeeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LogModel> {
        /**
         * Rebuilds the model by position; each !! throws NullPointerException if a string read
         * back is null.
         */
        override fun createFromParcel(parcel: Parcel): LogModel {
            return LogModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LogModel?> {
            return arrayOfNulls(size)
        }
    }
}
