/*
 * A view contract extending BaseView for user info, birthday user lists and info updates.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.entity.UserBirthdayModel
import com.cloud.oa.mvp.model.entity.user.UserInfoModel

interface UserInfoView:BaseView {
    fun getUserInfoSucceed(data: UserInfoModel)
    fun getBirthdayUserListSucceed(list: MutableList<UserBirthdayModel>)
    /**
     * Passes updateType and value as plain arguments rather than returning a model.
     */
    fun updateInfoSucceed(updateType:Int,value:String)
}
