/*
 * Models one row of sign-in and sign-out data: seven required read-only strings, then a mutable
 * count and morning and afternoon fields that have defaults, so callers may omit them and set them
 * later.
 */
package com.cloud.oa.mvp.model.entity.kaoqintongji

data class KQTJChuQinListModel(val attendTime: String, val signInState: String,
                               val signInDate: String,
                               val signInAddress: String,
                               val signOutState: String,
                               val signOutDate: String,
                               val signOutAddress: String,
                               var num: Int = 2,

                               var signInStateMorning: String = "",
                               var signInDateMorning: String = "",
                               var signInAddressMorning: String = "",
                               var signOutStateMorning: String = "",
                               var signOutDateMorning: String = "",
                               var signOutAddressMorning: String = "",
                               var signInStateAfternoon: String = "",
                               var signInDateAfternoon: String = "",
                               var signInAddressAfternoon: String = "",
                               var signOutStateAfternoon: String = "",
                               var signOutDateAfternoon: String = "",
                               var signOutAddressAfternoon: String = "")
