/*
 * A view contract extending BaseView for paged project lists, client projects, WeiHuRen users,
 * saving a project and project detail.
 */
package com.cloud.oa.mvp.view

import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.entity.ClientProjectModel
import com.cloud.oa.mvp.model.entity.project.ProjectInfoData
import com.cloud.oa.mvp.model.entity.project.ProjectInfoListModel
import com.cloud.oa.mvp.model.entity.user.UserInfoModel

interface ProjectView : BaseView {
    fun getProjectInfoSucceed(data: Model<ProjectInfoListModel>)
    /**
     * Has the same signature as getClientProjectSucceed in CallOnView.
     */
    fun getClientProjectSucceed(list: MutableList<ClientProjectModel>)
    /**
     * The WeiHuRen entries arrive as UserInfoModel objects.
     */
    fun getWeiHuRenSucceed(list: MutableList<UserInfoModel>)
    fun saveProjectInfoSucceed()
    fun getProjectDetailsSucceed(data: ProjectInfoData)
}
