/*
 * Holds one employee's record for a single attendDate: sign-in and sign-out times, addresses,
 * coordinates and states, plus morning sign-out and afternoon sign-in fields. As a data class it
 * gets value-based equals, hashCode and copy.
 */
package com.cloud.oa.mvp.model.entity

/**
 * Dates and coordinates are stored as String, so callers must parse them. Only signInState and
 * signOutState accept null; the morning and afternoon fields must be non-null.
 */
data class DaKaInfoModel(val attendDate: String,
                         val empId: String,
                         val empName: String,
                         val id: String,
                         val signInAddress: String,
                         val signInDate: String,
                         val signInLatitude: String,
                         val signInLongitude: String,
                         val signInState: String?,
                         val signOutAddress: String,
                         val signOutDate: String,
                         val signOutLatitude: String,
                         val signOutLongitude: String,
                         val signOutState: String?,
                         val signSet: SignSet,
                         val signOutStateMorning: String,
                         val signOutDateMorning: String,
                         val signOutAddressMorning: String,
                         val signInStateAfternoon: String,
                         val signInDateAfternoon: String,
                         val signInAddressAfternoon: String)
