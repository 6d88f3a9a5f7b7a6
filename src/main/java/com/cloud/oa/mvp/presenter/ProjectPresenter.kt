/*
 * Issues five independent project requests through apiServer and forwards each outcome to
 * ProjectView. Every method pairs an apiServer call with a BaseObserver subclass and hands both to
 * addDisposable. No state is shared between the methods, so they can be called in any order. On
 * success the response is unwrapped into a matching view callback, and any failure goes to
 * showError as a message string.
 */
package com.cloud.oa.mvp.presenter

import com.cloud.oa.mvp.model.base.BaseModel
import com.cloud.oa.mvp.model.base.ListModel
import com.cloud.oa.mvp.model.base.Model
import com.cloud.oa.mvp.model.entity.ClientProjectModel
import com.cloud.oa.mvp.model.entity.project.ProjectInfoData
import com.cloud.oa.mvp.model.entity.project.ProjectInfoListModel
import com.cloud.oa.mvp.model.entity.project.ProjectListParam
import com.cloud.oa.mvp.model.entity.user.UserInfoModel
import com.cloud.oa.mvp.model.network.BaseObserver
import com.cloud.oa.mvp.view.ProjectView

class ProjectPresenter(view: ProjectView) : BasePresenter<ProjectView>(view) {
    /**
     * Sends the map as it is. The view is only told that the save succeeded, because the BaseModel
     * response body is never read.
     */
    fun saveProjectInfo(map: LinkedHashMap<String, String>) {
        addDisposable(
            apiServer.saveProjectInfo("新增项目维护", map),
            object : BaseObserver<BaseModel>(baseView) {
                override fun onSuccess(data: BaseModel) {
                    baseView.saveProjectInfoSucceed()
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }
            })
    }

    fun getProject(id: String) {
        addDisposable(
            apiServer.getProject("关联项目", id),
            object : BaseObserver<ListModel<ClientProjectModel>>(baseView) {
                override fun onSuccess(data: ListModel<ClientProjectModel>) {
                    // data.data unwraps the ListModel, so the view receives just the list of
                    // ClientProjectModel entries.
                    baseView.getClientProjectSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            })
    }

    fun getProjectDetails(id: String) {
        addDisposable(
            apiServer.getProjectDetails("获取项目维护详情", id),
            object : BaseObserver<Model<ProjectInfoData>>(baseView) {
                override fun onSuccess(data: Model<ProjectInfoData>) {
                    baseView.getProjectDetailsSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            })
    }

    fun getProjectList(
        map: LinkedHashMap<String, String>,
        param: ProjectListParam,
        isShowLoading: Boolean
    ) {
        addDisposable(
            apiServer.getProjectList("获取项目维护列表", map, param),
            object : BaseObserver<Model<ProjectInfoListModel>>(baseView, isShowLoading) {
                override fun onSuccess(data: Model<ProjectInfoListModel>) {
                    // Unlike the other methods, this passes the whole Model wrapper to the view
                    // rather than its data field, so the view must unwrap it itself.
                    baseView.getProjectInfoSucceed(data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }
            })
    }

    /**
     * Takes no parameters and hands the returned list of UserInfoModel entries to
     * getWeiHuRenSucceed.
     */
    fun getWeiHuRenYuan() {
        addDisposable(
            apiServer.getWeiHuRenYuan("维护人、其他人员"),
            object : BaseObserver<ListModel<UserInfoModel>>(baseView) {
                override fun onSuccess(data: ListModel<UserInfoModel>) {
                    baseView.getWeiHuRenSucceed(data.data)
                }

                override fun onError(msg: String) {
                    baseView.showError(msg)
                }

            })
    }

}
